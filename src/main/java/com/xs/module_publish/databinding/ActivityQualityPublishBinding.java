/*
 * Holds typed references to the twenty-one id'd views of the activity_quality_publish layout and
 * to its ConstraintLayout root, so callers reach them as fields instead of repeated lookups.
 * Callers enter through one of the inflate overloads or directly through bind, and inflate always
 * hands the tree it builds to bind. bind resolves each id in a fixed order and either returns a
 * fully populated instance or throws, naming the first id it could not find. Instances cannot
 * change after construction, and each one belongs to the single view tree it was bound to.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_publish.R;

public final class ActivityQualityPublishBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, kept private and exposed through getRoot; every public
     * field below is a descendant of it found by bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView advicePriceRecycleTv;

    @NonNull
    public final TextView advicePriceTv;

    @NonNull
    public final TextView jiuwuEdit;

    @NonNull
    public final FrameLayout jiuwuquan;

    @NonNull
    public final TextView locationTv;

    @NonNull
    public final TextView modelNameRecycleTv;

    @NonNull
    public final TextView modelNameTv;

    @NonNull
    public final ConstraintLayout normalTopBar;

    @NonNull
    public final FrameLayout priceFr;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView publishJiuwTips;

    @NonNull
    public final ImageView publishJiuwuSwitch;

    @NonNull
    public final TextView publishTv;

    @NonNull
    public final FrameLayout purityFr;

    @NonNull
    public final TextView purityTv;

    @NonNull
    public final TextView recycleTipsTv;

    @NonNull
    public final ConstraintLayout recycleTopBar;

    @NonNull
    public final TextView recycleTv;

    @NonNull
    public final TextView reevaluteTv;

    @NonNull
    public final TextView takePhotoTipTv;

    @NonNull
    public final Toolbar toolBar;

    /**
     * Private, so instances come only from bind, which calls this only after all twenty-one
     * lookups succeed; that is why no field is ever null.
     */
    private ActivityQualityPublishBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView advicePriceRecycleTv, @NonNull TextView advicePriceTv,
            @NonNull TextView jiuwuEdit, @NonNull FrameLayout jiuwuquan,
            @NonNull TextView locationTv, @NonNull TextView modelNameRecycleTv,
            @NonNull TextView modelNameTv, @NonNull ConstraintLayout normalTopBar,
            @NonNull FrameLayout priceFr, @NonNull TextView priceTv,
            @NonNull TextView publishJiuwTips, @NonNull ImageView publishJiuwuSwitch,
            @NonNull TextView publishTv, @NonNull FrameLayout purityFr, @NonNull TextView purityTv,
            @NonNull TextView recycleTipsTv, @NonNull ConstraintLayout recycleTopBar,
            @NonNull TextView recycleTv, @NonNull TextView reevaluteTv,
            @NonNull TextView takePhotoTipTv, @NonNull Toolbar toolBar) {
        this.rootView = rootView;
        this.advicePriceRecycleTv = advicePriceRecycleTv;
        this.advicePriceTv = advicePriceTv;
        this.jiuwuEdit = jiuwuEdit;
        this.jiuwuquan = jiuwuquan;
        this.locationTv = locationTv;
        this.modelNameRecycleTv = modelNameRecycleTv;
        this.modelNameTv = modelNameTv;
        this.normalTopBar = normalTopBar;
        this.priceFr = priceFr;
        this.priceTv = priceTv;
        this.publishJiuwTips = publishJiuwTips;
        this.publishJiuwuSwitch = publishJiuwuSwitch;
        this.publishTv = publishTv;
        this.purityFr = purityFr;
        this.purityTv = purityTv;
        this.recycleTipsTv = recycleTipsTv;
        this.recycleTopBar = recycleTopBar;
        this.recycleTv = recycleTv;
        this.reevaluteTv = reevaluteTv;
        this.takePhotoTipTv = takePhotoTipTv;
        this.toolBar = toolBar;
    }

    /**
     * Returns the same view bind received, already cast to ConstraintLayout, so callers need no
     * cast of their own.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent to build
     * LayoutParams from, and the result is left unattached.
     */
    @NonNull
    public static ActivityQualityPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because the view is added to it directly
     * afterwards; with parent null and the flag true, parent.addView throws NullPointerException.
     */
    @NonNull
    public static ActivityQualityPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent is used only to build the root's
        // LayoutParams, and this call returns the inflated root itself rather than the parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.activity_quality_publish, parent, false);
        // Attaching here instead of through the inflater keeps root pointing at the layout's own
        // top view in both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated tree; rootView must be a ConstraintLayout holding each required
     * id, otherwise this throws instead of returning a partly filled binding.
     */
    @NonNull
    public static ActivityQualityPublishBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so after a failed lookup it still names the
        // view that was missing.
        int id;
        // Each lookup that returns null breaks out of this labeled block, skipping construction
        // and falling through to the throw below; the checks run top to bottom, so only the first
        // missing id is reported.
        missingId: {
            id = R.id.advice_price_recycle_tv;
            // findChildViewById searches the root's descendants, not the root itself, and its
            // generic result is assigned to the declared type; a view with this id but another
            // class fails with ClassCastException here rather than producing null.
            TextView advicePriceRecycleTv = ViewBindings.findChildViewById(rootView, id);
            if (advicePriceRecycleTv == null) {
                break missingId;
            }

            id = R.id.advice_price_tv;
            TextView advicePriceTv = ViewBindings.findChildViewById(rootView, id);
            if (advicePriceTv == null) {
                break missingId;
            }

            id = R.id.jiuwu_edit;
            TextView jiuwuEdit = ViewBindings.findChildViewById(rootView, id);
            if (jiuwuEdit == null) {
                break missingId;
            }

            id = R.id.jiuwuquan;
            FrameLayout jiuwuquan = ViewBindings.findChildViewById(rootView, id);
            if (jiuwuquan == null) {
                break missingId;
            }

            id = R.id.location_tv;
            TextView locationTv = ViewBindings.findChildViewById(rootView, id);
            if (locationTv == null) {
                break missingId;
            }

            id = R.id.model_name_recycle_tv;
            TextView modelNameRecycleTv = ViewBindings.findChildViewById(rootView, id);
            if (modelNameRecycleTv == null) {
                break missingId;
            }

            id = R.id.model_name_tv;
            TextView modelNameTv = ViewBindings.findChildViewById(rootView, id);
            if (modelNameTv == null) {
                break missingId;
            }

            id = R.id.normal_top_bar;
            ConstraintLayout normalTopBar = ViewBindings.findChildViewById(rootView, id);
            if (normalTopBar == null) {
                break missingId;
            }

            id = R.id.price_fr;
            FrameLayout priceFr = ViewBindings.findChildViewById(rootView, id);
            if (priceFr == null) {
                break missingId;
            }

            id = R.id.price_tv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.publish_jiuw_tips;
            TextView publishJiuwTips = ViewBindings.findChildViewById(rootView, id);
            if (publishJiuwTips == null) {
                break missingId;
            }

            id = R.id.publish_jiuwu_switch;
            ImageView publishJiuwuSwitch = ViewBindings.findChildViewById(rootView, id);
            if (publishJiuwuSwitch == null) {
                break missingId;
            }

            id = R.id.publish_tv;
            TextView publishTv = ViewBindings.findChildViewById(rootView, id);
            if (publishTv == null) {
                break missingId;
            }

            id = R.id.purity_fr;
            FrameLayout purityFr = ViewBindings.findChildViewById(rootView, id);
            if (purityFr == null) {
                break missingId;
            }

            id = R.id.purity_tv;
            TextView purityTv = ViewBindings.findChildViewById(rootView, id);
            if (purityTv == null) {
                break missingId;
            }

            id = R.id.recycle_tips_tv;
            TextView recycleTipsTv = ViewBindings.findChildViewById(rootView, id);
            if (recycleTipsTv == null) {
                break missingId;
            }

            id = R.id.recycle_top_bar;
            ConstraintLayout recycleTopBar = ViewBindings.findChildViewById(rootView, id);
            if (recycleTopBar == null) {
                break missingId;
            }

            id = R.id.recycle_tv;
            TextView recycleTv = ViewBindings.findChildViewById(rootView, id);
            if (recycleTv == null) {
                break missingId;
            }

            id = R.id.reevalute_tv;
            TextView reevaluteTv = ViewBindings.findChildViewById(rootView, id);
            if (reevaluteTv == null) {
                break missingId;
            }

            id = R.id.take_photo_tip_tv;
            TextView takePhotoTipTv = ViewBindings.findChildViewById(rootView, id);
            if (takePhotoTipTv == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // Reached only when all twenty-one views were found; the cast throws
            // ClassCastException if the layout's top view is not a ConstraintLayout.
            return new ActivityQualityPublishBinding((ConstraintLayout) rootView, advicePriceRecycleTv,
                    advicePriceTv, jiuwuEdit, jiuwuquan, locationTv, modelNameRecycleTv, modelNameTv,
                    normalTopBar, priceFr, priceTv, publishJiuwTips, publishJiuwuSwitch, publishTv,
                    purityFr, purityTv, recycleTipsTv, recycleTopBar, recycleTv, reevaluteTv,
                    takePhotoTipTv, toolBar);
        }
        // Turns the numeric id into its full resource name; for example, if
        // advice_price_recycle_tv is present but advice_price_tv is not, the break happens at the
        // second step and the message names advice_price_tv.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the resource name, so
        // callers see the exact id rather than a later null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
