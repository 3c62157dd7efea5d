/*
 * Holds the view references and the bindable view model field for the request feedback dialog's
 * generated binding, while a concrete subclass does the binding itself. The subclass passes the
 * inflated views to the constructor in a fixed positional order. The constructor forwards the
 * component, root and local field count to ViewDataBinding and keeps a subset of the views in
 * public final fields. The view model arrives through the abstract setViewModel, which the
 * subclass implements.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.Bindable;

/**
 * Base binding for the request feedback dialog layout.
 */
@SuppressWarnings("unused")
public abstract class ViewDialogRequestFeedbackBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public com.ellavia.more.galvotro.RequestFeedBackVm mViewModel;
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    public final View divider;
    public final com.ellavia.essentials.widget.EllaViaButton btnSubmit;
    public final com.ellavia.essentials.widget.EllaViaRadioGroup rgFeedbackType;
    public final androidx.appcompat.widget.AppCompatTextView tvAssignedToValue;
    public final androidx.appcompat.widget.AppCompatTextView tvCompletionValue;
    public final androidx.appcompat.widget.AppCompatTextView tvDueDateValue;
    public final androidx.appcompat.widget.AppCompatTextView tvInitiativesValue;
    public final androidx.appcompat.widget.AppCompatTextView tvLinkedKpiValue;
    public final androidx.appcompat.widget.AppCompatTextView tvSelectEmployee;
    public final androidx.appcompat.widget.AppCompatTextView tvComments;
    /**
     * Views are matched by position, not by name, so a caller must pass them in exactly this
     * order; several neighbouring parameters share a type, and swapping two of them would compile
     * but wire the wrong view into a field.
     */
    public ViewDialogRequestFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView ivBack,
        androidx.constraintlayout.widget.ConstraintLayout clBody, androidx.constraintlayout.widget.ConstraintLayout clDates,
        androidx.constraintlayout.widget.ConstraintLayout clDetails,
        androidx.constraintlayout.widget.ConstraintLayout clFooter, androidx.constraintlayout.widget.ConstraintLayout clHeader,
        androidx.constraintlayout.widget.ConstraintLayout clStatus, androidx.constraintlayout.widget.ConstraintLayout clContent,
        com.google.android.material.card.MaterialCardView clRequest, View dividerView,
        View divider, com.ellavia.essentials.widget.EllaViaButton btnSubmit,
        com.ellavia.essentials.widget.EllaViaRadioGroup rgFeedbackType,
        androidx.core.widget.NestedScrollView scrollBody,
        androidx.constraintlayout.widget.Guideline separatorView, androidx.appcompat.widget.AppCompatTextView tvAction,
        androidx.appcompat.widget.AppCompatTextView tvAssignedToValue,
        androidx.appcompat.widget.AppCompatTextView tvSubDescription1,
        androidx.appcompat.widget.AppCompatTextView tvCompletionValue,
        androidx.appcompat.widget.AppCompatTextView tvSubDescription2,
        androidx.appcompat.widget.AppCompatTextView tvDueDateValue,
        androidx.appcompat.widget.AppCompatTextView tvHeaderBottom, androidx.appcompat.widget.AppCompatTextView tvInitiativesValue,
        androidx.appcompat.widget.AppCompatTextView tvDate, androidx.appcompat.widget.AppCompatTextView tvLinkedKpiValue,
        androidx.appcompat.widget.AppCompatTextView tvSelectEmployee, androidx.appcompat.widget.AppCompatTextView tvComments,
        androidx.appcompat.widget.AppCompatTextView tvEmpty) {
        // _localFieldCount tells ViewDataBinding how many observable sources the subclass will
        // register, which sizes its listener slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.divider = divider;
        this.btnSubmit = btnSubmit;
        this.rgFeedbackType = rgFeedbackType;
        this.tvAssignedToValue = tvAssignedToValue;
        this.tvCompletionValue = tvCompletionValue;
        this.tvDueDateValue = tvDueDateValue;
        this.tvInitiativesValue = tvInitiativesValue;
        this.tvLinkedKpiValue = tvLinkedKpiValue;
        this.tvSelectEmployee = tvSelectEmployee;
        this.tvComments = tvComments;
    }
    /**
     * Implemented by the generated subclass, which decides which views refresh when the view model
     * changes.
     */
    public abstract void setViewModel(com.ellavia.more.galvotro.RequestFeedBackVm viewModel);
}
