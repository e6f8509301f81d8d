/*
 * Gives typed access to the views of the fragment_login layout. Either inflate overload builds the
 * view tree and passes its root to bind, which looks up the seven required children by ID, stops
 * at the first one absent, and otherwise hands all of them to the private constructor. The object
 * holds no other state: each field is final and getRoot returns the same ConstraintLayout that
 * bind received.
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

import com.xs.lib_base.view.SmoothCheckBox;
import com.xs.module_home.R;

/**
 * Binding for fragment_login. After bind() succeeds, every public view field is non-null.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final EditText etLoginPhoneNumber;

  @NonNull
  public final ImageView imgLoginClose;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final TextView tvLoginProtocol;

  @NonNull
  public final TextView tvLoginTitle;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin, @NonNull SmoothCheckBox checkbox, @NonNull EditText etLoginPhoneNumber, @NonNull ImageView imgLoginClose, @NonNull ImageView imgWx, @NonNull TextView tvLoginProtocol, @NonNull TextView tvLoginTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.etLoginPhoneNumber = etLoginPhoneNumber;
    this.imgLoginClose = imgLoginClose;
    this.imgWx = imgWx;
    this.tvLoginProtocol = tvLoginProtocol;
    this.tvLoginTitle = tvLoginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so layout_*
    // attributes on the layout's root element are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than parent, while
    // passing parent still gives that root LayoutParams; attachToParent true requires a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so on the first null the break leaves id
    // naming that view for the message below; a layout lacking btn_login stops at the first check
    // with id equal to R.id.btn_login.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      SmoothCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_login_phone_number;
      EditText etLoginPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhoneNumber == null) {
        break missingId;
      }

      id = R.id.img_login_close;
      ImageView imgLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginClose == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.tv_login_protocol;
      TextView tvLoginProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginProtocol == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast still requires rootView itself to be
      // a ConstraintLayout, otherwise ClassCastException is thrown here.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnLogin, checkbox, etLoginPhoneNumber, imgLoginClose, imgWx, tvLoginProtocol, tvLoginTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
