/*
 * Wraps the item_purity_store layout, whose root is itself a TextView, so one view serves as both
 * the root and purityTv. Both inflate overloads end in bind, which checks only for null and casts,
 * with no child lookup.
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

public final class ItemPurityStoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView purityTv;

  private ItemPurityStoreBinding(@NonNull TextView rootView, @NonNull TextView purityTv) {
    this.rootView = rootView;
    this.purityTv = purityTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so the parent only supplies layout params and
    // the layout root is returned; a true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.item_purity_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurityStoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // purityTv is the root itself, so a root that is not a TextView fails here with
    // ClassCastException.
    TextView purityTv = (TextView) rootView;

    return new ItemPurityStoreBinding((TextView) rootView, purityTv);
  }
}
