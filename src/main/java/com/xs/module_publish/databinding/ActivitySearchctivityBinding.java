/*
 * Binds the activity_searchctivity layout, a ConstraintLayout root plus ten id'd views that
 * include an EditText, a RecyclerView and a HistoryFlowLayout from the com.xs.lib_base.widget
 * package. inflate builds the tree without attaching it through the inflater, adds it to the
 * parent only when asked, then passes it to bind. bind looks up each id in order and either
 * returns an instance whose fields are all set or throws, naming the first missing id.
 */
package com.xs.module_publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.lib_base.widget.HistoryFlowLayout;
import com.xs.module_publish.R;

public final class ActivitySearchctivityBinding implements ViewBinding {
    /**
     * Top view returned by getRoot; the ten public fields are its descendants.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView searchCancel;

    @NonNull
    public final ImageView searchDeleteImg;

    @NonNull
    public final HistoryFlowLayout searchHistoryFlowLayout;

    @NonNull
    public final LinearLayout searchHistoryView;

    @NonNull
    public final ImageView searchTopClear;

    @NonNull
    public final EditText searchTopEdit;

    @NonNull
    public final ImageView searchTopSearchImg;

    @NonNull
    public final RelativeLayout searchTopView;

    @NonNull
    public final TextView skillSearchEmptyView;

    @NonNull
    public final RecyclerView skillSearchRecyclerView;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so none of the fields
     * is null.
     */
    private ActivitySearchctivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView searchCancel, @NonNull ImageView searchDeleteImg,
            @NonNull HistoryFlowLayout searchHistoryFlowLayout,
            @NonNull LinearLayout searchHistoryView, @NonNull ImageView searchTopClear,
            @NonNull EditText searchTopEdit, @NonNull ImageView searchTopSearchImg,
            @NonNull RelativeLayout searchTopView, @NonNull TextView skillSearchEmptyView,
            @NonNull RecyclerView skillSearchRecyclerView) {
        this.rootView = rootView;
        this.searchCancel = searchCancel;
        this.searchDeleteImg = searchDeleteImg;
        this.searchHistoryFlowLayout = searchHistoryFlowLayout;
        this.searchHistoryView = searchHistoryView;
        this.searchTopClear = searchTopClear;
        this.searchTopEdit = searchTopEdit;
        this.searchTopSearchImg = searchTopSearchImg;
        this.searchTopView = searchTopView;
        this.skillSearchEmptyView = skillSearchEmptyView;
        this.skillSearchRecyclerView = skillSearchRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchctivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static ActivitySearchctivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root instead of parent, which bind
        // and getRoot rely on; parent still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_searchctivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout containing all ten ids; any gap ends in an exception
     * instead of a partly filled binding.
     */
    @NonNull
    public static ActivitySearchctivityBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block with id still set to the failing id; lookups run
        // in field order, so a layout missing both searchTopEdit and skillSearchRecyclerView
        // reports searchTopEdit.
        missingId: {
            id = R.id.searchCancel;
            TextView searchCancel = ViewBindings.findChildViewById(rootView, id);
            if (searchCancel == null) {
                break missingId;
            }

            id = R.id.searchDeleteImg;
            ImageView searchDeleteImg = ViewBindings.findChildViewById(rootView, id);
            if (searchDeleteImg == null) {
                break missingId;
            }

            id = R.id.searchHistoryFlowLayout;
            // HistoryFlowLayout is matched by id like the platform views; a view with this id but
            // another class throws ClassCastException on this assignment.
            HistoryFlowLayout searchHistoryFlowLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchHistoryFlowLayout == null) {
                break missingId;
            }

            id = R.id.searchHistoryView;
            LinearLayout searchHistoryView = ViewBindings.findChildViewById(rootView, id);
            if (searchHistoryView == null) {
                break missingId;
            }

            id = R.id.searchTopClear;
            ImageView searchTopClear = ViewBindings.findChildViewById(rootView, id);
            if (searchTopClear == null) {
                break missingId;
            }

            id = R.id.searchTopEdit;
            EditText searchTopEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchTopEdit == null) {
                break missingId;
            }

            id = R.id.searchTopSearchImg;
            ImageView searchTopSearchImg = ViewBindings.findChildViewById(rootView, id);
            if (searchTopSearchImg == null) {
                break missingId;
            }

            id = R.id.searchTopView;
            RelativeLayout searchTopView = ViewBindings.findChildViewById(rootView, id);
            if (searchTopView == null) {
                break missingId;
            }

            id = R.id.skillSearchEmptyView;
            TextView skillSearchEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (skillSearchEmptyView == null) {
                break missingId;
            }

            id = R.id.skillSearchRecyclerView;
            RecyclerView skillSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (skillSearchRecyclerView == null) {
                break missingId;
            }

            // The cast to ConstraintLayout fails with ClassCastException if the layout's top view
            // has another type.
            return new ActivitySearchctivityBinding((ConstraintLayout) rootView, searchCancel,
                    searchDeleteImg, searchHistoryFlowLayout, searchHistoryView, searchTopClear,
                    searchTopEdit, searchTopSearchImg, searchTopView, skillSearchEmptyView,
                    skillSearchRecyclerView);
        }
        // getResourceName turns the failing id into its resource name for the message thrown on
        // the next line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
