/*
 * Binds a comment dialog to WorkPlanApprovalVm. validationMessage fills the input field and
 * receives each edit back through textListener, while pendingCount decides whether the button is
 * enabled and goes to the field's validation. setViewModel, invalidateAll and the two LiveData
 * observers set bits 0x4, 0x8, 0x1 and 0x2 in mDirtyFlags and request a rebind. executeBindings
 * takes and clears them under the lock, re-reads the marked LiveData and updates only the matching
 * views; hint text and input listeners are set only on the full-refresh bit.
 */
package com.ellavia.workplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.domain.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalVm;

import app.ui.text.BindingHelpers;

public class WorkplanApprovalCommentDialogBindingImpl extends WorkplanApprovalCommentDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // title has an id but no bound value and takes slot 3 of the four-slot bindings array.
        sViewsWithIds.put(R.id.title, 3);
    }

    public WorkplanApprovalCommentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private WorkplanApprovalCommentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for validationMessage and 1 for pendingCount, matching
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.inputField.setTag(null);
        setRootTag(root);
        // Field initializers, including textListener and the all-ones mDirtyFlags, run before this
        // body, so the first pass finds a listener and the bit set here replaces the start value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only BR.vm is accepted; any other id returns false and leaves the binding unchanged.
        if (com.ellavia.domain.BR.vm == variableId) {
            setViewModel((com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 belongs to both masks 0xd and 0xe, so both LiveData are fetched and observed
            // again from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.vm);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change reported with BR._all on slot 0 or 1 marks bit 0x1 or 0x2 and returns true to
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidationMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPendingCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValidationMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValidationMessage, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPendingCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPendingCount, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock keeps a change made during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkPlanApprovalVm viewModel = mViewModel;
        boolean viewModelPendingCountGetValueEquals0 = false;
        Integer viewModelPendingCountValue = null;
        String viewModelValidationMessageGetValue;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines validationMessage (0x1), view model (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelValidationMessage;
                if (viewModel != null) {
                    // read viewModel.validationMessage
                    viewModelValidationMessage = viewModel.getValidationMessage();
                } else {
                    viewModelValidationMessage = null;
                }
                // Slot 0 now observes the current LiveData; passing null removes the previous
                // observer.
                updateLiveDataRegistration(0, viewModelValidationMessage);
                if (viewModelValidationMessage != null) {
                    // read viewModel.validationMessage.getValue()
                    viewModelValidationMessageGetValue = (String) viewModelValidationMessage.getValue();
                } else {
                    viewModelValidationMessageGetValue = null;
                }
            } else {
                viewModelValidationMessageGetValue = null;
            }
            // 0xe combines pendingCount (0x2), view model and full refresh.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelPendingCount;
                if (viewModel != null) {
                    // read viewModel.pendingCount
                    viewModelPendingCount = viewModel.getPendingCount();
                } else {
                    viewModelPendingCount = null;
                }
                updateLiveDataRegistration(1, viewModelPendingCount);
                if (viewModelPendingCount != null) {
                    // read viewModel.pendingCount.getValue()
                    viewModelPendingCountValue = (Integer) viewModelPendingCount.getValue();
                }
                // safeUnbox maps null to 0. Example: a count of 0 or null enables the button; a
                // count of 3 does not.
                if (ViewDataBinding.safeUnbox(viewModelPendingCountValue) == 0) {
                    viewModelPendingCountGetValueEquals0 = true;
                }
            }
        } else {
            viewModelValidationMessageGetValue = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.bindEnable(this.button, viewModelPendingCountGetValueEquals0);
            // The raw Integer, null included, is what the field's validation receives.
            TextBindingAdapter.bindErrorMsgIdValidated(this.inputField, viewModelPendingCountValue);
        }
        // Reached only on the full-refresh bit, so the resource text and input listeners are
        // applied at construction or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            EllaViaInputTextField2 inputField = this.inputField;
            BindingHelpers.setFieldTextFromResource(inputField, com.ellavia.domain.R.string.remark_man, inputField);
            TextBindingAdapter.setInputListeners(this.inputField, textListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Sends null when there is no view model or no LiveData.
            TextBindingAdapter.bindInputValue(this.inputField, viewModelValidationMessageGetValue);
        }
    }
    // writes the typed text back into viewModel.validationMessage
    public androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's text and stores it in validationMessage; with no view model or
            // LiveData the edit is dropped. setValue must run on the main thread, and it fires the
            // slot 0 observer, setting bit 0x1 so the next pass passes that text to
            // bindInputValue.
            java.lang.String callbackArg_0 = TextBindingAdapter.getInputValue(inputField);
            com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelValidationMessage = viewModel.getValidationMessage();
                if (viewModelValidationMessage != null) {
                    viewModelValidationMessage.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.validationMessage
        flag 1 (0x2L): viewModel.pendingCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
