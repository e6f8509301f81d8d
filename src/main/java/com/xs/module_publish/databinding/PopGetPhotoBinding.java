/*
 * Wraps the pop_get_photo layout, a LinearLayout root with three text views named camera, cancel
 * and gallary. bind checks them in that order and builds the binding only when all three are
 * found, so a returned instance never holds a null field.
 */
package com.xs.module_publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_publish.R;

public final class PopGetPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView gallary;

  /**
   * Private, so instances can only be made by bind after every lookup has succeeded.
   */
  private PopGetPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView camera,
      @NonNull TextView cancel, @NonNull TextView gallary) {
    this.rootView = rootView;
    this.camera = camera;
    this.cancel = cancel;
    this.gallary = gallary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGetPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGetPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because true would make inflate return the parent
    // instead of the new root.
    View root = inflater.inflate(R.layout.pop_get_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGetPhotoBinding bind(@NonNull View rootView) {
    int id;
    // If camera is present and cancel is missing, the break happens with id equal to R.id.cancel,
    // and gallary is never looked up.
    missingId: {
      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gallary;
      TextView gallary = ViewBindings.findChildViewById(rootView, id);
      if (gallary == null) {
        break missingId;
      }

      return new PopGetPhotoBinding((LinearLayout) rootView, camera, cancel, gallary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
