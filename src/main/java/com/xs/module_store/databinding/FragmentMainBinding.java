/*
 * Binds the fragment_main layout to a typed object that holds its root ConstraintLayout and
 * twenty-six views found inside it by id. Both inflate methods inflate the layout and end in bind,
 * and bind can also be called directly on a view that was inflated elsewhere. bind looks the ids
 * up one after another and stops at the first absent one with a NullPointerException that names
 * it. Only when every lookup succeeds does it call the private constructor, so every instance
 * holds non-null references. All fields are final, so a binding keeps pointing at the view tree it
 * was built from.
 */
package com.xs.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xs.module_store.R;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ConstraintLayout; bind
   * produces it by casting the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout ctlCollapsingLayout;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final FrameLayout funcGubao;

  @NonNull
  public final FrameLayout funcRecycle;

  @NonNull
  public final ConstraintLayout hqCons;

  @NonNull
  public final TextView hqLoadMoreTv;

  @NonNull
  public final TextView hqTv;

  @NonNull
  public final ViewPager inspectVp;

  @NonNull
  public final LinearLayout locationTopBar;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final FrameLayout modelFr;

  @NonNull
  public final RecyclerView modelRv;

  @NonNull
  public final TextView modelTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView orderTv;

  @NonNull
  public final ConstraintLayout screenBar;

  @NonNull
  public final EditText searchTopEdit;

  @NonNull
  public final ImageView searchTopSearchImg;

  @NonNull
  public final RelativeLayout searchTopView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView sortTv;

  /**
   * Typed as plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to create an instance, and bind has already checked every
   * argument for null. Many neighbouring parameters share a type, such as the three ImageView dots
   * or the run of TextViews from modelTv to orderTv, so swapping two of them in the call in bind
   * would still compile but bind the wrong views.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout ctlCollapsingLayout, @NonNull TextView distanceTv,
      @NonNull ImageView dot1, @NonNull ImageView dot2, @NonNull ImageView dot3,
      @NonNull FrameLayout funcGubao, @NonNull FrameLayout funcRecycle,
      @NonNull ConstraintLayout hqCons, @NonNull TextView hqLoadMoreTv, @NonNull TextView hqTv,
      @NonNull ViewPager inspectVp, @NonNull LinearLayout locationTopBar,
      @NonNull TextView locationTv, @NonNull FrameLayout modelFr, @NonNull RecyclerView modelRv,
      @NonNull TextView modelTv, @NonNull TextView numberTv, @NonNull TextView orderTv,
      @NonNull ConstraintLayout screenBar, @NonNull EditText searchTopEdit,
      @NonNull ImageView searchTopSearchImg, @NonNull RelativeLayout searchTopView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView sortTv, @NonNull View view2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ctlCollapsingLayout = ctlCollapsingLayout;
    this.distanceTv = distanceTv;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.funcGubao = funcGubao;
    this.funcRecycle = funcRecycle;
    this.hqCons = hqCons;
    this.hqLoadMoreTv = hqLoadMoreTv;
    this.hqTv = hqTv;
    this.inspectVp = inspectVp;
    this.locationTopBar = locationTopBar;
    this.locationTv = locationTv;
    this.modelFr = modelFr;
    this.modelRv = modelRv;
    this.modelTv = modelTv;
    this.numberTv = numberTv;
    this.orderTv = orderTv;
    this.screenBar = screenBar;
    this.searchTopEdit = searchTopEdit;
    this.searchTopSearchImg = searchTopSearchImg;
    this.searchTopView = searchTopView;
    this.smartRefresh = smartRefresh;
    this.sortTv = sortTv;
    this.view2 = view2;
  }

  /**
   * Returns the same root on each call; after the one-argument inflate this view is in no parent
   * yet, and the caller has to place it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so layout_*
    // attributes on the layout's root are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create LayoutParams for the root; attaching is
    // kept off here and is done below under this method's own flag.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException. Because bind runs after addView, a failed bind still leaves the
    // inflated root added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      // Lookups follow this fixed order, so when several views are absent only the first is
      // reported: with dot_2 and sort_tv both gone, the block exits at dot_2 and the message names
      // dot_2.
      id = R.id.app_bar;
      // findChildViewById searches the children of rootView, so an id carried by rootView itself
      // is not found here; a view that has the id but is not an AppBarLayout fails the typed
      // assignment with a ClassCastException instead of giving null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ctlCollapsingLayout;
      CollapsingToolbarLayout ctlCollapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctlCollapsingLayout == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.dot_1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot_3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.func_gubao;
      FrameLayout funcGubao = ViewBindings.findChildViewById(rootView, id);
      if (funcGubao == null) {
        break missingId;
      }

      id = R.id.func_recycle;
      FrameLayout funcRecycle = ViewBindings.findChildViewById(rootView, id);
      if (funcRecycle == null) {
        break missingId;
      }

      id = R.id.hq_cons;
      ConstraintLayout hqCons = ViewBindings.findChildViewById(rootView, id);
      if (hqCons == null) {
        break missingId;
      }

      id = R.id.hq_load_more_tv;
      TextView hqLoadMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (hqLoadMoreTv == null) {
        break missingId;
      }

      id = R.id.hq_tv;
      TextView hqTv = ViewBindings.findChildViewById(rootView, id);
      if (hqTv == null) {
        break missingId;
      }

      id = R.id.inspect_vp;
      ViewPager inspectVp = ViewBindings.findChildViewById(rootView, id);
      if (inspectVp == null) {
        break missingId;
      }

      id = R.id.location_top_bar;
      LinearLayout locationTopBar = ViewBindings.findChildViewById(rootView, id);
      if (locationTopBar == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.model_fr;
      FrameLayout modelFr = ViewBindings.findChildViewById(rootView, id);
      if (modelFr == null) {
        break missingId;
      }

      id = R.id.model_rv;
      RecyclerView modelRv = ViewBindings.findChildViewById(rootView, id);
      if (modelRv == null) {
        break missingId;
      }

      id = R.id.model_tv;
      TextView modelTv = ViewBindings.findChildViewById(rootView, id);
      if (modelTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.order_tv;
      TextView orderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTv == null) {
        break missingId;
      }

      id = R.id.screen_bar;
      ConstraintLayout screenBar = ViewBindings.findChildViewById(rootView, id);
      if (screenBar == null) {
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

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.sort_tv;
      TextView sortTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTv == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a ConstraintLayout fails
      // here with a ClassCastException, not with the missing-view error.
      return new FragmentMainBinding((ConstraintLayout) rootView, appBar, ctlCollapsingLayout,
          distanceTv, dot1, dot2, dot3, funcGubao, funcRecycle, hqCons, hqLoadMoreTv, hqTv,
          inspectVp, locationTopBar, locationTv, modelFr, modelRv, modelTv, numberTv, orderTv,
          screenBar, searchTopEdit, searchTopSearchImg, searchTopView, smartRefresh, sortTv, view2);
    }
    // getResourceName turns the saved id back into its package:id/name form, so the message ends
    // in, for example, id/view2 when view2 is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, which is the type a caller must catch to
    // handle an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
