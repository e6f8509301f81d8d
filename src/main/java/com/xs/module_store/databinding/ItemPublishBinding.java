/*
 * Binds R.layout.item_publish, whose root is itself the single bound TextView, so bind casts the
 * root instead of searching children.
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

public final class ItemPublishBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView publishTv;

  /**
   * rootView and publishTv are always the same object, so text set through one shows through
   * getRoot as well.
   */
  private ItemPublishBinding(@NonNull TextView rootView, @NonNull TextView publishTv) {
    this.rootView = rootView;
    this.publishTv = publishTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the TextView itself rather than the parent.
    View root = inflater.inflate(R.layout.item_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishBinding bind(@NonNull View rootView) {
    // The only check is for a null root. A non-null root that is not a TextView raises
    // ClassCastException at the casts below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView publishTv = (TextView) rootView;

    return new ItemPublishBinding((TextView) rootView, publishTv);
  }
}
