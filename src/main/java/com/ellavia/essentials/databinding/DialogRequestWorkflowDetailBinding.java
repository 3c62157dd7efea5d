/*
 * Abstract base for a dialog binding that holds the RecyclerView and a bindable workflow view
 * model. The subclass implements setWorkflowVm to store the model and schedule a rebind.
 * getWorkflowVm returns the stored field, which is null until a model is set.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRequestWorkflowDetailBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    public com.ellavia.essentials.ui.workflow.RequestWorkflowDetailVm mWorkflowVm;

    public DialogRequestWorkflowDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setWorkflowVm(com.ellavia.essentials.ui.workflow.RequestWorkflowDetailVm workflowVm);
    public com.ellavia.essentials.ui.workflow.RequestWorkflowDetailVm getWorkflowVm() {
        return mWorkflowVm;
    }

}
