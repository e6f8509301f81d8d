/*
 * Binds the fragment_model layout, exposing its ConstraintLayout root and a single RecyclerView
 * with id model_rv. inflate creates the tree, attaches it to parent only on request and hands it
 * to bind, which either returns a binding with modelRv set or throws, naming the missing id.
 */
package com.xs.module_publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_publish.R;

public final class FragmentModelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView modelRv;

    private FragmentModelBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView modelRv) {
        this.rootView = rootView;
        this.modelRv = modelRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes this call return the layout's root, not parent; when
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentModelBinding bind(@NonNull View rootView) {
        int id;
        // If model_rv is absent, the break skips construction, and the throw below reports
        // model_rv by its resource name.
        missingId: {
            id = R.id.model_rv;
            RecyclerView modelRv = ViewBindings.findChildViewById(rootView, id);
            if (modelRv == null) {
                break missingId;
            }

            return new FragmentModelBinding((ConstraintLayout) rootView, modelRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
