/*
 * Holds the view references and the bindable view model field for the restricted holiday form
 * detail layout, while a concrete subclass does the binding itself. A subclass supplies the views
 * positionally to the constructor, which passes the component, root and local field count to
 * ViewDataBinding and stores the views in public final fields. rootLayout is an alias of clSummary
 * rather than a separate view. The view model is set through the abstract setViewModel and read
 * back with getViewModel.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.Bindable;

/**
 * Base binding for the restricted holiday form detail layout.
 */
@SuppressWarnings("unused")
public abstract class WorkflowRhFormDetailBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public com.ellavia.more.request.RestrictedHolidayFormVm mViewModel;
    // the views its Impl sets under these names: the text views given in the id-only slots (14, 15, 17, 18) and the
    // root (slot 0, clSummary)
    public final androidx.appcompat.widget.AppCompatTextView tvApprover;
    public final androidx.appcompat.widget.AppCompatTextView tvDays;
    public final androidx.appcompat.widget.AppCompatTextView tvStatus;
    public final androidx.appcompat.widget.AppCompatTextView tvToDate;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView tvFromDate;
    public final androidx.appcompat.widget.AppCompatTextView tvLabel;
    public final androidx.appcompat.widget.AppCompatTextView tvReason;
    public final androidx.constraintlayout.widget.ConstraintLayout clDates;
    public final androidx.constraintlayout.widget.ConstraintLayout clDetails;
    public final androidx.recyclerview.widget.RecyclerView rvHolidays;
    public final androidx.constraintlayout.widget.ConstraintLayout clFooter;
    public final androidx.appcompat.widget.AppCompatTextView tvSubTitle;
    public final com.ellavia.essentials.widget.EllaViaImageView ivAttachment;
    public final androidx.constraintlayout.widget.ConstraintLayout clSummary;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public final androidx.appcompat.widget.AppCompatTextView tvHeading;
    /**
     * Parameter order differs from field order (tvStatus comes sixth, tvToDate near the end), so
     * callers must follow this signature, not the field list.
     */
    public WorkflowRhFormDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView tvApprover, androidx.appcompat.widget.AppCompatTextView tvDays,
        androidx.appcompat.widget.AppCompatTextView tvFromDate, androidx.appcompat.widget.AppCompatTextView tvLabel,
        androidx.appcompat.widget.AppCompatTextView tvReason, androidx.appcompat.widget.AppCompatTextView tvStatus,
        androidx.constraintlayout.widget.ConstraintLayout clDates,
        androidx.constraintlayout.widget.ConstraintLayout clDetails,
        androidx.recyclerview.widget.RecyclerView rvHolidays,
        androidx.constraintlayout.widget.ConstraintLayout clFooter,
        androidx.appcompat.widget.AppCompatTextView tvSubTitle, com.ellavia.essentials.widget.EllaViaImageView ivAttachment,
        androidx.constraintlayout.widget.ConstraintLayout clSummary,
        androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.appcompat.widget.AppCompatTextView tvToDate,
        androidx.appcompat.widget.AppCompatTextView tvHeading, androidx.appcompat.widget.AppCompatTextView tvRemarks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFromDate = tvFromDate;
        this.tvLabel = tvLabel;
        this.tvReason = tvReason;
        this.clDates = clDates;
        this.clDetails = clDetails;
        this.rvHolidays = rvHolidays;
        this.clFooter = clFooter;
        this.tvSubTitle = tvSubTitle;
        this.ivAttachment = ivAttachment;
        this.clSummary = clSummary;
        this.tvTitle = tvTitle;
        this.tvHeading = tvHeading;
        this.tvApprover = tvApprover;
        this.tvDays = tvDays;
        this.tvStatus = tvStatus;
        this.tvToDate = tvToDate;
        // Both fields refer to the same ConstraintLayout, so changing rootLayout's layout or
        // visibility also changes clSummary.
        this.rootLayout = clSummary;
    }
    public abstract void setViewModel(com.ellavia.more.request.RestrictedHolidayFormVm ViewModel);

    /**
     * Returns whatever mViewModel holds, which is null until it is assigned.
     */
    public com.ellavia.more.request.RestrictedHolidayFormVm getViewModel() {
        return mViewModel;
    }
}
