/*
 * Holds typed references to the views of the activity_goods_management layout: two guidelines, an
 * included title bar wrapped in its own binding, a sliding tab strip and a view pager. Callers get
 * an instance from inflate, which builds the layout and hands its root to bind, or call bind
 * directly on a view tree that is already inflated. bind looks up every view by id and throws if
 * any is absent, so each public field is non-null once an instance exists.
 */
package com.xs.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.xs.lib_base.databinding.IncludeTitleBinding;
import com.xs.module_store.R;

public final class ActivityGoodsManagementBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns; bind casts the given root to
   * ConstraintLayout, so binding a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final SlidingTabLayout tlPrice;

  @NonNull
  public final ViewPager vp;

  private ActivityGoodsManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull IncludeTitleBinding includeTitle, @NonNull SlidingTabLayout tlPrice,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.includeTitle = includeTitle;
    this.tlPrice = tlPrice;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // is always false here and done by the explicit addView instead; when attachToParent is true
    // the parent must therefore be non-null.
    View root = inflater.inflate(R.layout.activity_goods_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break leaves it naming the first missing view;
    // lookups run in field order, so if both tl_price and vp are absent the message reports
    // tl_price only.
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      // The included title is checked for null before it is wrapped in IncludeTitleBinding, so a
      // missing include is reported as include_title here rather than failing inside the nested
      // bind.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.tl_price;
      SlidingTabLayout tlPrice = ViewBindings.findChildViewById(rootView, id);
      if (tlPrice == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityGoodsManagementBinding((ConstraintLayout) rootView, guideline4, guideline5,
          binding_includeTitle, tlPrice, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
