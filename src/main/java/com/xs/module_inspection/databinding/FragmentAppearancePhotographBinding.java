/*
 * Binds fragment_appearance_photograph, a layout holding a CameraX PreviewView, seven ImageViews,
 * a title include and a RecyclerView. inflate builds the tree from the layout resource and bind
 * fetches each child by ID in declaration order, converting the include_title root into an
 * IncludeCommonTitleBinding. If every lookup succeeds the private constructor stores them all with
 * the root; otherwise bind throws naming the first ID it could not find.
 */
package com.xs.module_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_inspection.R;

/**
 * Binding for fragment_appearance_photograph. After bind() succeeds, every public view field is non-null.
 */
public final class FragmentAppearancePhotographBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as androidx.camera.view.PreviewView, so callers get its camera-preview API without
   * casting.
   */
  @NonNull
  public final PreviewView cameraView;

  /**
   * imageView12, imageView14 and imageView8 are bound exactly like the named images; all three are
   * required, so a layout without any one of them makes bind throw.
   */
  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPhotoAlbum;

  @NonNull
  public final ImageView imgPhotoDelete;

  @NonNull
  public final ImageView imgPhotograph;

  /**
   * Holds a nested binding for the included title layout, not the include's View.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rvPhoto;

  private FragmentAppearancePhotographBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView cameraView,
      @NonNull ImageView imageView12,
      @NonNull ImageView imageView14,
      @NonNull ImageView imageView8,
      @NonNull ImageView imgNext,
      @NonNull ImageView imgPhotoAlbum,
      @NonNull ImageView imgPhotoDelete,
      @NonNull ImageView imgPhotograph,
      @NonNull IncludeCommonTitleBinding includeTitle,
      @NonNull RecyclerView rvPhoto) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.imageView12 = imageView12;
    this.imageView14 = imageView14;
    this.imageView8 = imageView8;
    this.imgNext = imgNext;
    this.imgPhotoAlbum = imgPhotoAlbum;
    this.imgPhotoDelete = imgPhotoDelete;
    this.imgPhotograph = imgPhotograph;
    this.includeTitle = includeTitle;
    this.rvPhoto = rvPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppearancePhotographBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root element's layout_* attributes get no LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppearancePhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's root View; attachToParent then
    // adds it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_appearance_photograph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppearancePhotographBinding bind(@NonNull View rootView) {
    // The lookups run in order; the first missing view breaks out with id still holding its ID,
    // so the exception names that view.
    int id;
    missingId: {
      id = R.id.camera_view;
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      // Lookup order follows the field order, not screen position; with both camera_view and
      // imageView12 absent, the message names camera_view because that lookup runs first.
      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_photo_album;
      ImageView imgPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.img_photo_delete;
      ImageView imgPhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoDelete == null) {
        break missingId;
      }

      id = R.id.img_photograph;
      ImageView imgPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotograph == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetched untyped; only the nested binding built from it is kept, and rv_photo is looked up
      // only after that nested bind returns.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeCommonTitleBinding binding_includeTitle = IncludeCommonTitleBinding.bind(includeTitle);

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      // Ten children plus the root go to the constructor; the cast requires rootView to be a
      // ConstraintLayout, otherwise ClassCastException is thrown even though every lookup passed.
      return new FragmentAppearancePhotographBinding((ConstraintLayout) rootView, cameraView, imageView12, imageView14, imageView8, imgNext, imgPhotoAlbum, imgPhotoDelete, imgPhotograph, binding_includeTitle, rvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
