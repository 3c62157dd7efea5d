/*
 * Feeds the workflow detail list, held in a view model's LiveData, into the dialog's RecyclerView.
 * Setting the model raises bit 0x2 and queues a rebind. executeBindings then reads the LiveData,
 * registers it as observed field 0 and passes its current list to setWorkFlowDetail. When the
 * LiveData emits, onFieldChange routes field 0 to onChangeWorkflowVmDetail, which raises bit 0x1,
 * so the next rebind passes the new list. Bit 0x4 marks invalidate-all.
 */
package com.ellavia.essentials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ellavia.domain.R;

public class DialogRequestWorkflowDetailBindingImpl extends DialogRequestWorkflowDetailBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title is found by id into slot 2; the root (slot 0) and the list (slot 1) are found
        // by tag.
        sViewsWithIds.put(R.id.title, 2);
    }

    public DialogRequestWorkflowDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogRequestWorkflowDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which the detail LiveData uses at index 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setWorkflowVm((com.ellavia.essentials.ui.workflow.RequestWorkflowDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setWorkflowVm(com.ellavia.essentials.ui.workflow.RequestWorkflowDetailVm WorkflowVm) {
        this.mWorkflowVm = WorkflowVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData workflowVmDetail = null;
        java.util.List workflowVmDetailGetValue = null;
        com.ellavia.essentials.ui.workflow.RequestWorkflowDetailVm workflowVm = mWorkflowVm;

        // Mask 0x7 covers all three bits, so a new model, a list emission or a full invalidate all
        // repeat the same read; for example, an emission leaves 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (workflowVm != null) {
                    // read workflowVm.detail
                    workflowVmDetail = workflowVm.getDetailLiveData();
                }
                // Registering even a null LiveData removes any observer still attached to a
                // previous model's LiveData. The library only observes LiveData once a lifecycle
                // owner is set on the binding.
                updateLiveDataRegistration(0, workflowVmDetail);


                if (workflowVmDetail != null) {
                    // read workflowVm.detail.getValue()
                    workflowVmDetailGetValue = (java.util.List) workflowVmDetail.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or a LiveData without a value passes null to the adapter.
            com.ellavia.essentials.databinding.ListBindingAdapterKt.setWorkFlowDetail(this.recyclerView, workflowVmDetailGetValue);
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWorkflowVmDetail((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkflowVmDetail(androidx.lifecycle.LiveData WorkflowVmDetail, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workflowVm.detail
        flag 1 (0x2L): workflowVm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
