/*
 * A view binding for the first-letter header row. bind uses the root itself as the container and
 * looks up only the letter TextView beneath it, throwing with that id's resource name if the view
 * is absent. inflate and the attach flag behave as in the other bindings.
 */
package com.xs.lib_commom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.lib_commom.R;

/**
 * Binding for item_index, the first-letter header of the courier list. The root doubles as
 * llIndex, so the binding also works where an include gives the root another id.
 */
public final class ItemIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIndex;

  @NonNull
  public final TextView tvIndex;

  private ItemIndexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llIndex,
      @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.llIndex = llIndex;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done here: the root is cast directly, so any view passed to bind must be a
      // LinearLayout, or a ClassCastException is thrown before the id check.
      LinearLayout llIndex = (LinearLayout) rootView;

      id = R.id.tv_index;
      // findChildViewById searches below the root, so tv_index must be a descendant and not the
      // root itself.
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // rootView and llIndex are the same object.
      return new ItemIndexBinding((LinearLayout) rootView, llIndex, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
