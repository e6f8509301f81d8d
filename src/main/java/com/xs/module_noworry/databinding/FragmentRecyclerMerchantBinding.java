/*
 * Gives typed access to the fragment_recycler_merchant layout. It holds a LinearLayout root with
 * etSearch, the RecyclerView rvRecycleMerchant, the SmartRefreshLayout srlRecycleMerchant,
 * imgHintAddress, and the TextViews tvCancel, tvHintAddress and tvHintSearch. bind checks these
 * seven children in declaration order and stops at the first absent one with a
 * NullPointerException, so any binding returned has all fields set. Both inflate overloads end in
 * bind.
 */
package com.xs.module_noworry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xs.module_noworry.R;

/** Binding for fragment_recycler_merchant. */
public final class FragmentRecyclerMerchantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgHintAddress;

  @NonNull
  public final RecyclerView rvRecycleMerchant;

  @NonNull
  public final SmartRefreshLayout srlRecycleMerchant;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHintAddress;

  @NonNull
  public final TextView tvHintSearch;

  /**
   * Private, so instances come only from bind with seven checked views.
   */
  private FragmentRecyclerMerchantBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull ImageView imgHintAddress, @NonNull RecyclerView rvRecycleMerchant, @NonNull SmartRefreshLayout srlRecycleMerchant, @NonNull TextView tvCancel, @NonNull TextView tvHintAddress, @NonNull TextView tvHintSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgHintAddress = imgHintAddress;
    this.rvRecycleMerchant = rvRecycleMerchant;
    this.srlRecycleMerchant = srlRecycleMerchant;
    this.tvCancel = tvCancel;
    this.tvHintAddress = tvHintAddress;
    this.tvHintSearch = tvHintSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding below gives the same tree, while the new
    // root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_recycler_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerMerchantBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a check breaks out of this block the code
    // after it knows which view was missing. If, say, tv_cancel is absent, the four views before
    // it are found, the two after it are never looked up, and the message names tv_cancel.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_hint_address;
      ImageView imgHintAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgHintAddress == null) {
        break missingId;
      }

      id = R.id.rv_recycle_merchant;
      RecyclerView rvRecycleMerchant = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycleMerchant == null) {
        break missingId;
      }

      id = R.id.srl_recycle_merchant;
      // findChildViewById is generic, so the result takes its type from this assignment; a view of
      // another class under this ID would fail the cast here.
      SmartRefreshLayout srlRecycleMerchant = ViewBindings.findChildViewById(rootView, id);
      if (srlRecycleMerchant == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hint_address;
      TextView tvHintAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHintAddress == null) {
        break missingId;
      }

      id = R.id.tv_hint_search;
      TextView tvHintSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHintSearch == null) {
        break missingId;
      }

      return new FragmentRecyclerMerchantBinding((LinearLayout) rootView, etSearch, imgHintAddress, rvRecycleMerchant, srlRecycleMerchant, tvCancel, tvHintAddress, tvHintSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
