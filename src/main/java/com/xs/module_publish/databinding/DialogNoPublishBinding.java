/*
 * Wraps the dialog_no_publish layout, whose LinearLayout root is the only view exposed; no child
 * views are looked up, so bind needs nothing from the tree but its root.
 */
package com.xs.module_publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xs.module_publish.R;

import java.util.Objects;

public final class DialogNoPublishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DialogNoPublishBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNoPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_no_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNoPublishBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView", before
        // the cast below is reached.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the layout's top view is not a LinearLayout.
        return new DialogNoPublishBinding((LinearLayout) rootView);
    }
}
