/*
 * Inflates the private-conversation list row layout and holds nine of its views in final fields,
 * typed as RelativeLayout, ImageView, TextView or LinearLayout. CustomPrivateConversationProvider
 * inflates the same layout but finds a subset of these views by itself. Both inflate methods pass
 * their result to bind. bind checks every view in a fixed order and throws at the first absent
 * one, and the constructor runs only when all nine are present.
 */
package com.xs.module_chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_chat.R;

public final class ItemPrivateConversationProviderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView custom;

  /**
   * Shares its type with the root, but it is a separate child view found by its own ID.
   */
  @NonNull
  public final RelativeLayout rcContent;

  @NonNull
  public final TextView rcConversationContent;

  @NonNull
  public final ImageView rcConversationMsgBlock;

  @NonNull
  public final ImageView rcConversationStatus;

  @NonNull
  public final TextView rcConversationTime;

  @NonNull
  public final TextView rcConversationTitle;

  @NonNull
  public final LinearLayout rcLayout;

  @NonNull
  public final LinearLayout rcTime;

  private ItemPrivateConversationProviderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView custom, @NonNull RelativeLayout rcContent,
      @NonNull TextView rcConversationContent, @NonNull ImageView rcConversationMsgBlock,
      @NonNull ImageView rcConversationStatus, @NonNull TextView rcConversationTime,
      @NonNull TextView rcConversationTitle, @NonNull LinearLayout rcLayout,
      @NonNull LinearLayout rcTime) {
    this.rootView = rootView;
    this.custom = custom;
    this.rcContent = rcContent;
    this.rcConversationContent = rcConversationContent;
    this.rcConversationMsgBlock = rcConversationMsgBlock;
    this.rcConversationStatus = rcConversationStatus;
    this.rcConversationTime = rcConversationTime;
    this.rcConversationTitle = rcConversationTitle;
    this.rcLayout = rcLayout;
    this.rcTime = rcTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateConversationProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateConversationProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters that match parent's type while
    // leaving it detached. The caller decides about attaching through the flag.
    View root = inflater.inflate(R.layout.item_private_conversation_provider, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateConversationProviderBinding bind(@NonNull View rootView) {
    // Each step stores the ID before the lookup. When a lookup returns null, the break leaves id
    // naming that view. For example, if custom and rc_content are found but
    // rc_conversation_content is not, the thrown message names rc_conversation_content and the
    // remaining six lookups never run.
    int id;
    missingId: {
      id = R.id.custom;
      ImageView custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.rc_content;
      // findChildViewById returns a generic view that is assigned to the declared type. A view
      // that exists under this ID but has another type fails with ClassCastException rather than
      // the missing-view error.
      RelativeLayout rcContent = ViewBindings.findChildViewById(rootView, id);
      if (rcContent == null) {
        break missingId;
      }

      id = R.id.rc_conversation_content;
      TextView rcConversationContent = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationContent == null) {
        break missingId;
      }

      id = R.id.rc_conversation_msg_block;
      ImageView rcConversationMsgBlock = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationMsgBlock == null) {
        break missingId;
      }

      id = R.id.rc_conversation_status;
      ImageView rcConversationStatus = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationStatus == null) {
        break missingId;
      }

      id = R.id.rc_conversation_time;
      TextView rcConversationTime = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationTime == null) {
        break missingId;
      }

      id = R.id.rc_conversation_title;
      TextView rcConversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationTitle == null) {
        break missingId;
      }

      id = R.id.rc_layout;
      LinearLayout rcLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcLayout == null) {
        break missingId;
      }

      id = R.id.rc_time;
      LinearLayout rcTime = ViewBindings.findChildViewById(rootView, id);
      if (rcTime == null) {
        break missingId;
      }

      // The root view must itself be a RelativeLayout for this cast. getRoot returns that same
      // object.
      return new ItemPrivateConversationProviderBinding((RelativeLayout) rootView, custom, rcContent,
          rcConversationContent, rcConversationMsgBlock, rcConversationStatus, rcConversationTime,
          rcConversationTitle, rcLayout, rcTime);
    }
    // Reached only through a break. getResourceName turns the stored ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
