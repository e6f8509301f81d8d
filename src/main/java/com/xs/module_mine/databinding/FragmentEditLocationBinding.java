/*
 * Holds typed references to the views of the address form in fragment_edit_location: a save
 * button, a default checkbox, consignee, phone and detail fields, a region text and the included
 * title bar. The inflate overloads inflate the layout and pass its root to bind. bind finds the
 * seven children in a fixed order and stops at the first one that is absent. EditLocationFragment
 * reads and fills the form only through these fields.
 */
package com.xs.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.lib_base.databinding.IncludeTitleBinding;
import com.xs.module_mine.R;

public final class FragmentEditLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etConsignee;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView tvRegion;

  private FragmentEditLocationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave,
      @NonNull CheckBox cbDefault,
      @NonNull EditText etAddressDetail,
      @NonNull EditText etConsignee,
      @NonNull EditText etPhone,
      @NonNull IncludeTitleBinding includeTitle,
      @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbDefault = cbDefault;
    this.etAddressDetail = etAddressDetail;
    this.etConsignee = etConsignee;
    this.etPhone = etPhone;
    this.includeTitle = includeTitle;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of ID name. If several views are missing, only the first
    // one in this order is reported.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_default;
      CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.et_address_detail;
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_consignee;
      EditText etConsignee = ViewBindings.findChildViewById(rootView, id);
      if (etConsignee == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped by IncludeTitleBinding.bind. Its
      // inner views are then reached as includeTitle.tvTitle and includeTitle.imgBack.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout. A root of another type fails here
      // with ClassCastException rather than with the missing-ID error.
      return new FragmentEditLocationBinding((LinearLayout) rootView, btnSave, cbDefault, etAddressDetail, etConsignee, etPhone, binding_includeTitle, tvRegion);
    }
    // getResourceName turns the numeric ID into its package:type/name string. A missing tv_region,
    // for example, is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
