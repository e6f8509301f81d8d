/*
 * Binds the distance_view layout, a ConstraintLayout holding a RecyclerView, two text views and a
 * divider view, to typed fields. Both inflate overloads end in bind. bind checks every required
 * child before it builds the binding and throws, naming the first one it cannot find.
 */
package com.xs.module_store.databinding;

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

import com.xs.module_store.R;

public final class DistanceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView distanceRv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView reLocationTv;

  /**
   * Typed as plain View, so any view class the layout uses for view_line passes the lookup without
   * a cast failure.
   */
  @NonNull
  public final View viewLine;

  private DistanceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView distanceRv, @NonNull TextView locationTv,
      @NonNull TextView reLocationTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.distanceRv = distanceRv;
    this.locationTv = locationTv;
    this.reLocationTv = reLocationTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it; attaching happens below,
    // and parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.distance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistanceViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.distance_rv;
      RecyclerView distanceRv = ViewBindings.findChildViewById(rootView, id);
      if (distanceRv == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.re_location_tv;
      TextView reLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (reLocationTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // If the given root is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the NullPointerException below.
      return new DistanceViewBinding((ConstraintLayout) rootView, distanceRv, locationTv,
          reLocationTv, viewLine);
    }
    // id is whichever lookup failed: view_line, for example, when the three earlier views exist
    // but it does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
