/*
 * Gives typed access to the fragment_scope_maintain layout: a LinearLayout root holding btnSave
 * and the RecyclerView rvScopeMaintain. inflate builds the view tree and passes it to bind, which
 * finds both children or throws NullPointerException naming the missing ID.
 */
package com.xs.module_noworry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xs.module_noworry.R;

/** Binding for fragment_scope_maintain. */
public final class FragmentScopeMaintainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView rvScopeMaintain;

  /**
   * Private; bind is the only caller and passes both views after checking them.
   */
  private FragmentScopeMaintainBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave, @NonNull RecyclerView rvScopeMaintain) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rvScopeMaintain = rvScopeMaintain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScopeMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScopeMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; with attachToParent true it must be non-null, as
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_scope_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScopeMaintainBinding bind(@NonNull View rootView) {
    int id;
    // If btn_save is missing, the block is left at once and rv_scope_maintain is never looked up,
    // so only the first missing ID is reported.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rv_scope_maintain;
      RecyclerView rvScopeMaintain = ViewBindings.findChildViewById(rootView, id);
      if (rvScopeMaintain == null) {
        break missingId;
      }

      return new FragmentScopeMaintainBinding((LinearLayout) rootView, btnSave, rvScopeMaintain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
