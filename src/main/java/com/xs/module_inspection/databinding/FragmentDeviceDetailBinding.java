/*
 * Binds the fragment_device_detail layout, which needs only an included title and a RecyclerView.
 * bind resolves include_title first, wraps it with IncludeCommonTitleBinding.bind, then finds
 * rv_hardware_detail, and throws naming the first ID it cannot find. Both inflate overloads funnel
 * into bind; the constructor only stores the results.
 */
package com.xs.module_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_inspection.R;

/**
 * Binding for fragment_device_detail. After bind() succeeds, every public view field is non-null.
 */
public final class FragmentDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding, not the include's View.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rvHardwareDetail;

  private FragmentDeviceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCommonTitleBinding includeTitle,
      @NonNull RecyclerView rvHardwareDetail) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.rvHardwareDetail = rvHardwareDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root element's layout_* attributes produce
    // no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceDetailBinding bind(@NonNull View rootView) {
    // The lookups run in order; the first missing view breaks out with id still holding its ID,
    // so the exception names that view.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      // If include_title is absent, rv_hardware_detail is never checked, so the exception names
      // include_title even when both are absent.
      if (includeTitle == null) {
        break missingId;
      }
      IncludeCommonTitleBinding binding_includeTitle = IncludeCommonTitleBinding.bind(includeTitle);

      id = R.id.rv_hardware_detail;
      RecyclerView rvHardwareDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvHardwareDetail == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new FragmentDeviceDetailBinding((ConstraintLayout) rootView, binding_includeTitle, rvHardwareDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
