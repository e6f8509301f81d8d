/*
 * Binds the activity_publish_edit layout: a RelativeLayout root and 23 child views. These include
 * a ConstraintLayout, an EditText, a RecyclerView, a Toolbar, two ImageViews, six FrameLayouts and
 * eleven TextViews. bind looks up every child by ID in a fixed order and builds the binding only
 * when all are found, so no field is null after construction. The inflate overloads inflate,
 * optionally attach, and then defer to bind, and getRoot returns the RelativeLayout itself.
 */
package com.xs.module_publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_publish.R;

public final class ActivityPublishEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ConstraintLayout nested under the RelativeLayout root. bind requires an element of this
   * class with the ID content_cons.
   */
  @NonNull
  public final ConstraintLayout contentCons;

  @NonNull
  public final FrameLayout deleteFr;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final EditText descriptionEt;

  /**
   * The field is typed TextView, so the element under jiuwu_edit must be a TextView or a subclass
   * of it.
   */
  @NonNull
  public final TextView jiuwuEdit;

  /**
   * The field name matches the jiuwuquan ID directly, and the field is typed as a FrameLayout.
   */
  @NonNull
  public final FrameLayout jiuwuquan;

  @NonNull
  public final TextView locationHideTv;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final FrameLayout modelFr;

  @NonNull
  public final TextView modelTv;

  @NonNull
  public final FrameLayout paramFr;

  @NonNull
  public final TextView paramTv;

  /**
   * Found under picture_rv. The binding only holds the reference and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView pictureRv;

  @NonNull
  public final FrameLayout priceFr;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView publishJiuwTips;

  /**
   * It is typed as an ImageView, so the binding offers no checked state for it.
   */
  @NonNull
  public final ImageView publishJiuwuSwitch;

  @NonNull
  public final TextView publishTv;

  @NonNull
  public final FrameLayout purityFr;

  @NonNull
  public final TextView purityTv;

  @NonNull
  public final TextView takePhotoTipTv;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Eleven TextView parameters and six FrameLayout parameters share types, so the call in bind
   * must keep its arguments in the same order as this list. Swapping two of them would still
   * compile but would bind the wrong views.
   */
  private ActivityPublishEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contentCons, @NonNull FrameLayout deleteFr,
      @NonNull TextView deleteTv, @NonNull EditText descriptionEt, @NonNull TextView jiuwuEdit,
      @NonNull FrameLayout jiuwuquan, @NonNull TextView locationHideTv,
      @NonNull ImageView locationIv, @NonNull TextView locationTv, @NonNull FrameLayout modelFr,
      @NonNull TextView modelTv, @NonNull FrameLayout paramFr, @NonNull TextView paramTv,
      @NonNull RecyclerView pictureRv, @NonNull FrameLayout priceFr, @NonNull TextView priceTv,
      @NonNull TextView publishJiuwTips, @NonNull ImageView publishJiuwuSwitch,
      @NonNull TextView publishTv, @NonNull FrameLayout purityFr, @NonNull TextView purityTv,
      @NonNull TextView takePhotoTipTv, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.contentCons = contentCons;
    this.deleteFr = deleteFr;
    this.deleteTv = deleteTv;
    this.descriptionEt = descriptionEt;
    this.jiuwuEdit = jiuwuEdit;
    this.jiuwuquan = jiuwuquan;
    this.locationHideTv = locationHideTv;
    this.locationIv = locationIv;
    this.locationTv = locationTv;
    this.modelFr = modelFr;
    this.modelTv = modelTv;
    this.paramFr = paramFr;
    this.paramTv = paramTv;
    this.pictureRv = pictureRv;
    this.priceFr = priceFr;
    this.priceTv = priceTv;
    this.publishJiuwTips = publishJiuwTips;
    this.publishJiuwuSwitch = publishJiuwuSwitch;
    this.publishTv = publishTv;
    this.purityFr = purityFr;
    this.purityTv = purityTv;
    this.takePhotoTipTv = takePhotoTipTv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the parent only shapes the layout params. The view is then added
    // at most once, below.
    View root = inflater.inflate(R.layout.activity_publish_edit, parent, false);
    // attachToParent set to true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.content_cons;
      // findChildViewById is generic, so a view of another class under content_cons throws
      // ClassCastException at this assignment instead of counting as missing.
      ConstraintLayout contentCons = ViewBindings.findChildViewById(rootView, id);
      if (contentCons == null) {
        break missingId;
      }

      id = R.id.delete_fr;
      FrameLayout deleteFr = ViewBindings.findChildViewById(rootView, id);
      if (deleteFr == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.description_et;
      EditText descriptionEt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEt == null) {
        break missingId;
      }

      // jiuwu_edit must be a TextView or a subclass of it; an EditText would also satisfy this
      // assignment.
      id = R.id.jiuwu_edit;
      TextView jiuwuEdit = ViewBindings.findChildViewById(rootView, id);
      if (jiuwuEdit == null) {
        break missingId;
      }

      id = R.id.jiuwuquan;
      FrameLayout jiuwuquan = ViewBindings.findChildViewById(rootView, id);
      if (jiuwuquan == null) {
        break missingId;
      }

      id = R.id.location_hide_tv;
      TextView locationHideTv = ViewBindings.findChildViewById(rootView, id);
      if (locationHideTv == null) {
        break missingId;
      }

      id = R.id.location_iv;
      ImageView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.model_fr;
      FrameLayout modelFr = ViewBindings.findChildViewById(rootView, id);
      if (modelFr == null) {
        break missingId;
      }

      id = R.id.model_tv;
      TextView modelTv = ViewBindings.findChildViewById(rootView, id);
      if (modelTv == null) {
        break missingId;
      }

      id = R.id.param_fr;
      FrameLayout paramFr = ViewBindings.findChildViewById(rootView, id);
      if (paramFr == null) {
        break missingId;
      }

      id = R.id.param_tv;
      TextView paramTv = ViewBindings.findChildViewById(rootView, id);
      if (paramTv == null) {
        break missingId;
      }

      id = R.id.picture_rv;
      RecyclerView pictureRv = ViewBindings.findChildViewById(rootView, id);
      if (pictureRv == null) {
        break missingId;
      }

      id = R.id.price_fr;
      FrameLayout priceFr = ViewBindings.findChildViewById(rootView, id);
      if (priceFr == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.publish_jiuw_tips;
      TextView publishJiuwTips = ViewBindings.findChildViewById(rootView, id);
      if (publishJiuwTips == null) {
        break missingId;
      }

      // publish_jiuwu_switch is taken as an ImageView, so any ImageView subclass placed there is
      // accepted.
      id = R.id.publish_jiuwu_switch;
      ImageView publishJiuwuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (publishJiuwuSwitch == null) {
        break missingId;
      }

      id = R.id.publish_tv;
      TextView publishTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTv == null) {
        break missingId;
      }

      id = R.id.purity_fr;
      FrameLayout purityFr = ViewBindings.findChildViewById(rootView, id);
      if (purityFr == null) {
        break missingId;
      }

      id = R.id.purity_tv;
      TextView purityTv = ViewBindings.findChildViewById(rootView, id);
      if (purityTv == null) {
        break missingId;
      }

      id = R.id.take_photo_tip_tv;
      TextView takePhotoTipTv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoTipTv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. With so many views of the same type, only
      // this order keeps each field pointing at the view with its own ID.
      return new ActivityPublishEditBinding((RelativeLayout) rootView, contentCons, deleteFr,
          deleteTv, descriptionEt, jiuwuEdit, jiuwuquan, locationHideTv, locationIv, locationTv,
          modelFr, modelTv, paramFr, paramTv, pictureRv, priceFr, priceTv, publishJiuwTips,
          publishJiuwuSwitch, publishTv, purityFr, purityTv, takePhotoTipTv, toolBar);
    }
    // Example: if price_tv is absent, fifteen lookups succeed, id holds R.id.price_tv, and that
    // ID's resource name becomes the message. The views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException at bind time, so a layout edit that drops
    // one of these IDs fails on the first inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
