/*
 * Binds R.layout.item_price_select, whose root is itself the single bound TextView, so bind casts
 * the root instead of searching children.
 */
package com.xs.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xs.module_store.R;

public final class ItemPriceSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView priceTv;

  /**
   * rootView and priceTv are always the same object, so text set through one shows through getRoot
   * as well.
   */
  private ItemPriceSelectBinding(@NonNull TextView rootView, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the TextView itself rather than the parent.
    View root = inflater.inflate(R.layout.item_price_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceSelectBinding bind(@NonNull View rootView) {
    // The only check is for a null root. A non-null root that is not a TextView raises
    // ClassCastException at the casts below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView priceTv = (TextView) rootView;

    return new ItemPriceSelectBinding((TextView) rootView, priceTv);
  }
}
