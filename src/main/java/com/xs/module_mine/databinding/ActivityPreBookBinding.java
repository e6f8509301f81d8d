package com.xs.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.xs.lib_base.widget.CustomViewPager;
import com.xs.module_mine.R;

/**
 * Binding for activity_pre_book. tabLayout, toolBar and viewpager are required; the three TabItem
 * fields may be null, since TabLayout turns its TabItems into tabs rather than child views.
 */
public final class ActivityPreBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final TabItem all;

  @Nullable
  public final TabItem finish;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CustomViewPager viewpager;

  @Nullable
  public final TabItem waitRetrieve;

  private ActivityPreBookBinding(@NonNull ConstraintLayout rootView, @Nullable TabItem all,
      @Nullable TabItem finish, @NonNull TabLayout tabLayout, @NonNull Toolbar toolBar,
      @NonNull CustomViewPager viewpager, @Nullable TabItem waitRetrieve) {
    this.rootView = rootView;
    this.all = all;
    this.finish = finish;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewpager = viewpager;
    this.waitRetrieve = waitRetrieve;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pre_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // TabLayout turns each TabItem into a tab, so a TabItem is usually not found below the
      // root when bind runs and its field is then left null.
      id = R.id.all;
      TabItem all = ViewBindings.findChildViewById(rootView, id);

      id = R.id.finish;
      TabItem finish = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The layout must declare CustomViewPager, or a subclass, for this id, or the typed
      // assignment fails with ClassCastException.
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.wait_retrieve;
      TabItem waitRetrieve = ViewBindings.findChildViewById(rootView, id);

      // all, finish and waitRetrieve share the type TabItem, so their order must follow the
      // constructor parameters exactly. A swap compiles and misbinds.
      return new ActivityPreBookBinding((ConstraintLayout) rootView, all, finish, tabLayout,
          toolBar, viewpager, waitRetrieve);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
