/*
 * Declares the view fields and the bindable view model shared by the approval comment dialog's
 * binding. The Impl subclass supplies the views from its bindings array and implements
 * setViewModel, which stores the model and schedules a rebind.
 */
package com.ellavia.timesheet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalVm;

public abstract class TimesheetApprovalCommentDialogBinding extends ViewDataBinding {
    @NonNull
    public final com.ellavia.essentials.widget.EllaViaButton button;

    @NonNull
    public final com.ellavia.essentials.widget.EllaViaInputTextField2 commentInput;

    /**
     * Read by the Impl's executeBindings and its remark listener, and assigned in its
     * setViewModel.
     */
    @Bindable
    public TimeRequestApprovalVm mViewModel;

    /**
     * The title argument is received but not kept; only the button and comment input are stored,
     * after the superclass constructor runs.
     */
    public TimesheetApprovalCommentDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.ellavia.essentials.widget.EllaViaButton button,
        com.ellavia.essentials.widget.EllaViaInputTextField2 commentInput,
        androidx.appcompat.widget.AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.commentInput = commentInput;
    }

    public abstract void setViewModel(@Nullable TimeRequestApprovalVm viewModel);

}
