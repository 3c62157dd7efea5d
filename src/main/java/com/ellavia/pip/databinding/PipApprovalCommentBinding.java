/*
 * Declares the typed view and variable holders for the PIP approval comment layout: the confirm
 * and cancel buttons, the comment input and a bindable PipApprovalCommentVm.
 * PipApprovalCommentBindingImpl supplies the views and implements setViewModel.
 */
package com.ellavia.pip.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PipApprovalCommentBinding extends ViewDataBinding {

    public final com.ellavia.essentials.widget.EllaViaButton confirmButton;
    public final com.ellavia.essentials.widget.EllaViaButton cancelButton;
    public final com.ellavia.essentials.widget.EllaViaInputTextField2 commentInput;

    @Bindable
    public com.ellavia.pipApproval.PipApprovalCommentVm mViewModel;

    public PipApprovalCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ellavia.essentials.widget.EllaViaButton confirmButton
        , com.ellavia.essentials.widget.EllaViaButton cancelButton
        , com.ellavia.essentials.widget.EllaViaInputTextField2 commentInput
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.commentInput = commentInput;
    }

    /**
     * Implementations store the view model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(com.ellavia.pipApproval.PipApprovalCommentVm viewModel);
    public com.ellavia.pipApproval.PipApprovalCommentVm getViewModel() { return mViewModel; }
}
