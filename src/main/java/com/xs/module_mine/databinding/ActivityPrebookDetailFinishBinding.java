/*
 * Binds the views of layout activity_prebook_detail_finish to typed fields, so code reaches each
 * one without doing its own lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up every required child by id in a fixed order and calls the private
 * constructor only after all twenty-two were found. If a child is absent, bind throws a
 * NullPointerException that names the first missing id. The fields are final and assigned once, so
 * an instance keeps pointing at the hierarchy it was built from.
 */
package com.xs.module_mine.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPrebookDetailFinishBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It is typed as ConstraintLayout because bind casts the view it
   * receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apperCheckTv;

  @NonNull
  public final TextView appreanceTv;

  @NonNull
  public final TextView baseCheckTv;

  @NonNull
  public final TextView funcCheckTv;

  @NonNull
  public final TextView imeiTv;

  @NonNull
  public final ConstraintLayout imgCons;

  /**
   * Declared as an ImageView, the type bind assigns the looked-up view to. A view of another class
   * under model_header_tv fails that assignment with a ClassCastException, not with the
   * missing-view exception.
   */
  @NonNull
  public final ImageView modelHeaderTv;

  @NonNull
  public final ConstraintLayout modelInfoCons;

  @NonNull
  public final TextView modelNameTopTv;

  @NonNull
  public final TextView modelNameTv;

  @NonNull
  public final TextView phoneCheckTv;

  @NonNull
  public final TextView phoneLeft;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RecyclerView poneParamRv;

  @NonNull
  public final TextView preBookTimeTv;

  @NonNull
  public final TextView prebookEndTime;

  @NonNull
  public final ConstraintLayout prebookTimeCons;

  @NonNull
  public final TextView prebookTimeLeft;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final FrameLayout userFr;

  /**
   * Typed as the library's CircleImageView. The layout must declare that class under user_head_iv,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView userHeadIv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Only bind calls this, and only after every lookup succeeded. Because it just stores the
   * references, each field is non-null once an instance exists.
   */
  private ActivityPrebookDetailFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apperCheckTv, @NonNull TextView appreanceTv, @NonNull TextView baseCheckTv,
      @NonNull TextView funcCheckTv, @NonNull TextView imeiTv, @NonNull ConstraintLayout imgCons,
      @NonNull ImageView modelHeaderTv, @NonNull ConstraintLayout modelInfoCons,
      @NonNull TextView modelNameTopTv, @NonNull TextView modelNameTv,
      @NonNull TextView phoneCheckTv, @NonNull TextView phoneLeft, @NonNull TextView phoneTv,
      @NonNull RecyclerView poneParamRv, @NonNull TextView preBookTimeTv,
      @NonNull TextView prebookEndTime, @NonNull ConstraintLayout prebookTimeCons,
      @NonNull TextView prebookTimeLeft, @NonNull Toolbar toolBar, @NonNull FrameLayout userFr,
      @NonNull CircleImageView userHeadIv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.apperCheckTv = apperCheckTv;
    this.appreanceTv = appreanceTv;
    this.baseCheckTv = baseCheckTv;
    this.funcCheckTv = funcCheckTv;
    this.imeiTv = imeiTv;
    this.imgCons = imgCons;
    this.modelHeaderTv = modelHeaderTv;
    this.modelInfoCons = modelInfoCons;
    this.modelNameTopTv = modelNameTopTv;
    this.modelNameTv = modelNameTv;
    this.phoneCheckTv = phoneCheckTv;
    this.phoneLeft = phoneLeft;
    this.phoneTv = phoneTv;
    this.poneParamRv = poneParamRv;
    this.preBookTimeTv = preBookTimeTv;
    this.prebookEndTime = prebookEndTime;
    this.prebookTimeCons = prebookTimeCons;
    this.prebookTimeLeft = prebookTimeLeft;
    this.toolBar = toolBar;
    this.userFr = userFr;
    this.userHeadIv = userHeadIv;
    this.userNameTv = userNameTv;
  }

  /**
   * Returns the same root view that bind received, held in the field, with no new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes then have no parent to build layout
   * params from, and the result is left detached.
   */
  @NonNull
  public static ActivityPrebookDetailFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, and binds it. When attachToParent is true, parent
   * must be non-null, because the root is added to it directly.
   */
  @NonNull
  public static ActivityPrebookDetailFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself rather than parent, which is
    // the view bind needs. Parent is still used to generate layout params for that root.
    View root = inflater.inflate(R.layout.activity_prebook_detail_finish, parent, false);
    // Attaching after inflation ends in the same tree as inflating with attachment, while keeping
    // root in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child below rootView with ViewBindings.findChildViewById, which returns
   * null when no descendant has that id. rootView itself must be a ConstraintLayout, or the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static ActivityPrebookDetailFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.apper_check_tv;
      // The order of these lookups decides which id gets reported. If both imei_tv and
      // user_name_tv are absent, the break happens at imei_tv, the message names it, and the later
      // lookups never run.
      TextView apperCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (apperCheckTv == null) {
        break missingId;
      }

      id = R.id.appreance_tv;
      TextView appreanceTv = ViewBindings.findChildViewById(rootView, id);
      if (appreanceTv == null) {
        break missingId;
      }

      id = R.id.base_check_tv;
      TextView baseCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (baseCheckTv == null) {
        break missingId;
      }

      id = R.id.func_check_tv;
      TextView funcCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (funcCheckTv == null) {
        break missingId;
      }

      id = R.id.imei_tv;
      TextView imeiTv = ViewBindings.findChildViewById(rootView, id);
      if (imeiTv == null) {
        break missingId;
      }

      id = R.id.img_cons;
      ConstraintLayout imgCons = ViewBindings.findChildViewById(rootView, id);
      if (imgCons == null) {
        break missingId;
      }

      id = R.id.model_header_tv;
      ImageView modelHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (modelHeaderTv == null) {
        break missingId;
      }

      id = R.id.model_info_cons;
      ConstraintLayout modelInfoCons = ViewBindings.findChildViewById(rootView, id);
      if (modelInfoCons == null) {
        break missingId;
      }

      id = R.id.model_name_top_tv;
      TextView modelNameTopTv = ViewBindings.findChildViewById(rootView, id);
      if (modelNameTopTv == null) {
        break missingId;
      }

      id = R.id.model_name_tv;
      TextView modelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (modelNameTv == null) {
        break missingId;
      }

      id = R.id.phone_check_tv;
      TextView phoneCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneCheckTv == null) {
        break missingId;
      }

      id = R.id.phone_left;
      TextView phoneLeft = ViewBindings.findChildViewById(rootView, id);
      if (phoneLeft == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.pone_param_rv;
      RecyclerView poneParamRv = ViewBindings.findChildViewById(rootView, id);
      if (poneParamRv == null) {
        break missingId;
      }

      id = R.id.pre_book_time_tv;
      TextView preBookTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (preBookTimeTv == null) {
        break missingId;
      }

      id = R.id.prebook_end_time;
      TextView prebookEndTime = ViewBindings.findChildViewById(rootView, id);
      if (prebookEndTime == null) {
        break missingId;
      }

      id = R.id.prebook_time_cons;
      ConstraintLayout prebookTimeCons = ViewBindings.findChildViewById(rootView, id);
      if (prebookTimeCons == null) {
        break missingId;
      }

      id = R.id.prebook_time_left;
      TextView prebookTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (prebookTimeLeft == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.user_fr;
      FrameLayout userFr = ViewBindings.findChildViewById(rootView, id);
      if (userFr == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      CircleImageView userHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null views.
      return new ActivityPrebookDetailFinishBinding((ConstraintLayout) rootView, apperCheckTv,
          appreanceTv, baseCheckTv, funcCheckTv, imeiTv, imgCons, modelHeaderTv, modelInfoCons,
          modelNameTopTv, modelNameTv, phoneCheckTv, phoneLeft, phoneTv, poneParamRv, preBookTimeTv,
          prebookEndTime, prebookTimeCons, prebookTimeLeft, toolBar, userFr, userHeadIv,
          userNameTv);
    }
    // getResourceName turns the integer left in id into its package:type/entry name, so the
    // message shows the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no try block, and a layout mismatch stops
    // execution at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
