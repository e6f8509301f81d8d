/*
 * Binds the item_atribute layout, a FrameLayout root with a TextView item_name and an ImageView
 * item_select. inflate builds the tree, optionally attaches it and passes it to bind, which looks
 * up both ids in order and either returns a binding with both set or throws, naming the first
 * missing id.
 */
package com.xs.module_publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_publish.R;

public final class ItemAtributeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final ImageView itemSelect;

    /**
     * Private; bind calls it only after both lookups return views.
     */
    private ItemAtributeBinding(@NonNull FrameLayout rootView, @NonNull TextView itemName,
            @NonNull ImageView itemSelect) {
        this.rootView = rootView;
        this.itemName = itemName;
        this.itemSelect = itemSelect;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAtributeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAtributeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the item's own root, which bind expects;
        // attaching is done separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_atribute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAtributeBinding bind(@NonNull View rootView) {
        int id;
        // item_name is checked before item_select, so if both are missing the message names
        // item_name.
        missingId: {
            id = R.id.item_name;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_select;
            ImageView itemSelect = ViewBindings.findChildViewById(rootView, id);
            if (itemSelect == null) {
                break missingId;
            }

            return new ItemAtributeBinding((FrameLayout) rootView, itemName, itemSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
