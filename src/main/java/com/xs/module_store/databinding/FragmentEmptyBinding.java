/*
 * Binds the fragment_empty layout, a ConstraintLayout holding an image, a tip text and a Toolbar,
 * to typed fields. inflate builds the tree and delegates to bind. bind checks all three children
 * and throws, naming the first missing one.
 */
package com.xs.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_store.R;

public final class FragmentEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTipTv;

  /**
   * This is the AndroidX AppCompat Toolbar, so the layout must use that class at tool_bar and not
   * android.widget.Toolbar, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolBar;

  private FragmentEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyIv,
      @NonNull TextView emptyTipTv, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyTipTv = emptyTipTv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_empty, parent, false);
    // Adding after inflating keeps the binding's root equal to the inflated layout; a null parent
    // with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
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

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so every public field of the new
      // binding is set.
      return new FragmentEmptyBinding((ConstraintLayout) rootView, emptyIv, emptyTipTv, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
