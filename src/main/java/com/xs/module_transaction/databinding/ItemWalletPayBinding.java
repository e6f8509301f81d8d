/*
 * Binds the views of the item_wallet_pay layout. inflate creates the layout and hands its root to
 * bind, which finds four children by id and fails with the resource name of the first one that is
 * missing. The walletCons container is not looked up at all; it is taken from the root itself.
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

import com.xs.module_transaction.R;

public final class ItemWalletPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guide1;

  @NonNull
  public final TextView remainTv;

  @NonNull
  public final TextView setPasswordTv;

  /**
   * Same object as rootView, because bind assigns the cast root here. Changes made through either
   * reference affect one and the same view.
   */
  @NonNull
  public final ConstraintLayout walletCons;

  @NonNull
  public final ImageView walletSelectIv;

  private ItemWalletPayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView guide1,
      @NonNull TextView remainTv, @NonNull TextView setPasswordTv,
      @NonNull ConstraintLayout walletCons, @NonNull ImageView walletSelectIv) {
    this.rootView = rootView;
    this.guide1 = guide1;
    this.remainTv = remainTv;
    this.setPasswordTv = setPasswordTv;
    this.walletCons = walletCons;
    this.walletSelectIv = walletSelectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand below. The parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run guide_1, remain_tv, set_password_tv, wallet_select_iv. If set_password_tv is
    // missing, for example, id still holds that value when the block is left.
    missingId: {
      id = R.id.guide_1;
      TextView guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.remain_tv;
      TextView remainTv = ViewBindings.findChildViewById(rootView, id);
      if (remainTv == null) {
        break missingId;
      }

      id = R.id.set_password_tv;
      TextView setPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordTv == null) {
        break missingId;
      }

      // There is no lookup or null check here because findChildViewById skips the root view. The
      // cast throws ClassCastException if the root is not a ConstraintLayout, before
      // wallet_select_iv is searched.
      ConstraintLayout walletCons = (ConstraintLayout) rootView;

      id = R.id.wallet_select_iv;
      ImageView walletSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (walletSelectIv == null) {
        break missingId;
      }

      return new ItemWalletPayBinding((ConstraintLayout) rootView, guide1, remainTv, setPasswordTv,
          walletCons, walletSelectIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
