/*
 * Declares the binding for the reopen-comment dialog: it exposes the action button and the comment
 * input field and holds a bindable ReopenCommentVm, whose setter the implementation supplies.
 */
package com.ellavia.helpdesk.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.helpdesk.workflow.ReopenCommentVm;

public abstract class ViewDialogReopenCommentBinding extends ViewDataBinding {
    public final EllaViaButton button;
    public final EllaViaInputTextField2 inputField;
    @Bindable
    public ReopenCommentVm viewModel;

    public ViewDialogReopenCommentBinding(Object bindingComponent, View root, int localFieldCount, EllaViaButton button, EllaViaInputTextField2 inputField, AppCompatTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.inputField = inputField;
    }

    public abstract void setViewModel(ReopenCommentVm viewModel);
}
