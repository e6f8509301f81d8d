/*
 * Binds a banner row whose LinearLayout root holds three included cells, each bound through
 * IitemMainHqBinding. bind finds each cell's root by id and runs the cell binder on it at once, so
 * each cell is fully resolved before the next one is looked up. The resulting object exposes the
 * three cell bindings rather than raw views, so callers reach cell content through fields such as
 * cell1.modelNameTv.
 */
package com.xs.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_store.R;

public final class ItemMainBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IitemMainHqBinding cell1;

  @NonNull
  public final IitemMainHqBinding cell2;

  @NonNull
  public final IitemMainHqBinding cell3;

  /**
   * Private, so every instance holds three cell bindings that have already passed their own
   * checks.
   */
  private ItemMainBannerBinding(@NonNull LinearLayout rootView, @NonNull IitemMainHqBinding cell1,
      @NonNull IitemMainHqBinding cell2, @NonNull IitemMainHqBinding cell3) {
    this.rootView = rootView;
    this.cell1 = cell1;
    this.cell2 = cell2;
    this.cell3 = cell3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the LinearLayout root; attaching, if requested, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.item_main_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cell1;
      // Kept as a plain View because only its id is known here; its children are resolved by the
      // nested bind.
      View cell1 = ViewBindings.findChildViewById(rootView, id);
      if (cell1 == null) {
        break missingId;
      }
      // A missing child inside the cell throws from IitemMainHqBinding.bind, naming that child
      // rather than cell1, and skips the remaining cells. For example, if cell1 lacks purity_tv,
      // the message names purity_tv even when cell2 is also absent.
      IitemMainHqBinding binding_cell1 = IitemMainHqBinding.bind(cell1);

      id = R.id.cell2;
      View cell2 = ViewBindings.findChildViewById(rootView, id);
      if (cell2 == null) {
        break missingId;
      }
      IitemMainHqBinding binding_cell2 = IitemMainHqBinding.bind(cell2);

      id = R.id.cell3;
      View cell3 = ViewBindings.findChildViewById(rootView, id);
      if (cell3 == null) {
        break missingId;
      }
      IitemMainHqBinding binding_cell3 = IitemMainHqBinding.bind(cell3);

      // The root must be a LinearLayout, while each cell root must pass the ConstraintLayout cast
      // in the nested bind.
      return new ItemMainBannerBinding((LinearLayout) rootView, binding_cell1, binding_cell2,
          binding_cell3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
