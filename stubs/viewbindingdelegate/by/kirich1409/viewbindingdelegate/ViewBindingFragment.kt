/*
 * Stand-in for the Kotlin name viewBindingFragment of viewbindingpropertydelegate's Fragment
 * delegate (com.github.kirich1409:viewbindingpropertydelegate-noreflection 1.4.7): the served
 * library declares it as viewBinding and keeps viewBindingFragment only as its JVM name, which
 * Kotlin can't call. This forwards to the library's viewBinding.
 */
package by.kirich1409.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

@JvmName("viewBindingFragmentOf")
fun <F : Fragment, T : ViewBinding> Fragment.viewBindingFragment(vbFactory: (View) -> T): ViewBindingProperty<F, T> =
    viewBinding(vbFactory)
