/*
 * Binds the item_weixin_pay layout, which has a single required child. inflate creates the layout
 * and bind finds that one text view, throwing with the id's resource name if it is absent.
 */
package com.xs.module_transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_transaction.R;

public final class ItemWeixinPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView weixinPayFr;

  private ItemWeixinPayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView weixinPayFr) {
    this.rootView = rootView;
    this.weixinPayFr = weixinPayFr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeixinPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeixinPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. It must be non-null when attachToParent is
    // true, because the add is done by hand.
    View root = inflater.inflate(R.layout.item_weixin_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeixinPayBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block. The check and the throw sit inline
    // and produce the same message format.
    int id = R.id.weixin_pay_fr;
    TextView weixinPayFr = ViewBindings.findChildViewById(rootView, id);
    if (weixinPayFr == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException after the lookup
    // has succeeded.
    return new ItemWeixinPayBinding((ConstraintLayout) rootView, weixinPayFr);
  }
}
