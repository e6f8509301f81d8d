/*
 * Binds the pop_get_photo layout, a LinearLayout holding three TextViews with IDs camera, cancel
 * and gallary. bind looks them up in that order and stops at the first one missing, so the
 * instance built by the private constructor has all three set. Both inflate overloads route
 * through bind.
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

public final class PopGetPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView gallary;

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
    View root = inflater.inflate(R.layout.pop_get_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGetPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      // For example, with camera present but cancel missing, the exception reports cancel, and
      // gallary is never looked up.
      id = R.id.camera;
      TextView camera = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gallary;
      TextView gallary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gallary == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root class throws a
      // ClassCastException, and only after all three views were found.
      return new PopGetPhotoBinding((LinearLayout) rootView, camera, cancel, gallary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
