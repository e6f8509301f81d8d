/*
 * Binds the fragment_publish layout, a ConstraintLayout root with two ConstraintLayout containers
 * and two TextViews, each reached by id. inflate builds the tree and passes it to bind. bind
 * checks the four ids in order and either returns a binding whose fields are all non-null or
 * throws a NullPointerException carrying the first missing id's resource name.
 */
package com.xs.module_publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_publish.R;

public final class FragmentPublishBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView normalPublishTv;

    @NonNull
    public final ConstraintLayout normalView;

    @NonNull
    public final TextView qualityPublishTv;

    @NonNull
    public final ConstraintLayout qualityView;

    /**
     * Private, so every instance comes from bind after all four lookups succeeded.
     */
    private FragmentPublishBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView normalPublishTv, @NonNull ConstraintLayout normalView,
            @NonNull TextView qualityPublishTv, @NonNull ConstraintLayout qualityView) {
        this.rootView = rootView;
        this.normalPublishTv = normalPublishTv;
        this.normalView = normalView;
        this.qualityPublishTv = qualityPublishTv;
        this.qualityView = qualityView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's root; parent only shapes its
        // LayoutParams, and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPublishBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run normal_publish_tv, normal_view, quality_publish_tv, quality_view; if both
        // normal_view and quality_view were absent, id would hold normal_view when the break
        // fires, so only that one is reported.
        missingId: {
            id = R.id.normal_publish_tv;
            TextView normalPublishTv = ViewBindings.findChildViewById(rootView, id);
            if (normalPublishTv == null) {
                break missingId;
            }

            id = R.id.normal_view;
            ConstraintLayout normalView = ViewBindings.findChildViewById(rootView, id);
            if (normalView == null) {
                break missingId;
            }

            id = R.id.quality_publish_tv;
            TextView qualityPublishTv = ViewBindings.findChildViewById(rootView, id);
            if (qualityPublishTv == null) {
                break missingId;
            }

            id = R.id.quality_view;
            ConstraintLayout qualityView = ViewBindings.findChildViewById(rootView, id);
            if (qualityView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new FragmentPublishBinding((ConstraintLayout) rootView, normalPublishTv,
                    normalView, qualityPublishTv, qualityView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
