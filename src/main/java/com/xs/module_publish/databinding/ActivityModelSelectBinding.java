/*
 * Binds the activity_model_select layout: a ConstraintLayout root with a Toolbar, a
 * RelativeLayout, an EditText, two ImageViews, a TextView, a VerticalTabLayout and a FrameLayout.
 * bind resolves all eight child views by ID before it builds the object, so a binding either holds
 * every view or is never created. The public final fields keep the views found at bind time and
 * never change afterwards.
 */
package com.xs.module_publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_publish.R;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class ActivityModelSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView searchTopClear;

  @NonNull
  public final EditText searchTopEdit;

  @NonNull
  public final ImageView searchTopSearchImg;

  @NonNull
  public final RelativeLayout searchTopView;

  @NonNull
  public final TextView searchTv;

  /**
   * Its type comes from the q.rorbin.verticaltablayout library. The element under tab_layout must
   * be that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final VerticalTabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The constructor is private, so instances come only from bind, which checks each view for null
   * before passing it in.
   */
  private ActivityModelSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView searchTopClear,
      @NonNull EditText searchTopEdit, @NonNull ImageView searchTopSearchImg,
      @NonNull RelativeLayout searchTopView, @NonNull TextView searchTv,
      @NonNull VerticalTabLayout tabLayout, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.searchTopClear = searchTopClear;
    this.searchTopEdit = searchTopEdit;
    this.searchTopSearchImg = searchTopSearchImg;
    this.searchTopView = searchTopView;
    this.searchTv = searchTv;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to build
    // LayoutParams from. Attach the view yourself afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The optional attach below then
    // adds it exactly once.
    View root = inflater.inflate(R.layout.activity_model_select, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModelSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.fragment_container;
      // findChildViewById is generic, so a view of the wrong class under this ID throws
      // ClassCastException at this assignment instead of returning null.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.searchTopClear;
      ImageView searchTopClear = ViewBindings.findChildViewById(rootView, id);
      if (searchTopClear == null) {
        break missingId;
      }

      id = R.id.searchTopEdit;
      EditText searchTopEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchTopEdit == null) {
        break missingId;
      }

      id = R.id.searchTopSearchImg;
      ImageView searchTopSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchTopSearchImg == null) {
        break missingId;
      }

      id = R.id.searchTopView;
      RelativeLayout searchTopView = ViewBindings.findChildViewById(rootView, id);
      if (searchTopView == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      VerticalTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout.
      return new ActivityModelSelectBinding((ConstraintLayout) rootView, fragmentContainer,
          searchTopClear, searchTopEdit, searchTopSearchImg, searchTopView, searchTv, tabLayout,
          toolBar);
    }
    // Example: if search_tv is absent, the five lookups before it succeed, id still holds
    // R.id.search_tv, and that ID's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, because the lookups after it are never run once the
    // block is left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
