/*
 * Binds the activity_inspection layout, whose one required child is a FragmentContainerView.
 * Inflation creates the tree, bind checks for fragmentContainerView under the root, and the
 * private constructor stores it together with the root ConstraintLayout returned by getRoot.
 */
package com.xs.module_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_inspection.R;

/**
 * Binding for activity_inspection: the host of the inspection navigation graph.
 */
public final class ActivityInspectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required: bind throws if the layout has no view with this ID below its root.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ActivityInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_* attributes on the root element are not turned into
    // LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionBinding bind(@NonNull View rootView) {
    // The lookups run in order; the first missing view breaks out with id still holding its ID,
    // so the exception names that view.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new ActivityInspectionBinding((ConstraintLayout) rootView, fragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
