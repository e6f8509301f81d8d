/*
 * Binds layout dialog_invitation_code to typed fields for its checkbox, code input and action
 * views. inflate creates the root, and bind resolves the eight required children in order. bind
 * constructs the binding only when every child is present; otherwise it throws a
 * NullPointerException for the first absent id.
 */
package com.xs.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.lib_base.view.SmoothCheckBox;
import com.xs.module_mine.R;

public final class DialogInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's SmoothCheckBox, so a view of another class under the checkbox id fails
   * the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final TextView textView25;

  /**
   * Typed as AppCompatButton, unlike tvConfirm, which is a plain TextView. The layout must declare
   * a compatible class under tv_cancel.
   */
  @NonNull
  public final AppCompatButton tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvJwprotocol;

  @NonNull
  public final TextView tvProtocol;

  private DialogInvitationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmoothCheckBox checkbox, @NonNull EditText etInvitationCode,
      @NonNull TextView textView25, @NonNull AppCompatButton tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvHint, @NonNull TextView tvJwprotocol, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etInvitationCode = etInvitationCode;
    this.textView25 = textView25;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvJwprotocol = tvJwprotocol;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind, while parent, when given, still
    // provides layout params.
    View root = inflater.inflate(R.layout.dialog_invitation_code, parent, false);
    // A true flag requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if checkbox and any later id are missing together, the message names
      // checkbox.
      id = R.id.checkbox;
      SmoothCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_invitation_code;
      EditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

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

      // Reached only after all eight lookups found views. The cast requires the layout root to be
      // a ConstraintLayout.
      return new DialogInvitationCodeBinding((ConstraintLayout) rootView, checkbox,
          etInvitationCode, textView25, tvCancel, tvConfirm, tvHint, tvJwprotocol, tvProtocol);
    }
    // getResourceName maps the failed integer id to its package:type/entry name, so the message
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
