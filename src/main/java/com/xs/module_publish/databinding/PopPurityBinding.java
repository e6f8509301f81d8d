/*
 * Binds the pop_purity layout and exposes its close text view and purity list as final fields next
 * to the LinearLayout root. inflate always passes false to the inflater and adds the view to the
 * parent itself, then both inflate paths end in bind. bind looks each view up by ID and fails with
 * the name of the first one missing.
 */
package com.xs.module_publish.databinding;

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

import com.xs.module_publish.R;

public final class PopPurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final RecyclerView purityRv;

  private PopPurityBinding(@NonNull LinearLayout rootView, @NonNull TextView closeTv,
      @NonNull RecyclerView purityRv) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.purityRv = purityRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand on the next lines rather than by the inflater, so when
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.pop_purity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPurityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so the first missing view leaves the
    // labeled block and the exception names exactly that ID. The root is cast to LinearLayout, so
    // a layout with another root type throws ClassCastException.
    missingId: {
      id = R.id.close_tv;
      TextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.purity_rv;
      RecyclerView purityRv = ViewBindings.findChildViewById(rootView, id);
      if (purityRv == null) {
        break missingId;
      }

      return new PopPurityBinding((LinearLayout) rootView, closeTv, purityRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
