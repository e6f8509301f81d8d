/*
 * Inflates the order-tip row layout and holds its four child views in final fields. This is the
 * same layout that CustomItemProvider inflates and then searches itself. The inflate methods pass
 * their result to bind, which checks each view in order and throws at the first one it cannot
 * find.
 */
package com.xs.module_chat.databinding;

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

import com.xs.module_chat.R;

public final class ItemMessageTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkOrderTv;

  @NonNull
  public final TextView goodDes1;

  @NonNull
  public final TextView goodDes2;

  @NonNull
  public final ImageView goodHeadIv;

  private ItemMessageTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkOrderTv, @NonNull TextView goodDes1, @NonNull TextView goodDes2,
      @NonNull ImageView goodHeadIv) {
    this.rootView = rootView;
    this.checkOrderTv = checkOrderTv;
    this.goodDes1 = goodDes1;
    this.goodDes2 = goodDes2;
    this.goodHeadIv = goodHeadIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root matching layout parameters without attaching it.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_message_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTipsBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so a break leaves it naming the missing view. For
    // example, if check_order_tv and good_des_1 exist but good_des_2 does not, the message names
    // good_des_2.
    int id;
    missingId: {
      id = R.id.check_order_tv;
      TextView checkOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderTv == null) {
        break missingId;
      }

      id = R.id.good_des_1;
      TextView goodDes1 = ViewBindings.findChildViewById(rootView, id);
      if (goodDes1 == null) {
        break missingId;
      }

      id = R.id.good_des_2;
      TextView goodDes2 = ViewBindings.findChildViewById(rootView, id);
      if (goodDes2 == null) {
        break missingId;
      }

      id = R.id.good_head_iv;
      ImageView goodHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (goodHeadIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Only after all four lookups
      // return a view is the binding built.
      return new ItemMessageTipsBinding((ConstraintLayout) rootView, checkOrderTv, goodDes1,
          goodDes2, goodHeadIv);
    }
    // getResourceName turns the numeric ID into its full resource name, which makes the error
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
