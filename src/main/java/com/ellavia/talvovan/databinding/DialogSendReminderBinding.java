/*
 * Declares the view references and the bindable view model for the send-reminder dialog; a
 * generated subclass supplies setVm and the logic that copies view-model values into these views.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.talvovan.workflow.reminder.WorkflowSendReminderVm;

public abstract class DialogSendReminderBinding extends ViewDataBinding {

    public final EllaViaButton sendButton;

    @Bindable
    public WorkflowSendReminderVm mVm;

    public final EllaViaInputTextField2 commentField;

    public DialogSendReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        EllaViaButton sendButton,
                                        EllaViaInputTextField2 commentField,
                                        AppCompatTextView tvTitle) {
        // The local field count is how many LiveData slots the subclass can observe; the subclass
        // passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.sendButton = sendButton;
        this.commentField = commentField;
    }

    public abstract void setVm(WorkflowSendReminderVm vm);
}
