/*
 * Binds the views of the fragment_change_password_second layout: a LinearLayout root, the included
 * title bar wrapped in its own IncludeTitleBinding, and a PhoneCode entry view. Both inflate
 * overloads end in bind, which looks each child up by ID and builds the holder, so callers reach
 * the views through its final fields.
 */
package com.xs.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.lib_base.databinding.IncludeTitleBinding;
import com.xs.lib_commom.view.verifyedittext.PhoneCode;
import com.xs.module_mine.R;

public final class FragmentChangePasswordSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final PhoneCode phoneCode;

  private FragmentChangePasswordSecondBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding includeTitle,
      @NonNull PhoneCode phoneCode) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.phoneCode = phoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // parent, while parent still supplies layout params. Attaching is then done by hand, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_password_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordSecondBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking it. A break out of this block therefore
    // leaves id naming the view that was not found, and the exception below reports that view.
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.phone_code;
      PhoneCode phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }

      return new FragmentChangePasswordSecondBinding((LinearLayout) rootView, binding_includeTitle, phoneCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
