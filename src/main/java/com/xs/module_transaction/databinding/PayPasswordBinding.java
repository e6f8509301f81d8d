/*
 * Binds the pay_password layout, whose children include a PhoneCode view from the common library,
 * several text views, a close image and a divider view. inflate creates the layout and hands the
 * root to bind. bind finds eight children by id in a fixed order and throws a NullPointerException
 * naming the first one absent, so a returned binding always has every field set.
 */
package com.xs.module_transaction.databinding;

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

import com.xs.lib_commom.view.verifyedittext.PhoneCode;
import com.xs.module_transaction.R;

public final class PayPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView forgetPassTv;

  @NonNull
  public final TextView inutTitle;

  /**
   * Required like every other field. A view the screen shows only some of the time must still be
   * present in the layout, since a missing one aborts bind.
   */
  @NonNull
  public final TextView passwordErrorTv;

  /**
   * Declared as the library type PhoneCode, so the element with phone_code_view must be that class
   * or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PhoneCode phoneCodeView;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final View viewLine1;

  private PayPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView forgetPassTv, @NonNull TextView inutTitle,
      @NonNull TextView passwordErrorTv, @NonNull PhoneCode phoneCodeView,
      @NonNull TextView priceTv, @NonNull TextView topTv, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.forgetPassTv = forgetPassTv;
    this.inutTitle = inutTitle;
    this.passwordErrorTv = passwordErrorTv;
    this.phoneCodeView = phoneCodeView;
    this.priceTv = priceTv;
    this.topTv = topTv;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the lookup in progress. For example, with close_iv and forget_pass_tv found but
    // inut_title absent, the break leaves id at inut_title and the message names it.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.forget_pass_tv;
      TextView forgetPassTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassTv == null) {
        break missingId;
      }

      id = R.id.inut_title;
      TextView inutTitle = ViewBindings.findChildViewById(rootView, id);
      if (inutTitle == null) {
        break missingId;
      }

      id = R.id.password_error_tv;
      TextView passwordErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorTv == null) {
        break missingId;
      }

      id = R.id.phone_code_view;
      PhoneCode phoneCodeView = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeView == null) {
        break missingId;
      }

      // price_tv is also bound by ItemOrderBinding and LayoutModelInfoBinding. Because the search
      // is limited to descendants of this root, it returns this layout's view.
      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast then requires the root to be a
      // ConstraintLayout.
      return new PayPasswordBinding((ConstraintLayout) rootView, closeIv, forgetPassTv, inutTitle,
          passwordErrorTv, phoneCodeView, priceTv, topTv, viewLine1);
    }
    // Runs only after a break. The resource name of the failed id, not its number, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
