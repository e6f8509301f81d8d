/*
 * Binds the item_add layout, whose FrameLayout root holds one ImageView with id pictureIv. inflate
 * inflates without attaching, adds the view to parent only when asked and returns bind's result;
 * bind fails with a NullPointerException if pictureIv is absent.
 */
package com.xs.module_publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_publish.R;

public final class ItemAddBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView pictureIv;

    /**
     * Reached only from bind once pictureIv was found, so both fields are set.
     */
    private ItemAddBinding(@NonNull FrameLayout rootView, @NonNull ImageView pictureIv) {
        this.rootView = rootView;
        this.pictureIv = pictureIv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated FrameLayout root rather than parent because attachToRoot is false;
        // parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pictureIv;
            ImageView pictureIv = ViewBindings.findChildViewById(rootView, id);
            if (pictureIv == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the layout's top view is not a FrameLayout.
            return new ItemAddBinding((FrameLayout) rootView, pictureIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
