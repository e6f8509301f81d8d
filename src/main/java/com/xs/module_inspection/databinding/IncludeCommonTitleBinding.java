/*
 * Holds direct references to the back icon and the two text views of the include_common_title
 * layout. Besides the inflate-then-bind path for a standalone tree,
 * FragmentWaitConnectionBinding.bind calls bind here on the view it finds under include_title, so
 * these checks also run whenever that screen is bound. bind looks up imgBack, tvHint and tvTitle
 * in that order and constructs the instance only when all three exist.
 */
package com.xs.module_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_inspection.R;

/**
 * Binding for include_common_title, as the inspection layouts include it. After bind() succeeds, every public view field is non-null.
 */
public final class IncludeCommonTitleBinding implements ViewBinding {
  /**
   * When reached through an include, this is the same view object the outer binding found by
   * include_title.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private IncludeCommonTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack,
      @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonTitleBinding bind(@NonNull View rootView) {
    // The lookups run in order; the first missing view breaks out with id still holding its ID,
    // so the exception names that view.
    int id;
    missingId: {
      // Lookups search only under this root, so tv_title and the other ids match inside the title
      // subtree, not elsewhere on the screen.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException after all three views are
      // found.
      return new IncludeCommonTitleBinding((ConstraintLayout) rootView, imgBack, tvHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
