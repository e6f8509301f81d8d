/*
 * Holds direct references to the fragment_change_password views: two buttons, a code input, a
 * phone text view and a title include bound by lib_base's IncludeTitleBinding. Both inflate
 * overloads create the tree and pass its root to bind. bind looks up the five ids in order and
 * builds the instance only when all are found, with the root typed as LinearLayout.
 */
package com.xs.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.lib_base.databinding.IncludeTitleBinding;
import com.xs.module_mine.R;

/**
 * After bind succeeds every public field is non-null, and all are final, so one instance mirrors
 * one view tree.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView tvPhone;

  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext,
      @NonNull Button btnSendCode,
      @NonNull EditText etCode,
      @NonNull IncludeTitleBinding includeTitle,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSendCode = btnSendCode;
    this.etCode = etCode;
    this.includeTitle = includeTitle;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching is left to addView below, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it is the first missing view's id.
    int id;
    // break leaves this labelled block and skips the return, reaching the exception code; a
    // successful pass never gets there because the block ends by returning.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      Button btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root other than LinearLayout throws
      // ClassCastException here.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, btnNext, btnSendCode, etCode, binding_includeTitle, tvPhone);
    }
    // getResourceName gives the package:type/entry form, so an absent et_code yields a message
    // ending in id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
