/*
 * Inflates the red-package message layout and holds its root and four text views in final fields.
 * Both inflate methods pass their result to bind. bind treats the root itself as the message
 * frame, then looks up the four text views in order and throws at the first one it cannot find.
 */
package com.xs.module_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_chat.R;

public final class ItemRedpackageMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final FrameLayout llMsg;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  private ItemRedpackageMessageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llMsg, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvStoreName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llMsg = llMsg;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedpackageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedpackageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root matching layout parameters without
    // attaching it. Attaching happens below only if requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_redpackage_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedpackageMessageBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast to FrameLayout before any lookup. A root of another type therefore throws
    // ClassCastException at once, and the frame itself never counts as a missing view.
    missingId: {
      // The root view itself is the ll_msg layout
      FrameLayout llMsg = (FrameLayout) rootView;

      // Only these four lookups can break out, and id always holds the most recent one. If
      // tv_desc1 and tv_desc2 exist but tv_store_name does not, the error names tv_store_name.
      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llMsg passed here are the same FrameLayout.
      return new ItemRedpackageMessageBinding((FrameLayout) rootView, llMsg, tvDesc1, tvDesc2,
          tvStoreName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
