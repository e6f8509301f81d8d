/*
 * Binds the activity_inspection_history layout. The inflate overloads build the tree and pass its
 * root to bind, which resolves a search field, a cancel label, two images, a no-data label, the
 * history list, its refresh layout, a plain search view and an included title section. The title
 * section is stored as a nested IncludeTitleBinding rather than a raw view, so its own children
 * are reached through includeTitle. bind returns only once every listed id has been found;
 * otherwise it throws, naming the first one that is missing.
 */
package com.xs.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xs.lib_base.databinding.IncludeTitleBinding;
import com.xs.module_mine.R;

public final class ActivityInspectionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rvInspectionHistory;

  @NonNull
  public final SmartRefreshLayout srlOfflineOrder;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNodata;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View viewSearch;

  private ActivityInspectionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView imageView, @NonNull ImageView imgNodata,
      @NonNull IncludeTitleBinding includeTitle, @NonNull RecyclerView rvInspectionHistory,
      @NonNull SmartRefreshLayout srlOfflineOrder, @NonNull TextView tvCancel,
      @NonNull TextView tvNodata, @NonNull View viewSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imageView = imageView;
    this.imgNodata = imgNodata;
    this.includeTitle = includeTitle;
    this.rvInspectionHistory = rvInspectionHistory;
    this.srlOfflineOrder = srlOfflineOrder;
    this.tvCancel = tvCancel;
    this.tvNodata = tvNodata;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used here only to work out the root's layout params. The separate addView
    // below decides whether the root is attached.
    View root = inflater.inflate(R.layout.activity_inspection_history, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id most recently searched for, so a break leaves it naming the missing
    // view. With et_search present and imageView absent, the exception reports imageView and
    // nothing after it is looked up.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_nodata;
      ImageView imgNodata = ViewBindings.findChildViewById(rootView, id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include's id is first looked up as a plain View and is wrapped by
      // IncludeTitleBinding.bind only if it is found. An absent include is therefore reported
      // under include_title itself.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rv_inspection_history;
      RecyclerView rvInspectionHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvInspectionHistory == null) {
        break missingId;
      }

      id = R.id.srl_offline_order;
      SmartRefreshLayout srlOfflineOrder = ViewBindings.findChildViewById(rootView, id);
      if (srlOfflineOrder == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.view_search;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after all nine lookups have
      // succeeded.
      return new ActivityInspectionHistoryBinding((ConstraintLayout) rootView, etSearch, imageView,
          imgNodata, binding_includeTitle, rvInspectionHistory, srlOfflineOrder, tvCancel, tvNodata,
          viewSearch);
    }
    // getResourceName maps the numeric id back to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
