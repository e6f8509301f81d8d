/*
 * Binds the model_select_view layout: a ConstraintLayout root holding confirm and reset TextViews,
 * a RecyclerView and a VerticalTabLayout from the q.rorbin library. inflate creates the hierarchy
 * and passes it to bind. bind resolves the four children by ID in a fixed order and builds the
 * binding only once all of them are found.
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

import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class ModelSelectViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final VerticalTabLayout tabLayout;

  private ModelSelectViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmTv,
      @NonNull RecyclerView recycle, @NonNull TextView resetTv,
      @NonNull VerticalTabLayout tabLayout) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.recycle = recycle;
    this.resetTv = resetTv;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params and the layout root, not the
    // parent, is returned; attachToParent set to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.model_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelSelectViewBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // findChildViewById is generic, so the result is cast to VerticalTabLayout on assignment; a
      // different view type under tab_layout throws ClassCastException instead of the missing-view
      // error.
      VerticalTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ModelSelectViewBinding((ConstraintLayout) rootView, confirmTv, recycle, resetTv,
          tabLayout);
    }
    // Checks run confirm_tv, recycle, reset_tv, tab_layout; if recycle and tab_layout are both
    // absent, the message names only recycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
