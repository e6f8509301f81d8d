/*
 * Binds layout activity_store_detail to typed fields, including a nested IncludeTitleBinding for
 * the layout included under include_title. inflate produces the root and passes it to bind. bind
 * checks each of the seventeen required children in sequence, wrapping the include in its own
 * binding at the point it is found. The binding is constructed only when every lookup succeeds.
 * The first missing id aborts bind with a NullPointerException carrying that id's resource name.
 */
package com.xs.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.lib_base.databinding.IncludeTitleBinding;
import com.xs.module_mine.R;

public final class ActivityStoreDetailBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, typed as ConstraintLayout because bind casts the received view to
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imgStoreIcon;

  /**
   * Holds a binding of the included layout rather than a View, so that layout's children are
   * reached through this field's own members.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView tvJobYear;

  @NonNull
  public final TextView tvPublicNum;

  @NonNull
  public final TextView tvSellNum;

  @NonNull
  public final TextView tvStoreImg;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Called only from bind after every lookup passed, so no stored reference is null.
   */
  private ActivityStoreDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView imageView16,
      @NonNull ImageView imgStoreIcon, @NonNull IncludeTitleBinding includeTitle,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView16,
      @NonNull TextView textView27, @NonNull TextView textView28, @NonNull TextView textView29,
      @NonNull TextView textView30, @NonNull TextView tvJobYear, @NonNull TextView tvPublicNum,
      @NonNull TextView tvSellNum, @NonNull TextView tvStoreImg, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.constraintLayout5 = constraintLayout5;
    this.imageView16 = imageView16;
    this.imgStoreIcon = imgStoreIcon;
    this.includeTitle = includeTitle;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.tvJobYear = tvJobYear;
    this.tvPublicNum = tvPublicNum;
    this.tvSellNum = tvSellNum;
    this.tvStoreImg = tvStoreImg;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Returns the stored root. This is the view inflate produced, or the view handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root receives no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. A true attachToParent requires a non-null parent, which
   * receives the root through addView.
   */
  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, so bind receives the
    // right view. Parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_store_detail, parent, false);
    // Attaching happens separately, after inflation, so root stays in hand for bind whichever way
    // the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup searches the descendants of rootView and yields null when the id is absent. The
    // final cast also requires rootView to be a ConstraintLayout.
    missingId: {
      // Lookups run in the order written, so with both textView14 and tv_store_name absent, the
      // exception names textView14.
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.img_store_icon;
      ImageView imgStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgStoreIcon == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include is fetched as a plain View because only its presence is checked here. Its
      // contents are resolved by IncludeTitleBinding.bind on the next line, which receives the
      // included root.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception thrown from
      // IncludeTitleBinding.bind surfaces before textView13 onward are examined.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.tv_job_year;
      TextView tvJobYear = ViewBindings.findChildViewById(rootView, id);
      if (tvJobYear == null) {
        break missingId;
      }

      id = R.id.tv_public_num;
      TextView tvPublicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicNum == null) {
        break missingId;
      }

      id = R.id.tv_sell_num;
      TextView tvSellNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSellNum == null) {
        break missingId;
      }

      id = R.id.tv_store_img;
      TextView tvStoreImg = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreImg == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Passes binding_includeTitle, not the raw include view, into the includeTitle field.
      return new ActivityStoreDetailBinding((ConstraintLayout) rootView, btnSave,
          constraintLayout5, imageView16, imgStoreIcon, binding_includeTitle, textView13,
          textView14, textView16, textView27, textView28, textView29, textView30, tvJobYear,
          tvPublicNum, tvSellNum, tvStoreImg, tvStoreName);
    }
    // Converts the integer id of the failed lookup into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
