/*
 * Binds the fragment_inspection_report layout: two included sub-layouts, each wrapped in its own
 * binding, plus an InspectionReportView, all held in final fields. inflate inflates the layout
 * detached and passes its root to bind. bind looks up the three ids in a fixed order and stops at
 * the first missing one with a NullPointerException that names it. Only a complete lookup reaches
 * the private constructor.
 */
package com.xs.module_inspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xs.lib_commom.InspectionReportView;
import com.xs.module_inspection.R;

/**
 * 巡检报告
 **/
public final class FragmentInspectionReportBinding implements ViewBinding {

    /**
     * The root constraint layout
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeCommonBottomBinding includeCommonBottom;

    @NonNull
    public final IncludeCommonTitleBinding includeTitle;

    /**
     * Typed as InspectionReportView, so the view with id inspectionReport must be that class or a
     * subclass; otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final InspectionReportView inspectionReport;

    private FragmentInspectionReportBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull IncludeCommonBottomBinding includeCommonBottom,
            @NonNull IncludeCommonTitleBinding includeTitle,
            @NonNull InspectionReportView inspectionReport) {
        this.rootView = rootView;
        this.includeCommonBottom = includeCommonBottom;
        this.includeTitle = includeTitle;
        this.inspectionReport = inspectionReport;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInspectionReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInspectionReportBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies LayoutParams only, and attaching is done separately so that bind always
        // gets the layout root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_inspection_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInspectionReportBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name
        int id;
        // Lookup order is include_common_bottom, include_title, inspectionReport. For example,
        // with the title include absent, the bottom binding is already built, id is left at
        // R.id.include_title, and that name is reported.
        missingId:
        {
            id = R.id.include_common_bottom;
            View includeCommonBottom = ViewBindings.findChildViewById(rootView, id);
            if (includeCommonBottom == null) {
                break missingId;
            }
            IncludeCommonBottomBinding binding_includeCommonBottom = IncludeCommonBottomBinding.bind(includeCommonBottom);

            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            IncludeCommonTitleBinding binding_includeTitle = IncludeCommonTitleBinding.bind(includeTitle);

            id = R.id.inspectionReport;
            InspectionReportView inspectionReport = ViewBindings.findChildViewById(rootView, id);
            if (inspectionReport == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after all three lookups succeed, so a root
            // of the wrong type surfaces here as ClassCastException.
            return new FragmentInspectionReportBinding((ConstraintLayout) rootView, binding_includeCommonBottom, binding_includeTitle, inspectionReport);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
