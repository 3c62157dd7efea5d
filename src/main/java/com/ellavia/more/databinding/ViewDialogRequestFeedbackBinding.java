package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.Bindable;

/**
 * Base binding for the request feedback dialog layout.
 */
@SuppressWarnings("unused")
public abstract class ViewDialogRequestFeedbackBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public com.ellavia.more.galvotro.RequestFeedBackVm mVm;
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    public final View headerDivider;
    public final com.ellavia.essentials.widget.EllaViaButton btnSubmit;
    public final com.ellavia.essentials.widget.EllaViaRadioGroup rgFeedbackType;
    public final androidx.appcompat.widget.AppCompatTextView tvQuestion;
    public final androidx.appcompat.widget.AppCompatTextView tvDescription;
    public final androidx.appcompat.widget.AppCompatTextView tvRequester;
    public final androidx.appcompat.widget.AppCompatTextView tvReason;
    public final androidx.appcompat.widget.AppCompatTextView tvHeaderTop;
    public final androidx.appcompat.widget.AppCompatTextView tvStatus;
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    /**
     * _localFieldCount is the number of observable slots the subclass registers, and it is passed
     * straight to the base ViewDataBinding. The parameters arrive in the order the subclass lists
     * them. Only the views assigned below are kept as fields, so reaching any other passed view
     * from outside needs a new field here.
     */
    public ViewDialogRequestFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView ivBack,
        androidx.constraintlayout.widget.ConstraintLayout clBody, androidx.constraintlayout.widget.ConstraintLayout clDates,
        androidx.constraintlayout.widget.ConstraintLayout clDetails,
        androidx.constraintlayout.widget.ConstraintLayout clFooter, androidx.constraintlayout.widget.ConstraintLayout clHeader,
        androidx.constraintlayout.widget.ConstraintLayout clStatus, androidx.constraintlayout.widget.ConstraintLayout clContent,
        com.google.android.material.card.MaterialCardView clRequest, View dividerView,
        View headerDivider, com.ellavia.essentials.widget.EllaViaButton btnSubmit,
        com.ellavia.essentials.widget.EllaViaRadioGroup rgFeedbackType,
        androidx.core.widget.NestedScrollView scrollBody,
        androidx.constraintlayout.widget.Guideline separatorView, androidx.appcompat.widget.AppCompatTextView tvAction,
        androidx.appcompat.widget.AppCompatTextView tvQuestion,
        androidx.appcompat.widget.AppCompatTextView tvSubDescription1,
        androidx.appcompat.widget.AppCompatTextView tvDescription,
        androidx.appcompat.widget.AppCompatTextView tvSubDescription2,
        androidx.appcompat.widget.AppCompatTextView tvRequester,
        androidx.appcompat.widget.AppCompatTextView tvHeaderBottom, androidx.appcompat.widget.AppCompatTextView tvReason,
        androidx.appcompat.widget.AppCompatTextView tvDate, androidx.appcompat.widget.AppCompatTextView tvHeaderTop,
        androidx.appcompat.widget.AppCompatTextView tvStatus, androidx.appcompat.widget.AppCompatTextView tvName,
        androidx.appcompat.widget.AppCompatTextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.headerDivider = headerDivider;
        this.btnSubmit = btnSubmit;
        this.rgFeedbackType = rgFeedbackType;
        this.tvQuestion = tvQuestion;
        this.tvDescription = tvDescription;
        this.tvRequester = tvRequester;
        this.tvReason = tvReason;
        this.tvHeaderTop = tvHeaderTop;
        this.tvStatus = tvStatus;
        this.tvName = tvName;
    }
    /**
     * This is the only entry point for the model; concrete bindings decide how it triggers a
     * rebind.
     */
    public abstract void setVm(com.ellavia.more.galvotro.RequestFeedBackVm Vm);
}
