/*
 * Wraps the pop_price layout, a ConstraintLayout root with a price edit field, two text views and
 * a SystemKeyboard from lib_base. bind finds the four children in the order price_et, price_tv,
 * publish_tv, systemkeyboard and builds the binding only if all are present. Both inflate methods
 * end in bind.
 */
package com.xs.module_publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.lib_base.view.keyboard.SystemKeyboard;
import com.xs.module_publish.R;

public final class PopPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText priceEt;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView publishTv;

  /**
   * The lib_base keyboard view. Its lookup result is cast to SystemKeyboard on assignment in bind,
   * so a view with this ID of another class would throw ClassCastException.
   */
  @NonNull
  public final SystemKeyboard systemkeyboard;

  private PopPriceBinding(@NonNull ConstraintLayout rootView, @NonNull EditText priceEt,
      @NonNull TextView priceTv, @NonNull TextView publishTv,
      @NonNull SystemKeyboard systemkeyboard) {
    this.rootView = rootView;
    this.priceEt = priceEt;
    this.priceTv = priceTv;
    this.publishTv = publishTv;
    this.systemkeyboard = systemkeyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent so the root gets layout params suited to it. It still returns the
   * root, not the parent, because attachToRoot is false.
   */
  @NonNull
  public static PopPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPriceBinding bind(@NonNull View rootView) {
    int id;
    // If priceEt and priceTv resolve but publish_tv does not, the block is left with id set to
    // R.id.publish_tv, and systemkeyboard is never searched.
    missingId: {
      id = R.id.price_et;
      EditText priceEt = ViewBindings.findChildViewById(rootView, id);
      if (priceEt == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.publish_tv;
      TextView publishTv = ViewBindings.findChildViewById(rootView, id);
      if (publishTv == null) {
        break missingId;
      }

      id = R.id.systemkeyboard;
      SystemKeyboard systemkeyboard = ViewBindings.findChildViewById(rootView, id);
      if (systemkeyboard == null) {
        break missingId;
      }

      return new PopPriceBinding((ConstraintLayout) rootView, priceEt, priceTv, publishTv,
          systemkeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
