/*
 * Inflates or binds fragment_bingding_phone_number and exposes its send-code button, mobile number
 * field, back image and title. bind looks up the four views in a fixed order and stops at the
 * first one that is absent, throwing with that id's resource name. Otherwise it builds the binding
 * around the root.
 */
package com.xs.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_home.R;

/**
 * Binding for fragment_bingding_phone_number. After bind() succeeds, every public view field is non-null.
 */
public final class FragmentBingdingPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final EditText etBindMobile;

  @NonNull
  public final ImageView imgPhoneNumberBack;

  @NonNull
  public final TextView tvBindTitle;

  private FragmentBingdingPhoneNumberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSendCode, @NonNull EditText etBindMobile, @NonNull ImageView imgPhoneNumberBack, @NonNull TextView tvBindTitle) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.etBindMobile = etBindMobile;
    this.imgPhoneNumberBack = imgPhoneNumberBack;
    this.tvBindTitle = tvBindTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBingdingPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBingdingPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params; the view is added below when
    // asked, and asking with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bingding_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBingdingPhoneNumberBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first missing view. Example: if
    // btn_send_code is found but et_bind_mobile is absent, id is R.id.et_bind_mobile and the
    // message gives its resource name.
    int id;
    missingId: {
      id = R.id.btn_send_code;
      TextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.et_bind_mobile;
      EditText etBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (etBindMobile == null) {
        break missingId;
      }

      id = R.id.img_phone_number_back;
      ImageView imgPhoneNumberBack = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneNumberBack == null) {
        break missingId;
      }

      id = R.id.tv_bind_title;
      TextView tvBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentBingdingPhoneNumberBinding((ConstraintLayout) rootView, btnSendCode, etBindMobile, imgPhoneNumberBack, tvBindTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
