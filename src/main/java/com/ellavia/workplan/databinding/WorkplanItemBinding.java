/*
 * Holds the item row's checkbox and action-text views plus the bindable task that feeds them; a
 * subclass resolves the remaining views and applies the task once setTaskDetails is called.
 */
package com.ellavia.workplan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.request.TaskDetails;

public abstract class WorkplanItemBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView nameActionText;
    /**
     * The subclass writes this in setTaskDetails and reads it in each bind pass.
     */
    @Bindable
    public TaskDetails mTaskDetails;
    public WorkplanItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkBox, AppCompatTextView nameActionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.nameActionText = nameActionText;
    }

    public abstract void setTaskDetails(TaskDetails taskDetails);
}
