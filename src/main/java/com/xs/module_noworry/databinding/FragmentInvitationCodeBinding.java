/*
 * Gives typed access to the fragment_invitation_code layout: a LinearLayout root holding btnSave,
 * the cl_invitation_code ConstraintLayout, five ImageViews, three TextViews and the shared title
 * bar, reached through its own IncludeTitleBinding. Both inflate overloads end in bind, which
 * checks each child ID in turn and throws on the first one it cannot find. Because the constructor
 * is private, every binding in use has all eleven references set.
 */
package com.xs.module_noworry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xs.lib_base.databinding.IncludeTitleBinding;
import com.xs.module_noworry.R;

/** Binding for fragment_invitation_code. */
public final class FragmentInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clInvitationCode;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgCopy2;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgQrcode;

  /**
   * Held as a nested binding rather than a View, so the title bar's own children are reached
   * through it.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind passes each reference only after checking it is non-null.
   */
  private FragmentInvitationCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave, @NonNull ConstraintLayout clInvitationCode, @NonNull ImageView imageView7, @NonNull ImageView imgCopy, @NonNull ImageView imgCopy2, @NonNull ImageView imgIcon, @NonNull ImageView imgQrcode, @NonNull IncludeTitleBinding includeTitle, @NonNull TextView textView16, @NonNull TextView textView4, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clInvitationCode = clInvitationCode;
    this.imageView7 = imageView7;
    this.imgCopy = imgCopy;
    this.imgCopy2 = imgCopy2;
    this.imgIcon = imgIcon;
    this.imgQrcode = imgQrcode;
    this.includeTitle = includeTitle;
    this.textView16 = textView16;
    this.textView4 = textView4;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes from XML are not turned into layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done separately
    // so that bind always receives the new root.
    View root = inflater.inflate(R.layout.fragment_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_invitation_code;
      ConstraintLayout clInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (clInvitationCode == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_copy2;
      ImageView imgCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy2 == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      ImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include is looked up as a plain View first and then wrapped, so its absence is
      // reported under include_title like any other missing view.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's children are bound by IncludeTitleBinding from the include root found above.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentInvitationCodeBinding((LinearLayout) rootView, btnSave, clInvitationCode, imageView7, imgCopy, imgCopy2, imgIcon, imgQrcode, binding_includeTitle, textView16, textView4, tvName);
    }
    // Resource names come as package:type/entry, so a missing tv_name gives a message ending in
    // id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
