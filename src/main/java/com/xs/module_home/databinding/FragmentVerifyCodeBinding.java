/*
 * Wraps the fragment_verify_code layout: inflation produces the view tree, bind resolves its five
 * required children, and the private constructor stores them beside the root. etVerifyCode is
 * typed as the module's VerifyCodeView, so callers get setInputCompleteListener and setInputCount
 * without a cast. Instances come only from the static factories, since the constructor is private.
 */
package com.xs.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_home.view.VerifyCodeView;
import com.xs.module_home.R;

/**
 * Binding for fragment_verify_code. After bind() succeeds, every public view field is non-null.
 */
public final class FragmentVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerifyCodeView etVerifyCode;

  @NonNull
  public final ImageView imgVerifyCodeBack;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvLoginTimeRemaining;

  @NonNull
  public final TextView tvVerifyCodeTitle;

  private FragmentVerifyCodeBinding(@NonNull ConstraintLayout rootView, @NonNull VerifyCodeView etVerifyCode, @NonNull ImageView imgVerifyCodeBack, @NonNull TextView tvLoginPhone, @NonNull TextView tvLoginTimeRemaining, @NonNull TextView tvVerifyCodeTitle) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.imgVerifyCodeBack = imgVerifyCodeBack;
    this.tvLoginPhone = tvLoginPhone;
    this.tvLoginTimeRemaining = tvLoginTimeRemaining;
    this.tvVerifyCodeTitle = tvVerifyCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root element's layout_* attributes produce no
    // LayoutParams, and getRoot() is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verify_code, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attaching here instead of through the inflater keeps root, not
      // parent, as the view bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; the first missing view breaks out with id still set to its
    // ID, which getResourceName turns into the package:type/entry name used in the exception
    // message.
    missingId: {
      id = R.id.et_verify_code;
      // findChildViewById searches the children of rootView and their descendants, so an ID
      // carried only by rootView itself does not satisfy a lookup.
      VerifyCodeView etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.img_verify_code_back;
      ImageView imgVerifyCodeBack = ViewBindings.findChildViewById(rootView, id);
      if (imgVerifyCodeBack == null) {
        break missingId;
      }

      id = R.id.tv_login_phone;
      TextView tvLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      id = R.id.tv_login_time_remaining;
      TextView tvLoginTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTimeRemaining == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_title;
      TextView tvVerifyCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast still requires rootView to be a
      // ConstraintLayout.
      return new FragmentVerifyCodeBinding((ConstraintLayout) rootView, etVerifyCode, imgVerifyCodeBack, tvLoginPhone, tvLoginTimeRemaining, tvVerifyCodeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
