/*
 * Connects a comment form to WorkPlanApprovalVm. The remarkInput LiveData fills the input field
 * and each edit is written back through textListener, while selectedIndex enables the button and
 * is passed to the field's validation. setViewModel, invalidateAll and the two LiveData observers
 * set bits 0x4, 0x8, 0x1 and 0x2 in mDirtyFlags and request a rebind. executeBindings takes and
 * clears them under the lock, re-reads what they mark and updates only the affected views; hint
 * text and listeners are set only on the full-refresh bit.
 */
package com.ellavia.workplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalVm;

import app.ui.text.BindingHelpers;

public class WorkplanApprovalCommentBindingImpl extends WorkplanApprovalCommentBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_title has an id but no bound value; it lands in slot 3 of the four-slot bindings
        // array.
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    public WorkplanApprovalCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private WorkplanApprovalCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for remarkInput and 1 for selectedIndex, the same numbers used by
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
        // Field initializers run before this body, so textListener already exists when the first
        // pass installs it, and the 0x8 set here overwrites the all-ones start value of
        // mDirtyFlags.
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
        // The variable id here is BR.vm, not BR.viewModel; any other id returns false and changes
        // nothing.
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
            // Bit 0x4 is in both read masks 0xd and 0xe, so both LiveData are fetched and observed
            // again from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.vm);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateLiveDataRegistration; a change reported with
        // BR._all marks that slot's bit and asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemarkInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemarkInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemarkInput, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedIndex, int fieldId) {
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
            // Snapshot and clear under the lock so a change made during the pass sets a new bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkPlanApprovalVm viewModel = mViewModel;
        boolean viewModelSelectedIndexGetValueEquals0 = false;
        Integer viewModelSelectedIndexValue = null;
        String viewModelRemarkInputGetValue;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines remarkInput (0x1), view model (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelRemarkInput;
                if (viewModel != null) {
                    // read viewModel.remarkInput
                    viewModelRemarkInput = viewModel.getRemarkInput();
                } else {
                    viewModelRemarkInput = null;
                }
                // Re-registering slot 0 moves the observer to the current LiveData; null just
                // removes the old one.
                updateLiveDataRegistration(0, viewModelRemarkInput);
                if (viewModelRemarkInput != null) {
                    // read viewModel.remarkInput.getValue()
                    viewModelRemarkInputGetValue = (String) viewModelRemarkInput.getValue();
                } else {
                    viewModelRemarkInputGetValue = null;
                }
            } else {
                viewModelRemarkInputGetValue = null;
            }
            // 0xe combines selectedIndex (0x2), view model and full refresh.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelSelectedIndex;
                if (viewModel != null) {
                    // read viewModel.selectedIndex
                    viewModelSelectedIndex = viewModel.getSelectedIndex();
                } else {
                    viewModelSelectedIndex = null;
                }
                updateLiveDataRegistration(1, viewModelSelectedIndex);
                if (viewModelSelectedIndex != null) {
                    // read viewModel.selectedIndex.getValue()
                    viewModelSelectedIndexValue = (Integer) viewModelSelectedIndex.getValue();
                }
                // safeUnbox maps null to 0, so a missing index counts as zero. Example: value 0 or
                // null gives true; value 2 gives false.
                if (ViewDataBinding.safeUnbox(viewModelSelectedIndexValue) == 0) {
                    viewModelSelectedIndexGetValueEquals0 = true;
                }
            }
        } else {
            viewModelRemarkInputGetValue = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The button is enabled only for index zero, and the raw Integer, possibly null, goes
            // to the field's validation.
            TextBindingAdapter.bindEnable(this.button, viewModelSelectedIndexGetValueEquals0);
            TextBindingAdapter.bindErrorMsgIdValidated(this.inputField, viewModelSelectedIndexValue);
        }
        // Only the full-refresh bit reaches here, so hint text and listeners are set at
        // construction or after invalidateAll, not on every view model change.
        if ((dirtyFlags & 0x8L) != 0) {
            EllaViaInputTextField2 inputField = this.inputField;
            BindingHelpers.setFieldTextFromResource(inputField, com.ellavia.domain.R.string.comments_format, inputField);
            TextBindingAdapter.setInputListeners(this.inputField, textListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing view model or LiveData sends null to the field.
            TextBindingAdapter.bindInputValue(this.inputField, viewModelRemarkInputGetValue);
        }
    }
    // writes the typed text back into viewModel.remarkInput
    public androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text and stores it in remarkInput; with no view model or
            // no LiveData the edit is dropped. setValue must run on the main thread, and it fires
            // the slot 0 observer, which sets bit 0x1 and schedules a pass that passes the same
            // text to bindInputValue.
            java.lang.String callbackArg_0 = TextBindingAdapter.getInputValue(inputField);
            com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelRemarkInput = viewModel.getRemarkInput();
                if (viewModelRemarkInput != null) {
                    viewModelRemarkInput.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.remarkInput
        flag 1 (0x2L): viewModel.selectedIndex
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
