/*
 * Binds the dialog_payment_type layout: a close image, a confirm text, a title text and a
 * RecyclerView, all under a ConstraintLayout root. inflate produces the root and delegates to
 * bind. bind resolves the four children in order and builds the binding only when all are present;
 * otherwise it throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_transaction.R;

public final class DialogPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RecyclerView paymentRv;

  @NonNull
  public final TextView titlePayment;

  private DialogPaymentTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView confirmTv, @NonNull RecyclerView paymentRv,
      @NonNull TextView titlePayment) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
    this.paymentRv = paymentRv;
    this.titlePayment = titlePayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no layout params from a container until whoever
    // shows it adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is this layout's root; a non-null parent still shapes
    // its layout params. Requesting attachment with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentTypeBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets each failed lookup share one throw: break skips the return, and id
    // still names the view that was not found. For example, close_iv is reported if the close
    // image is absent, even when later views are missing too.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.payment_rv;
      RecyclerView paymentRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentRv == null) {
        break missingId;
      }

      id = R.id.title_payment;
      TextView titlePayment = ViewBindings.findChildViewById(rootView, id);
      if (titlePayment == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views, which is what lets the constructor's
      // @NonNull fields hold.
      return new DialogPaymentTypeBinding((ConstraintLayout) rootView, closeIv, confirmTv,
          paymentRv, titlePayment);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
