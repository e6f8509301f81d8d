/*
 * Binds the activity_sailer_orders layout to typed view references. inflate builds the layout and
 * hands its root to bind, or a caller passes an already inflated root straight to bind. bind
 * requires the tab layout, toolbar and pager but accepts missing tab entries. It calls the private
 * constructor only after all three required lookups succeed.
 */
package com.xs.module_transaction.databinding;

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
import com.xs.module_transaction.R;

/**
 * Holds the views of the activity_sailer_orders layout. Every field is set once in bind and is
 * never null after construction; TabLayout turns its TabItems into tabs, so the four TabItem
 * fields are detached placeholders when not found.
 */
public final class ActivitySailerOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabItem all;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CustomViewPager viewpager;

  @NonNull
  public final TabItem waitDelivery;

  @NonNull
  public final TabItem waitPay;

  @NonNull
  public final TabItem waitReceive;

  private ActivitySailerOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull TabItem all,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolBar, @NonNull CustomViewPager viewpager,
      @NonNull TabItem waitDelivery, @NonNull TabItem waitPay, @NonNull TabItem waitReceive) {
    this.rootView = rootView;
    this.all = all;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewpager = viewpager;
    this.waitDelivery = waitDelivery;
    this.waitPay = waitPay;
    this.waitReceive = waitReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySailerOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySailerOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, while a non-null parent still supplies matching layout params; the root is then
    // added by hand. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_sailer_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySailerOrdersBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.all;
      TabItem all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        // TabLayout turns TabItem children into tabs without adding them as views.
        all = new TabItem(rootView.getContext());
      }

      // The tab layout, toolbar and pager are required. A null result breaks out of the labelled
      // block with id still naming that view: a missing toolbar leaves id equal to R.id.tool_bar
      // when the throw runs.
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
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.wait_delivery;
      TabItem waitDelivery = ViewBindings.findChildViewById(rootView, id);
      if (waitDelivery == null) {
        waitDelivery = new TabItem(rootView.getContext());
      }

      id = R.id.wait_pay;
      TabItem waitPay = ViewBindings.findChildViewById(rootView, id);
      if (waitPay == null) {
        waitPay = new TabItem(rootView.getContext());
      }

      id = R.id.wait_receive;
      TabItem waitReceive = ViewBindings.findChildViewById(rootView, id);
      if (waitReceive == null) {
        waitReceive = new TabItem(rootView.getContext());
      }

      // Reached only when the three required lookups succeeded; the cast throws ClassCastException
      // if the root passed in is not a ConstraintLayout.
      return new ActivitySailerOrdersBinding((ConstraintLayout) rootView, all, tabLayout, toolBar,
          viewpager, waitDelivery, waitPay, waitReceive);
    }
    // Only reachable through a break. getResourceName turns the numeric id into its resource name,
    // so the message ends in something like id/viewpager rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
