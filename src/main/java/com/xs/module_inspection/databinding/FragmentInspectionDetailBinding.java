/*
 * Binds the views of the fragment_inspection_detail layout to typed final fields, so callers can
 * reach them without doing their own lookups. Either inflate overload inflates the layout and
 * passes its root to bind. bind finds each required child by id in a fixed order and wraps the
 * three included sub-layouts in their own binding classes. Only then does it call the private
 * constructor. The first id that cannot be found stops the lookup and becomes a
 * NullPointerException naming that resource, so a binding that is returned never holds a null
 * field.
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
 * Holds one reference per required view of the detail layout. The fields are final and set once,
 * so if views are later replaced or removed from the hierarchy, the old references are still held
 * here.
 */
public final class FragmentInspectionDetailBinding implements ViewBinding {

    /**
     * The root constraint layout
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ConstraintLayout clFunction;

    @NonNull
    public final ConstraintLayout clHardware;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline9;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView imgFunctionOpen;

    @NonNull
    public final ImageView imgOpen;

    /**
     * Included sub-layouts are exposed as their own binding objects rather than as plain Views, so
     * their children are reached through those objects' fields.
     */
    @NonNull
    public final IncludeCommonBottomBinding includeCommonBottom;

    @NonNull
    public final IncludePhoneInfoBinding includePhoneInfo;

    @NonNull
    public final IncludeCommonTitleBinding includeTitle;

    /**
     * The RecyclerViews are only located here. No adapter or layout manager is set by this class,
     * so the caller must attach them.
     */
    @NonNull
    public final RecyclerView rvBaseItem;

    @NonNull
    public final RecyclerView rvFunctionDetail;

    @NonNull
    public final RecyclerView rvHardwareDeviceDetail;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final TextView textView33;

    @NonNull
    public final TextView textView37;

    /**
     * This class only locates the tv fields. Their text stays as the layout defines it until a
     * caller sets it.
     */
    @NonNull
    public final TextView tvAbnormalNum;

    @NonNull
    public final TextView tvFunctionAbnormalNum;

    @NonNull
    public final TextView tvFunctionNormalNum;

    @NonNull
    public final TextView tvNormalNum;

    @NonNull
    public final TextView tvOpenDeviceDetail;

