/*
 * Gives typed access to the views of the activity_search_result layout: a back icon, a search bar
 * made of a RelativeLayout with an edit field and an image, a result list inside a
 * SmartRefreshLayout, and an empty-state image and text. inflate creates the layout and passes the
 * root to bind, which resolves all eight child views by id before calling the private constructor.
 * The first lookup that returns null ends binding with a NullPointerException that names the
 * missing id, so callers never see a partly filled instance.
 */
package com.xs.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xs.module_store.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; the other eight fields are views found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTipTv;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RecyclerView searchResultRv;

  @NonNull
  public final EditText searchTopEdit;

  @NonNull
  public final ImageView searchTopSearchImg;

  /**
   * Stored as RelativeLayout, so the view with this id must be a RelativeLayout or a subclass, or
   * bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final RelativeLayout searchTopView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyIv, @NonNull TextView emptyTipTv, @NonNull ImageView iconBack,
      @NonNull RecyclerView searchResultRv, @NonNull EditText searchTopEdit,
      @NonNull ImageView searchTopSearchImg, @NonNull RelativeLayout searchTopView,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyTipTv = emptyTipTv;
    this.iconBack = iconBack;
    this.searchResultRv = searchResultRv;
    this.searchTopEdit = searchTopEdit;
    this.searchTopSearchImg = searchTopSearchImg;
    this.searchTopView = searchTopView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters during inflation; attaching is left to
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null check breaks out with id still holding the id that failed; for example, if
    // search_result_rv and smart_refresh are both missing, lookup stops at search_result_rv and
    // only that name is reported.
    missingId: {
      id = R.id.empty_iv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_tip_tv;
      TextView emptyTipTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipTv == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.search_result_rv;
      RecyclerView searchResultRv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRv == null) {
        break missingId;
      }

      id = R.id.searchTopEdit;
      EditText searchTopEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchTopEdit == null) {
        break missingId;
      }

      id = R.id.searchTopSearchImg;
      ImageView searchTopSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchTopSearchImg == null) {
        break missingId;
      }

      id = R.id.searchTopView;
      RelativeLayout searchTopView = ViewBindings.findChildViewById(rootView, id);
      if (searchTopView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, and the root is cast without a check, so a
      // root of another type fails with ClassCastException.
      return new ActivitySearchResultBinding((ConstraintLayout) rootView, emptyIv, emptyTipTv,
          iconBack, searchResultRv, searchTopEdit, searchTopSearchImg, searchTopView, smartRefresh);
    }
    // getResourceName converts the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
