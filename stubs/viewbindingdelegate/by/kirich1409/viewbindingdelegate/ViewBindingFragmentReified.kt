/*
 * Stand-in for the reified no-argument viewBindingFragment<T>() of viewbindingpropertydelegate's
 * reflection artifact (not served at 1.4.7, the version the noreflection artifact fits): binds the
 * fragment's view through the binding class's static bind(View), as that artifact does.
 */
package by.kirich1409.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

@JvmName("viewBindingFragmentReflect")
inline fun <reified T : ViewBinding> Fragment.viewBindingFragment(): ViewBindingProperty<Fragment, T> =
    viewBinding({ view: View -> T::class.java.getMethod("bind", View::class.java).invoke(null, view) as T })
