/*
 * Wraps the item_model layout, a ConstraintLayout root holding two text views. Both inflate
 * methods end in bind, which looks up each required child by ID, so an instance is only built when
 * all its fields can be filled.
 */
package com.xs.module_publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_publish.R;

public final class ItemModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView modelNameTv;

  @NonNull
  public final TextView numberTv;

  private ItemModelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView modelNameTv,
      @NonNull TextView numberTv) {
    this.rootView = rootView;
    this.modelNameTv = modelNameTv;
    this.numberTv = numberTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout root rather than the
   * parent, then adds it by hand. Passing a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so a break leaves it on the first missing view.
    // If model_name_tv is found but number_tv is absent, the exception names number_tv.
    missingId: {
      id = R.id.model_name_tv;
      TextView modelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (modelNameTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      return new ItemModelBinding((ConstraintLayout) rootView, modelNameTv, numberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
