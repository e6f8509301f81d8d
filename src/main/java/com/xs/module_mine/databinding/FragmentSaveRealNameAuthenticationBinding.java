/*
 * Binding for fragment_save_real_name_authentication, a ConstraintLayout root whose children
 * include three nested ConstraintLayouts (cl_none, cl_auditing and cl_fail), name and ID-card
 * fields, a SmoothCheckBox, two protocol TextViews and two buttons. The inflate overloads inflate
 * the layout and hand its root to bind. bind resolves eleven child references in alphabetical ID
 * order and builds the holder only when every one of them is present. Fragments then show, hide or
 * fill these views through the public final fields.
 */
package com.xs.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.lib_base.databinding.IncludeTitleBinding;
import com.xs.lib_base.view.SmoothCheckBox;
import com.xs.module_mine.R;

public final class FragmentSaveRealNameAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgain;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final SmoothCheckBox checkbox;

  /**
   * clAuditing, clFail and clNone are separate containers inside the same root. The binding
   * requires all three to exist in the layout, whatever visibility each one has.
   */
  @NonNull
  public final ConstraintLayout clAuditing;

  @NonNull
  public final ConstraintLayout clFail;

  @NonNull
  public final ConstraintLayout clNone;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView tvJwprotocol;

  @NonNull
  public final TextView tvProtocol;

  private FragmentSaveRealNameAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAgain,
      @NonNull Button btnSave,
      @NonNull SmoothCheckBox checkbox,
      @NonNull ConstraintLayout clAuditing,
      @NonNull ConstraintLayout clFail,
      @NonNull ConstraintLayout clNone,
      @NonNull EditText etIdCard,
      @NonNull EditText etName,
      @NonNull IncludeTitleBinding includeTitle,
      @NonNull TextView tvJwprotocol,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnSave = btnSave;
    this.checkbox = checkbox;
    this.clAuditing = clAuditing;
    this.clFail = clFail;
    this.clNone = clNone;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.includeTitle = includeTitle;
    this.tvJwprotocol = tvJwprotocol;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent so it gets layout params, but it is not attached, so
    // inflate returns the layout's top view rather than parent. Attaching, if requested, happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_save_real_name_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveRealNameAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in sequence, and id is reassigned before each one. Whichever check breaks
    // out leaves id pointing at the view that was absent.
    missingId: {
      id = R.id.btn_again;
      Button btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The view with ID checkbox must be a SmoothCheckBox. findChildViewById is generic and its
      // result is cast to the declared type, so a different widget under this ID fails with
      // ClassCastException.
      id = R.id.checkbox;
      SmoothCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cl_auditing;
      ConstraintLayout clAuditing = ViewBindings.findChildViewById(rootView, id);
      if (clAuditing == null) {
        break missingId;
      }

      id = R.id.cl_fail;
      ConstraintLayout clFail = ViewBindings.findChildViewById(rootView, id);
      if (clFail == null) {
        break missingId;
      }

      id = R.id.cl_none;
      ConstraintLayout clNone = ViewBindings.findChildViewById(rootView, id);
      if (clNone == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Only the included title is wrapped in a second binding. tvJwprotocol and tvProtocol below
      // stay plain TextViews.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.tv_jwprotocol;
      TextView tvJwprotocol = ViewBindings.findChildViewById(rootView, id);
      if (tvJwprotocol == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, which matches the alphabetical lookup
      // order. The root is cast to ConstraintLayout.
      return new FragmentSaveRealNameAuthenticationBinding((ConstraintLayout) rootView, btnAgain, btnSave, checkbox, clAuditing, clFail, clNone, etIdCard, etName, binding_includeTitle, tvJwprotocol, tvProtocol);
    }
    // Turns the int ID left in id into its resource name. A missing cl_fail, for example, is
    // reported by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
