/*
 * Base type for the approval comment form binding. It exposes the submit button and the comment
 * field and holds the bindable TimeRequestApprovalVm, with setViewModel left to the subclass.
 */
package com.ellavia.timesheet.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalVm;

public abstract class TimesheetApprovalCommentBinding extends ViewDataBinding {
    public final EllaViaButton submitButton;
    public final EllaViaInputTextField2 commentField;
    @Bindable
    public TimeRequestApprovalVm viewModel;
    public TimesheetApprovalCommentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EllaViaButton submitButton, EllaViaInputTextField2 commentField,
        AppCompatTextView endDateView) {
        // Keeps references to the button and the field that the subclass supplies from its
        // bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.commentField = commentField;
    }

    public abstract void setViewModel(TimeRequestApprovalVm viewModel);
}
