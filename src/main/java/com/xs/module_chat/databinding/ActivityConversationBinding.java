/*
 * View binding for the activity_conversation layout: it inflates a view or takes a given root
 * FrameLayout, looks up seven required child views by id and holds them in public final fields.
 * Both inflate overloads end in bind. bind either returns a full binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.xs.module_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_chat.R;

public final class ActivityConversationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout chatTopView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView goodDes1;

  @NonNull
  public final ImageView goodHeadIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView userNameTv;

  private ActivityConversationBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout chatTopView, @NonNull ImageView closeIv,
      @NonNull TextView goodDes1, @NonNull ImageView goodHeadIv, @NonNull TextView priceTv,
      @NonNull Toolbar toolBar, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.chatTopView = chatTopView;
    this.closeIv = closeIv;
    this.goodDes1 = goodDes1;
    this.goodHeadIv = goodHeadIv;
    this.priceTv = priceTv;
    this.toolBar = toolBar;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root rather than the
    // parent. The parent, if given, still supplies layout parameters, and the view is added by
    // hand below.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first missing view.
    // If close_iv and price_tv are both absent, the error names close_iv.
    missingId: {
      id = R.id.chat_top_view;
      ConstraintLayout chatTopView = ViewBindings.findChildViewById(rootView, id);
      if (chatTopView == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.good_des_1;
      TextView goodDes1 = ViewBindings.findChildViewById(rootView, id);
      if (goodDes1 == null) {
        break missingId;
      }

      id = R.id.good_head_iv;
      ImageView goodHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (goodHeadIv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityConversationBinding((FrameLayout) rootView, chatTopView, closeIv,
          goodDes1, goodHeadIv, priceTv, toolBar, userNameTv);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
