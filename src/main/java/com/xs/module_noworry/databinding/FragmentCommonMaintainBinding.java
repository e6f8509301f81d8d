/*
 * Gives typed access to the fragment_common_maintain layout: a LinearLayout root with btnSave and
 * the EditTexts etMaxPrice, etMinPrice and etScale. Both inflate overloads end in bind. bind
 * checks the four views in a fixed order and throws on the first missing one, so a returned
 * binding has every field set.
 */
package com.xs.module_noworry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xs.module_noworry.R;

/** Binding for fragment_common_maintain. */
public final class FragmentCommonMaintainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final EditText etScale;

  private FragmentCommonMaintainBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave, @NonNull EditText etMaxPrice, @NonNull EditText etMinPrice, @NonNull EditText etScale) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.etScale = etScale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_maintain, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonMaintainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing, so a break leaves id naming the view that failed. For
    // example, if et_min_price is absent, btn_save and et_max_price are found, the break fires at
    // the third check, et_scale is never looked up, and the exception below names et_min_price.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_max_price;
      EditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.et_min_price;
      EditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.et_scale;
      EditText etScale = ViewBindings.findChildViewById(rootView, id);
      if (etScale == null) {
        break missingId;
      }

      return new FragmentCommonMaintainBinding((LinearLayout) rootView, btnSave, etMaxPrice, etMinPrice, etScale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
