/*
 * Binds the pop_distance layout: a LinearLayout root with a RecyclerView distance_rv and a
 * TextView location_tv. Either inflate overload builds the views and passes the root to bind. bind
 * resolves both children in that order and either returns a complete binding or throws naming the
 * absent ID.
 */
package com.xs.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_store.R;

public final class PopDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView distanceRv;

  @NonNull
  public final TextView locationTv;

  private PopDistanceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView distanceRv,
      @NonNull TextView locationTv) {
    this.rootView = rootView;
    this.distanceRv = distanceRv;
    this.locationTv = locationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params and the layout root is
    // returned; attachToParent set to true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDistanceBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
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

      // The cast assumes a LinearLayout root; another root type throws ClassCastException even
      // after both lookups succeed.
      return new PopDistanceBinding((LinearLayout) rootView, distanceRv, locationTv);
    }
    // id is still the ID of the failed lookup; if both children are absent, only distance_rv is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
