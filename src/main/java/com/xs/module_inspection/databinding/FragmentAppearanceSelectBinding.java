/*
 * Binds fragment_appearance_select to three typed fields: a TextView, a nested
 * IncludeCommonTitleBinding and a RecyclerView. Inflation routes through bind, which checks each
 * ID in turn and throws on the first absent one; the include's root View is converted to its
 * nested binding during that walk. The root is kept privately and returned by getRoot.
 */
package com.xs.module_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_inspection.R;

/**
 * Binding for fragment_appearance_select. After bind() succeeds, every public view field is non-null.
 */
public final class FragmentAppearanceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAppearanceSelectNext;

  /**
   * Nested binding built by IncludeCommonTitleBinding.bind from the include root, not the View
   * itself.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rvDeviceDetail;

  private FragmentAppearanceSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAppearanceSelectNext,
      @NonNull IncludeCommonTitleBinding includeTitle,
      @NonNull RecyclerView rvDeviceDetail) {
    this.rootView = rootView;
    this.btnAppearanceSelectNext = btnAppearanceSelectNext;
    this.includeTitle = includeTitle;
    this.rvDeviceDetail = rvDeviceDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppearanceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root's layout_* attributes are not converted to LayoutParams;
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppearanceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the layout root; attaching through addView then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appearance_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppearanceSelectBinding bind(@NonNull View rootView) {
    // The lookups run in order; the first missing view breaks out with id still holding its ID,
    // so the exception names that view.
    int id;
    missingId: {
      id = R.id.btn_appearance_select_next;
      TextView btnAppearanceSelectNext = ViewBindings.findChildViewById(rootView, id);
      if (btnAppearanceSelectNext == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Located as a plain View and converted on the next line; rv_device_detail is looked up only
      // after that conversion returns.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeCommonTitleBinding binding_includeTitle = IncludeCommonTitleBinding.bind(includeTitle);

      id = R.id.rv_device_detail;
      RecyclerView rvDeviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceDetail == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; otherwise ClassCastException follows
      // even after all three lookups succeeded.
      return new FragmentAppearanceSelectBinding((ConstraintLayout) rootView, btnAppearanceSelectNext, binding_includeTitle, rvDeviceDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
