/*
 * Inflates the buyer-orders screen or wraps one already inflated, and exposes its tab strip,
 * toolbar, pager and four tab entries as final fields. Either inflate overload builds the view
 * tree and hands its root to bind. bind resolves children by ID in a fixed order and passes them
 * to the private constructor. The binding holds no state beyond these references.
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
 * Binding for activity_buyer_orders. tabLayout, toolBar and viewpager are required, so bind throws
 * instead of returning a binding with a null field; TabLayout turns its TabItems into tabs, so the
 * four TabItem fields are detached placeholders when not found.
 */
public final class ActivityBuyerOrdersBinding implements ViewBinding {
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

  private ActivityBuyerOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull TabItem all,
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
  public static ActivityBuyerOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build LayoutParams from, so the layout_
    // attributes on the root element are dropped and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyerOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's LayoutParams come from parent while
    // still returning the inflated root; with true, inflate would return parent and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_buyer_orders, parent, false);
    // Requires a non-null parent when true; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyerOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.all;
      TabItem all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        // TabLayout turns TabItem children into tabs without adding them as views.
        all = new TabItem(rootView.getContext());
      }

      // Unlike the TabItem lookups, a missing TabLayout ends the bind, and since it is the first
      // required lookup the reported ID is tab_layout whenever it is absent.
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

      // The cast demands a ConstraintLayout root; any other root class throws ClassCastException
      // here rather than the missing-view exception.
      return new ActivityBuyerOrdersBinding((ConstraintLayout) rootView, all, tabLayout, toolBar,
          viewpager, waitDelivery, waitPay, waitReceive);
    }
    // Reached only by break, so id still holds the failed lookup; e.g. with tool_bar and viewpager
    // both absent, only tool_bar is named. Java keeps labels in their own namespace, so this local
    // can share the label's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
