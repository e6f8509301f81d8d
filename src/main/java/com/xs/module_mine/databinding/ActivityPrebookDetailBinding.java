/*
 * Binds the activity_prebook_detail layout, finding twenty-eight views by id and keeping them in
 * final fields for the lifetime of the instance. The inflate overloads build the tree and hand its
 * root to bind. bind checks the ids one after another in the order written and either returns a
 * binding holding every view or throws as soon as one is absent, so a partly filled binding is
 * never produced. The views include text labels, two image views, two lists, three nested
 * ConstraintLayout and three FrameLayout containers, and a toolbar, and every one of them is
 * required.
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

public final class ActivityPrebookDetailBinding implements ViewBinding {
  /**
   * The layout's root, kept apart from the child fields and exposed only through getRoot. It is
   * the same view that was given to bind.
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
  public final TextView checkFinishTv;

  @NonNull
  public final TextView checkTv;

  /**
   * Both bottom bars are required by bind, so removing either from the layout makes bind throw
   * even when the other is present.
   */
  @NonNull
  public final FrameLayout detailBottomCheckBar;

  @NonNull
  public final FrameLayout detailBottomUnCheckBar;

  @NonNull
  public final TextView funcCheckTv;

  @NonNull
  public final TextView imeiTv;

  /**
   * Found as a descendant of the root. It is a separate ConstraintLayout from rootView, which is
   * the outer root of the same type.
   */
  @NonNull
  public final ConstraintLayout imgCons;

  /**
   * Typed ImageView, so the view with id model_header_tv must be an ImageView or a subclass, or
   * the assignment in bind throws ClassCastException.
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
  public final TextView phoneLeft;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RecyclerView pictureRv;

  @NonNull
  public final RecyclerView poneParamRv;

  @NonNull
  public final TextView preBookTimeTv;

  @NonNull
  public final TextView prebookEndTime;

  @NonNull
  public final TextView prebookStateTv;

  @NonNull
  public final ConstraintLayout prebookTimeCons;

  @NonNull
  public final TextView prebookTimeLeft;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView unCheckFinishTv;

  @NonNull
  public final FrameLayout userFr;

  /**
   * Typed CircleImageView, so the layout must use that class or a subclass under user_head_iv for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView userHeadIv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned non-null.
   * That is what makes the NonNull fields hold in practice.
   */
  private ActivityPrebookDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apperCheckTv, @NonNull TextView appreanceTv, @NonNull TextView baseCheckTv,
      @NonNull TextView checkFinishTv, @NonNull TextView checkTv,
      @NonNull FrameLayout detailBottomCheckBar, @NonNull FrameLayout detailBottomUnCheckBar,
      @NonNull TextView funcCheckTv, @NonNull TextView imeiTv,
      @NonNull ConstraintLayout imgCons, @NonNull ImageView modelHeaderTv,
      @NonNull ConstraintLayout modelInfoCons, @NonNull TextView modelNameTopTv,
      @NonNull TextView modelNameTv, @NonNull TextView phoneLeft, @NonNull TextView phoneTv,
      @NonNull RecyclerView pictureRv, @NonNull RecyclerView poneParamRv,
      @NonNull TextView preBookTimeTv, @NonNull TextView prebookEndTime,
      @NonNull TextView prebookStateTv, @NonNull ConstraintLayout prebookTimeCons,
      @NonNull TextView prebookTimeLeft, @NonNull Toolbar toolBar,
      @NonNull TextView unCheckFinishTv, @NonNull FrameLayout userFr,
      @NonNull CircleImageView userHeadIv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.apperCheckTv = apperCheckTv;
    this.appreanceTv = appreanceTv;
    this.baseCheckTv = baseCheckTv;
    this.checkFinishTv = checkFinishTv;
    this.checkTv = checkTv;
    this.detailBottomCheckBar = detailBottomCheckBar;
    this.detailBottomUnCheckBar = detailBottomUnCheckBar;
    this.funcCheckTv = funcCheckTv;
    this.imeiTv = imeiTv;
    this.imgCons = imgCons;
    this.modelHeaderTv = modelHeaderTv;
    this.modelInfoCons = modelInfoCons;
    this.modelNameTopTv = modelNameTopTv;
    this.modelNameTv = modelNameTv;
    this.phoneLeft = phoneLeft;
    this.phoneTv = phoneTv;
    this.pictureRv = pictureRv;
    this.poneParamRv = poneParamRv;
    this.preBookTimeTv = preBookTimeTv;
    this.prebookEndTime = prebookEndTime;
    this.prebookStateTv = prebookStateTv;
    this.prebookTimeCons = prebookTimeCons;
    this.prebookTimeLeft = prebookTimeLeft;
    this.toolBar = toolBar;
    this.unCheckFinishTv = unCheckFinishTv;
    this.userFr = userFr;
    this.userHeadIv = userHeadIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrebookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes from XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrebookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own root view. When a parent is
    // given, it is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_prebook_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrebookDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step first stores the id, then searches below rootView. A null result jumps out of the
    // block with id still naming that view. The search stops at the first gap, so if check_tv were
    // missing, the message would name check_tv and the remaining twenty-three ids would not be
    // searched.
    missingId: {
      id = R.id.apper_check_tv;
      // findChildViewById returns its result already typed to this variable. A view of an
      // unrelated class under this id therefore throws ClassCastException here instead of being
      // reported as missing.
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

      id = R.id.check_finish_tv;
      TextView checkFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (checkFinishTv == null) {
        break missingId;
      }

      id = R.id.check_tv;
      TextView checkTv = ViewBindings.findChildViewById(rootView, id);
      if (checkTv == null) {
        break missingId;
      }

      id = R.id.detail_bottom_check_bar;
      FrameLayout detailBottomCheckBar = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomCheckBar == null) {
        break missingId;
      }

      id = R.id.detail_bottom_un_check_bar;
      FrameLayout detailBottomUnCheckBar = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomUnCheckBar == null) {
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

      id = R.id.picture_rv;
      // Both lists are required. bind only locates them, and nothing here sets an adapter or a
      // layout manager.
      RecyclerView pictureRv = ViewBindings.findChildViewById(rootView, id);
      if (pictureRv == null) {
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

      id = R.id.prebook_state_tv;
      TextView prebookStateTv = ViewBindings.findChildViewById(rootView, id);
      if (prebookStateTv == null) {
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
      // tool_bar is an id used by other layouts in this module too. Lookup is limited to the tree
      // under rootView, so only this layout's toolbar is bound.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.un_check_finish_tv;
      TextView unCheckFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (unCheckFinishTv == null) {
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

      // Argument order must match the constructor's parameter order. Many neighbouring parameters
      // share the TextView type, so a swap would still compile yet bind the wrong label to a
      // field.
      return new ActivityPrebookDetailBinding((ConstraintLayout) rootView, apperCheckTv,
          appreanceTv, baseCheckTv, checkFinishTv, checkTv, detailBottomCheckBar,
          detailBottomUnCheckBar, funcCheckTv, imeiTv, imgCons, modelHeaderTv, modelInfoCons,
          modelNameTopTv, modelNameTv, phoneLeft, phoneTv, pictureRv, poneParamRv, preBookTimeTv,
          prebookEndTime, prebookStateTv, prebookTimeCons, prebookTimeLeft, toolBar,
          unCheckFinishTv, userFr, userHeadIv, userNameTv);
    }
    // getResourceName converts the numeric id into its full resource name for the message. The
    // failure is raised as a NullPointerException, not as a dedicated exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
