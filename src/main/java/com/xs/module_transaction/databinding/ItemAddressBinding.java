/*
 * Binds the item_address layout to an edit image and four text views under a ConstraintLayout
 * root. inflate creates the layout and delegates to bind. bind looks the five children up by id in
 * order and constructs the binding only when all are found, throwing for the first missing one
 * otherwise.
 */
package com.xs.module_transaction.databinding;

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

import com.xs.module_transaction.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressEditIv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userPhoneTv;

  private ItemAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressEditIv, @NonNull TextView addressTv, @NonNull TextView defaultTv,
      @NonNull TextView userNameTv, @NonNull TextView userPhoneTv) {
    this.rootView = rootView;
    this.addressEditIv = addressEditIv;
    this.addressTv = addressTv;
    this.defaultTv = defaultTv;
    this.userNameTv = userNameTv;
    this.userPhoneTv = userPhoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root that parent's layout params
    // without adding it. Containers that add children themselves, such as RecyclerView, require
    // this. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // All five views are required and checked top to bottom, so if address_edit_iv and
      // user_phone_tv are both missing, only address_edit_iv is reported.
      id = R.id.address_edit_iv;
      ImageView addressEditIv = ViewBindings.findChildViewById(rootView, id);
      if (addressEditIv == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.default_tv;
      TextView defaultTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_phone_tv;
      TextView userPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneTv == null) {
        break missingId;
      }

      // The cast requires the item's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemAddressBinding((ConstraintLayout) rootView, addressEditIv, addressTv,
          defaultTv, userNameTv, userPhoneTv);
    }
    // Only a break lands here, leaving id at the failed lookup; getResourceName gives the readable
    // name used in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
