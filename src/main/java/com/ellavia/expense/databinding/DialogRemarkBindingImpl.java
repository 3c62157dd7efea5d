/*
 * Binds a remark dialog's input field to an InboxMoreActionDialogVm in both directions. The view
 * model's remark LiveData fills the field's text, its selectedIndex LiveData drives the field's
 * error-message binding, and remarkChangeListener writes typed text back into remark. Setting the
 * view model, or a change in either LiveData, ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings then takes and clears those bits and refreshes only the views whose inputs
 * changed. Only the invalidate-all bit (0x8) leads to setInputListeners, so the constructor's
 * invalidateAll is what attaches the listener.
 */
package com.ellavia.expense.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.domain.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.expense.expense.inbox.InboxMoreActionDialogVm;

public class DialogRemarkBindingImpl extends DialogRemarkBinding {

    /**
     * Maps the ids of views that have no binding expression to their slots in the array built by
     * mapBindings: title to 2, remark to 3, btnSubmit to 4; slots 0 and 1 hold the root and the
     * input field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.ellavia.android.R.id.remark, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.btnSubmit, 4);
    }
    public final EllaViaInputTextField2 remarkInputField;
    // Writes the text typed into the remark field back to viewModel.remark
    public InverseBindingListener remarkChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String remarkValue = TextBindingAdapter.getInputValue(remarkInputField);
            InboxMoreActionDialogVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelRemark = viewModel.getRemark();
                if (viewModelRemark != null) {
                    viewModelRemark.setValue(remarkValue);
                }
            }
        }
    };

    public DialogRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData fields this binding can observe, matching local ids 0
        // (remark) and 1 (selectedIndex) in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.remarkInputField = (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1];
        this.remarkInputField.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them; 0x8 lies inside both masks 0xd and
            // 0xe, so the next pass rereads remark and selectedIndex and reattaches the input
            // listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.expense.expense.inbox.InboxMoreActionDialogVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(com.ellavia.expense.expense.inbox.InboxMoreActionDialogVm ViewModel) {
        // Bit 0x4 is in both read masks, so a new view model, or null, makes the next pass reread
        // both LiveData fields and move the observers onto the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemark(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemark, int fieldId) {
        // Only a whole-object change (BR._all) marks remark dirty; returning true makes the base
        // class schedule a rebind, and any other property id changes nothing.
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
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemark = null;
        java.lang.Integer viewModelSelectedIndexGet = null;
        java.lang.String viewModelRemarkGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedIndex = null;
        com.ellavia.expense.expense.inbox.InboxMoreActionDialogVm viewModel = mViewModel;

        // 0xd is remark (0x1), viewModel (0x4) and invalidate-all (0x8). Example: remark emits, so
        // dirtyFlags is 0x1 and 0x1 & 0xd is nonzero, so this block runs; 0x1 & 0xe is 0, so
        // selectedIndex is not reread.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.getRemark();
                }
                // Called even with null, so the observer on a previous view model's remark is
                // dropped when the view model is cleared or swapped.
                updateLiveDataRegistration(0, viewModelRemark);

                if (viewModelRemark != null) {
                    // read viewModel.remark.getValue()
                    viewModelRemarkGet = viewModelRemark.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedIndex
                    viewModelSelectedIndex = viewModel.getSelectedIndex();
                }
                updateLiveDataRegistration(1, viewModelSelectedIndex);

                if (viewModelSelectedIndex != null) {
                    // read viewModel.selectedIndex.getValue()
                    viewModelSelectedIndexGet = viewModelSelectedIndex.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.bindInputValue(this.remarkInputField, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on an invalidate-all pass, so the listener is attached once per
            // invalidateAll and not on each data change.
            TextBindingAdapter.setInputListeners(this.remarkInputField, remarkChangeListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.remarkInputField, viewModelSelectedIndexGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.remark
        flag 1 (0x2L): viewModel.getSelectedIndex()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
