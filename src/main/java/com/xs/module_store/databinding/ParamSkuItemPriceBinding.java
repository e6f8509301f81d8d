/*
 * Binds the param_sku_item_price layout, which has the same attri_rv and head_tv children as
 * param_sku_item plus two EditTexts, high_price_et and low_price_et. inflate delegates to bind,
 * which resolves all four children in order and throws at the first one absent, so a returned
 * binding has every field set.
 */
package com.xs.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_store.R;

public final class ParamSkuItemPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attriRv;

  @NonNull
  public final TextView headTv;

  @NonNull
  public final EditText highPriceEt;

  @NonNull
  public final EditText lowPriceEt;

  private ParamSkuItemPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attriRv, @NonNull TextView headTv, @NonNull EditText highPriceEt,
      @NonNull EditText lowPriceEt) {
    this.rootView = rootView;
    this.attriRv = attriRv;
    this.headTv = headTv;
    this.highPriceEt = highPriceEt;
    this.lowPriceEt = lowPriceEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParamSkuItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParamSkuItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false, and the layout root is
    // returned; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.param_sku_item_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParamSkuItemPriceBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    missingId: {
      id = R.id.attri_rv;
      RecyclerView attriRv = ViewBindings.findChildViewById(rootView, id);
      if (attriRv == null) {
        break missingId;
      }

      id = R.id.head_tv;
      TextView headTv = ViewBindings.findChildViewById(rootView, id);
      if (headTv == null) {
        break missingId;
      }

      id = R.id.high_price_et;
      // The result is cast to EditText on assignment; a non-editable view under a price ID throws
      // ClassCastException rather than the missing-view error.
      EditText highPriceEt = ViewBindings.findChildViewById(rootView, id);
      if (highPriceEt == null) {
        break missingId;
      }

      id = R.id.low_price_et;
      EditText lowPriceEt = ViewBindings.findChildViewById(rootView, id);
      if (lowPriceEt == null) {
        break missingId;
      }

      return new ParamSkuItemPriceBinding((ConstraintLayout) rootView, attriRv, headTv, highPriceEt,
          lowPriceEt);
    }
    // For example, if only low_price_et is absent, the first three lookups succeed and the message
    // names low_price_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