    @NonNull
    public final ConstraintLayout viewBaseInfo;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * Many parameters share a type, so an argument swapped between the call in bind and this list
     * would still compile; the order must match exactly.
     */
    private FragmentInspectionDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cl,
            @NonNull ConstraintLayout clFunction,
            @NonNull ConstraintLayout clHardware,
            @NonNull Guideline guideline,
            @NonNull Guideline guideline9,
            @NonNull ImageView imageView10,
            @NonNull ImageView imageView13,
            @NonNull ImageView imageView5,
            @NonNull ImageView imageView6,
            @NonNull ImageView imageView7,
            @NonNull ImageView imgFunctionOpen,
            @NonNull ImageView imgOpen,
            @NonNull IncludeCommonBottomBinding includeCommonBottom,
            @NonNull IncludePhoneInfoBinding includePhoneInfo,
            @NonNull IncludeCommonTitleBinding includeTitle,
            @NonNull RecyclerView rvBaseItem,
            @NonNull RecyclerView rvFunctionDetail,
            @NonNull RecyclerView rvHardwareDeviceDetail,
            @NonNull TextView textView26,
            @NonNull TextView textView33,
            @NonNull TextView textView37,
            @NonNull TextView tvAbnormalNum,
            @NonNull TextView tvFunctionAbnormalNum,
            @NonNull TextView tvFunctionNormalNum,
            @NonNull TextView tvNormalNum,
            @NonNull TextView tvOpenDeviceDetail,
            @NonNull ConstraintLayout viewBaseInfo) {
        this.rootView = rootView;
        this.cl = cl;
        this.clFunction = clFunction;
        this.clHardware = clHardware;
        this.guideline = guideline;
        this.guideline9 = guideline9;
        this.imageView10 = imageView10;
        this.imageView13 = imageView13;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imgFunctionOpen = imgFunctionOpen;
        this.imgOpen = imgOpen;
        this.includeCommonBottom = includeCommonBottom;
        this.includePhoneInfo = includePhoneInfo;
        this.includeTitle = includeTitle;
        this.rvBaseItem = rvBaseItem;
        this.rvFunctionDetail = rvFunctionDetail;
        this.rvHardwareDeviceDetail = rvHardwareDeviceDetail;
        this.textView26 = textView26;
        this.textView33 = textView33;
        this.textView37 = textView37;
        this.tvAbnormalNum = tvAbnormalNum;
        this.tvFunctionAbnormalNum = tvFunctionAbnormalNum;
        this.tvFunctionNormalNum = tvFunctionNormalNum;
        this.tvNormalNum = tvNormalNum;
        this.tvOpenDeviceDetail = tvOpenDeviceDetail;
        this.viewBaseInfo = viewBaseInfo;
    }

    /**
     * Returns the view that was passed to bind, which is the top of the layout, not any of the
     * named child fields.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout width and height attributes have no parent to
     * build LayoutParams from, and the result is detached.
     */
    @NonNull
    public static FragmentInspectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInspectionDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build matching LayoutParams. Attaching is
        // done separately so that bind always receives the layout's own root; with attach set to
        // true, inflate would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_inspection_detail, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose children carry the expected ids, including one inflated elsewhere.
     * rootView must itself be a ConstraintLayout, because it is cast before construction.
     */
    @NonNull
    public static FragmentInspectionDetailBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name
        int id;
        // The labeled block works as a forward jump. Each failed lookup breaks out to the error
        // path with id still set to the view that failed, and the return at the end is reached
        // only when all 27 lookups succeed.
        missingId:
        {
            id = R.id.cl;
            // findChildViewById is generic, so the declared variable type decides the cast. A view
            // with this id but of another class fails with ClassCastException, not with the
            // missing-view error.
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.cl_function;
            ConstraintLayout clFunction = ViewBindings.findChildViewById(rootView, id);
            if (clFunction == null) {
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

            id = R.id.imageView10;
            ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }

            id = R.id.imageView13;
            ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
            if (imageView13 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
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

            id = R.id.img_function_open;
            ImageView imgFunctionOpen = ViewBindings.findChildViewById(rootView, id);
            if (imgFunctionOpen == null) {
                break missingId;
            }

            id = R.id.img_open;
            ImageView imgOpen = ViewBindings.findChildViewById(rootView, id);
            if (imgOpen == null) {
                break missingId;
            }

            id = R.id.include_common_bottom;
            // The include's root is taken as a plain View and handed to the nested binding's bind,
            // which builds the sub-binding from that subtree before the next id is looked up.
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

            id = R.id.rv_function_detail;
            RecyclerView rvFunctionDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvFunctionDetail == null) {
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

            id = R.id.textView37;
            TextView textView37 = ViewBindings.findChildViewById(rootView, id);
            if (textView37 == null) {
                break missingId;
            }

            // Example: if the layout lacks tv_abnormal_num, the 21 lookups above succeed, id
            // becomes R.id.tv_abnormal_num, and the null check breaks out, so the error names that
            // id. Later ids such as tv_normal_num are never checked, so only the first missing
            // view is reported.
            id = R.id.tv_abnormal_num;
            TextView tvAbnormalNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAbnormalNum == null) {
                break missingId;
            }

            id = R.id.tv_function_abnormal_num;
            TextView tvFunctionAbnormalNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFunctionAbnormalNum == null) {
                break missingId;
            }

            id = R.id.tv_function_normal_num;
            TextView tvFunctionNormalNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFunctionNormalNum == null) {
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

            // The root is cast only here, after every child is found. A root of the wrong type
            // therefore fails with ClassCastException only when all ids are present.
            return new FragmentInspectionDetailBinding((ConstraintLayout) rootView, cl, clFunction,
                    clHardware, guideline, guideline9, imageView10, imageView13, imageView5, imageView6,
                    imageView7, imgFunctionOpen, imgOpen, binding_includeCommonBottom,
                    binding_includePhoneInfo, binding_includeTitle, rvBaseItem, rvFunctionDetail,
                    rvHardwareDeviceDetail, textView26, textView33, textView37, tvAbnormalNum,
                    tvFunctionAbnormalNum, tvFunctionNormalNum, tvNormalNum, tvOpenDeviceDetail,
                    viewBaseInfo);
        }
        // Reached only through a break. getResourceName turns the int id into a readable name of
        // the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the NonNull promise of bind on every path
        // that returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
