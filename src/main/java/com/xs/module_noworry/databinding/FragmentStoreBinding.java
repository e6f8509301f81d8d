/*
 * Gives typed access to the fragment_store layout. It holds a LinearLayout root with the shared
 * title bar, btnInvitationCode, the RecyclerView rvStore, the SmartRefreshLayout srlStore,
 * imgNodata, tvNodata and tvStoreNum. bind checks the seven child IDs in order, wraps the title
 * include in an IncludeTitleBinding, and throws NullPointerException for the first ID it cannot
 * find. The inflate overloads build the tree and call bind.
 */
package com.xs.module_noworry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xs.lib_base.databinding.IncludeTitleBinding;
import com.xs.module_noworry.R;

/** Binding for fragment_store. */
public final class FragmentStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInvitationCode;

  @NonNull
  public final ImageView imgNodata;

  /**
   * Held as a nested binding, so the title bar's views are reached as includeTitle's fields.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final SmartRefreshLayout srlStore;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvStoreNum;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private FragmentStoreBinding(@NonNull LinearLayout rootView, @NonNull Button btnInvitationCode, @NonNull ImageView imgNodata, @NonNull IncludeTitleBinding includeTitle, @NonNull RecyclerView rvStore, @NonNull SmartRefreshLayout srlStore, @NonNull TextView tvNodata, @NonNull TextView tvStoreNum) {
    this.rootView = rootView;
    this.btnInvitationCode = btnInvitationCode;
    this.imgNodata = imgNodata;
    this.includeTitle = includeTitle;
    this.rvStore = rvStore;
    this.srlStore = srlStore;
    this.tvNodata = tvNodata;
    this.tvStoreNum = tvStoreNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    int id;
    // Every check sets id first, so a break leaves it naming the view that failed. For example, a
    // missing rv_store stops the block after btn_invitation_code, img_nodata and include_title
    // were found, and srl_store, tv_nodata and tv_store_num are never looked up.
    missingId: {
      id = R.id.btn_invitation_code;
      Button btnInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnInvitationCode == null) {
        break missingId;
      }

      id = R.id.img_nodata;
      ImageView imgNodata = ViewBindings.findChildViewById(rootView, id);
      if (imgNodata == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Found as a plain View and only then wrapped, so a missing include is reported as
      // include_title.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rv_store;
      RecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.srl_store;
      SmartRefreshLayout srlStore = ViewBindings.findChildViewById(rootView, id);
      if (srlStore == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_store_num;
      TextView tvStoreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNum == null) {
        break missingId;
      }

      // The root cast assumes fragment_store's root is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new FragmentStoreBinding((LinearLayout) rootView, btnInvitationCode, imgNodata, binding_includeTitle, rvStore, srlStore, tvNodata, tvStoreNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
