/*
 * Binds the views of the fragment_ios_inspection layout to typed final fields. Either inflate
 * overload inflates the layout and passes its root to bind, which finds 20 required children by id
 * in a fixed order. The three included sub-layouts are wrapped in their own binding classes as
 * they are found. The first id that cannot be found ends the lookup with a NullPointerException
 * naming that resource, so the private constructor only ever receives non-null views.
 */
package com.xs.module_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.module_inspection.R;

/**
 * Holds one final reference per required view. Views replaced in the hierarchy after bind are not
 * reflected in these fields.
 */
public final class FragmentIosInspectionBinding implements ViewBinding {

    /**
     * The root constraint layout
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ConstraintLayout clHardware;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline9;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView imgOpen;

    /**
     * Included sub-layouts are exposed as binding objects, so their children are reached through
     * the nested binding's fields rather than looked up again.
     */
    @NonNull
    public final IncludeCommonBottomBinding includeCommonBottom;

    @NonNull
    public final IncludePhoneInfoBinding includePhoneInfo;

    @NonNull
    public final IncludeCommonTitleBinding includeTitle;

    /**
     * The three RecyclerViews are only located here. Adapters and layout managers must be attached
     * by the caller.
     */
    @NonNull
    public final RecyclerView rvBaseItem;

    @NonNull
    public final RecyclerView rvBaseSku;

    @NonNull
    public final RecyclerView rvHardwareDeviceDetail;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final TextView textView33;

    /**
     * These TextViews are only located here; their text is whatever the layout defines until a
     * caller sets it.
     */
    @NonNull
    public final TextView tvAbnormalNum;

    @NonNull
    public final TextView tvNormalNum;

    @NonNull
    public final TextView tvOpenDeviceDetail;

    @NonNull
    public final ConstraintLayout viewBaseInfo;

