/*
 * Exposes the fragment_android_inspection views as typed fields. bind resolves six children under
 * the root in order; two of them are include roots, which it passes to
 * IncludeCommonBottomBinding.bind and IncludeCommonTitleBinding.bind so those fields hold nested
 * bindings rather than plain Views. Both inflate overloads end in bind, and the private
 * constructor only stores what bind found.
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
 * Binding for fragment_android_inspection. After bind() succeeds, every public view field is non-null.
 */
public final class FragmentAndroidInspectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout, distinct from the private rootView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * A nested binding built from the include's root view, not the View itself.
   */
  @NonNull
  public final IncludeCommonBottomBinding includeCommonBottom;

  @NonNull
  public final IncludeCommonTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rvBaseItem;

  @NonNull
  public final RecyclerView rvBaseSku;

  @NonNull
  public final TextView tvDeviceName;

  private FragmentAndroidInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl,
      @NonNull IncludeCommonBottomBinding includeCommonBottom,
      @NonNull IncludeCommonTitleBinding includeTitle,
      @NonNull RecyclerView rvBaseItem,
      @NonNull RecyclerView rvBaseSku,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.cl = cl;
    this.includeCommonBottom = includeCommonBottom;
    this.includeTitle = includeTitle;
    this.rvBaseItem = rvBaseItem;
    this.rvBaseSku = rvBaseSku;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAndroidInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root element's layout_* attributes are left without
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAndroidInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout's own root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_android_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAndroidInspectionBinding bind(@NonNull View rootView) {
    // The lookups run in order; the first missing view breaks out with id still holding its ID,
    // so the exception names that view.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.include_common_bottom;
      // Looked up as a plain View since only the include root is needed here; the nested bind
      // below wraps it.
      View includeCommonBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeCommonBottom == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws surfaces before a
      // later missing view such as rv_base_item is reported.
      IncludeCommonBottomBinding binding_includeCommonBottom = IncludeCommonBottomBinding.bind(includeCommonBottom);

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeCommonTitleBinding binding_includeTitle = IncludeCommonTitleBinding.bind(includeTitle);

      id = R.id.rv_base_item;
      RecyclerView rvBaseItem = ViewBindings.findChildViewById(rootView, id);
      if (rvBaseItem == null) {
        break missingId;
      }

      id = R.id.rv_base_sku;
      RecyclerView rvBaseSku = ViewBindings.findChildViewById(rootView, id);
      if (rvBaseSku == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The nested bindings are passed rather than the include Views; the ConstraintLayout cast
      // applies to rootView, separately from the cl child found above.
      return new FragmentAndroidInspectionBinding((ConstraintLayout) rootView, cl, binding_includeCommonBottom, binding_includeTitle, rvBaseItem, rvBaseSku, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
