/*
 * Holds the bindable view model and the button and input field of a comment layout, which a
 * subclass assigns from the inflated view tree. The tvTitle view is accepted by the constructor
 * but not kept in a field, so callers can reach only button and inputField.
 */
package com.ellavia.workplan.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalVm;

public abstract class WorkplanApprovalCommentBinding extends ViewDataBinding {

    // variables
    @Bindable
    public WorkPlanApprovalVm mViewModel;

    // views
    public final com.ellavia.essentials.widget.EllaViaButton button;
    public final com.ellavia.essentials.widget.EllaViaInputTextField2 inputField;

    public WorkplanApprovalCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ellavia.essentials.widget.EllaViaButton button
        , com.ellavia.essentials.widget.EllaViaInputTextField2 inputField
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.inputField = inputField;
    }
    public abstract void setViewModel(WorkPlanApprovalVm ViewModel);
}