    /**
     * Private, so instances come only from bind after every argument has been null-checked.
     * Several parameters share a type, so the argument order in bind must match this list exactly,
     * because a swap still compiles.
     */
    private FragmentIosInspectionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cl,
            @NonNull ConstraintLayout clHardware,
            @NonNull Guideline guideline,
            @NonNull Guideline guideline9,
            @NonNull ImageView imageView17,
            @NonNull ImageView imageView6,
            @NonNull ImageView imageView7,
            @NonNull ImageView imgOpen,
            @NonNull IncludeCommonBottomBinding includeCommonBottom,
            @NonNull IncludePhoneInfoBinding includePhoneInfo,
            @NonNull IncludeCommonTitleBinding includeTitle,
            @NonNull RecyclerView rvBaseItem,
            @NonNull RecyclerView rvBaseSku,
            @NonNull RecyclerView rvHardwareDeviceDetail,
            @NonNull TextView textView26,
            @NonNull TextView textView33,
            @NonNull TextView tvAbnormalNum,
            @NonNull TextView tvNormalNum,
            @NonNull TextView tvOpenDeviceDetail,
            @NonNull ConstraintLayout viewBaseInfo) {
        this.rootView = rootView;
        this.cl = cl;
        this.clHardware = clHardware;
        this.guideline = guideline;
        this.guideline9 = guideline9;
        this.imageView17 = imageView17;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imgOpen = imgOpen;
        this.includeCommonBottom = includeCommonBottom;
        this.includePhoneInfo = includePhoneInfo;
        this.includeTitle = includeTitle;
        this.rvBaseItem = rvBaseItem;
        this.rvBaseSku = rvBaseSku;
        this.rvHardwareDeviceDetail = rvHardwareDeviceDetail;
        this.textView26 = textView26;
        this.textView33 = textView33;
        this.tvAbnormalNum = tvAbnormalNum;
        this.tvNormalNum = tvNormalNum;
        this.tvOpenDeviceDetail = tvOpenDeviceDetail;
        this.viewBaseInfo = viewBaseInfo;
    }

    /**
     * Returns the view handed to bind, the top of the layout, not any named child.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent leaves the root detached, and its layout width and height attributes are not
     * resolved against any parent.
     */
    @NonNull
    public static FragmentIosInspectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIosInspectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only for LayoutParams. Attaching happens below, so bind receives the
        // layout's own root rather than the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.fragment_ios_inspection, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout whose children carry every id below; it is cast only
     * after all lookups succeed.
     */
    @NonNull
    public static FragmentIosInspectionBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name
        int id;
        // The labeled block acts as a forward jump. Any failed lookup breaks out with id still
        // holding the view that failed, and the return inside is reached only when all 20 lookups
        // succeed.
        missingId:
        {
            id = R.id.cl;
            // The generic lookup is cast to the variable's type, so a view with this id but of
            // another class throws ClassCastException instead of the missing-view error.
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.cl_hardware;
            ConstraintLayout clHardware = ViewBindings.findChildViewById(rootView, id);
            if (clHardware == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline9;
            Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
            if (guideline9 == null) {
                break missingId;
            }

            id = R.id.imageView17;
            ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
            if (imageView17 == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.img_open;
            ImageView imgOpen = ViewBindings.findChildViewById(rootView, id);
            if (imgOpen == null) {
                break missingId;
            }

            id = R.id.include_common_bottom;
            // The include's root is found as a plain View and passed to the nested binding's bind,
            // which builds the sub-binding from that subtree before later ids are checked.
            View includeCommonBottom = ViewBindings.findChildViewById(rootView, id);
            if (includeCommonBottom == null) {
                break missingId;
            }
            IncludeCommonBottomBinding binding_includeCommonBottom = IncludeCommonBottomBinding.bind(includeCommonBottom);

            id = R.id.include_phone_info;
            View includePhoneInfo = ViewBindings.findChildViewById(rootView, id);
            if (includePhoneInfo == null) {
                break missingId;
            }
            IncludePhoneInfoBinding binding_includePhoneInfo = IncludePhoneInfoBinding.bind(includePhoneInfo);

            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            IncludeCommonTitleBinding binding_includeTitle = IncludeCommonTitleBinding.bind(includeTitle);

            id = R.id.rv_base_item;
            RecyclerView rvBaseItem = ViewBindings.findChildViewById(rootView, id);
            if (rvBaseItem == null) {
                break missingId;
            }

            // Example: if rv_base_sku is absent, the 12 lookups above succeed, id becomes
            // R.id.rv_base_sku, and the break sends it to the error path. Later ids such as
            // tv_normal_num are never checked, so only the first missing view is named.
            id = R.id.rv_base_sku;
            RecyclerView rvBaseSku = ViewBindings.findChildViewById(rootView, id);
            if (rvBaseSku == null) {
                break missingId;
            }

            id = R.id.rv_hardware_device_detail;
            RecyclerView rvHardwareDeviceDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvHardwareDeviceDetail == null) {
                break missingId;
            }

            id = R.id.textView26;
            TextView textView26 = ViewBindings.findChildViewById(rootView, id);
            if (textView26 == null) {
                break missingId;
            }

            id = R.id.textView33;
            TextView textView33 = ViewBindings.findChildViewById(rootView, id);
            if (textView33 == null) {
                break missingId;
            }

            id = R.id.tv_abnormal_num;
            TextView tvAbnormalNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAbnormalNum == null) {
                break missingId;
            }

            id = R.id.tv_normal_num;
            TextView tvNormalNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalNum == null) {
                break missingId;
            }

            id = R.id.tv_open_device_detail;
            TextView tvOpenDeviceDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenDeviceDetail == null) {
                break missingId;
            }

            id = R.id.view_base_info;
            ConstraintLayout viewBaseInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewBaseInfo == null) {
                break missingId;
            }

            // The root cast happens only here, so a root of the wrong type fails with
            // ClassCastException only when all ids are present.
            return new FragmentIosInspectionBinding((ConstraintLayout) rootView, cl, clHardware,
                    guideline, guideline9, imageView17, imageView6, imageView7, imgOpen,
                    binding_includeCommonBottom, binding_includePhoneInfo, binding_includeTitle,
                    rvBaseItem, rvBaseSku, rvHardwareDeviceDetail, textView26, textView33,
                    tvAbnormalNum, tvNormalNum, tvOpenDeviceDetail, viewBaseInfo);
        }
        // Reached only through a break. getResourceName converts the int id into a name of the
        // form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's NonNull result true on every path that
        // returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
