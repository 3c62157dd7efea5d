/*
 * Connects a TimeRequestApprovalVm to the approval dialog's button and comment input, keeping the
 * view model's approverRemarks and the input's text in step both ways. Setting the view model (bit
 * 0x4), a change to approverRemarks (0x1) or totalItemCount (0x2), or invalidateAll (0x8) sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings then consumes the bits and updates
 * the button state and the input's error state and value. On 0x8 alone it also sets the input
 * label and remarkChangeListener. That listener copies typed text into approverRemarks, which
 * brings the new value back through bit 0x1.
 */
package com.ellavia.timesheet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TimesheetApprovalCommentDialogBindingImpl extends TimesheetApprovalCommentDialogBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // executeBindings never updates the title; this map only gives it slot 3 so the
        // constructor can hand it to the superclass.
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 3);
    }
    // Writes the text typed into the remark field back to viewModel.approverRemarks
    public androidx.databinding.InverseBindingListener remarkChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            java.lang.String remark = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(commentInput);
            com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalVm viewModel = mViewModel;
            // Typed text is discarded when mViewModel or its approverRemarks LiveData is null.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelApproverRemarks = viewModel.getApproverRemarks();
                if (viewModelApproverRemarks != null) {
                    viewModelApproverRemarks.setValue(remark);
                }
            }
        }
    };
    public TimesheetApprovalCommentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root ConstraintLayout at 0, comment input at 1, button at 2 and title at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TimesheetApprovalCommentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is approverRemarks and slot 1 is totalItemCount.
        super(bindingComponent, root, 2
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.button.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.commentInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies each mask used in executeBindings, so one pass after invalidation
                // rebuilds everything, including the once-only label and listener setup.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is known; false tells the caller this layout has no such variable.
        if (com.ellavia.domain.BR.vm == variableId) {
            setViewModel((com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marking 0x4 makes the next pass fetch both LiveData from the new model and re-point
            // the observers, while the 0x8 work is not repeated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.vm);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from the updateLiveDataRegistration calls in executeBindings; unknown ids
        // yield false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApproverRemarks((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalItemCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApproverRemarks(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelApproverRemarks, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalItemCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalItemCount, int fieldId) {
        // A count change marks 0x2, which reaches the button and error binding through mask 0xe
        // but not the remark value under 0xd.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a change raised during this pass
            // is kept for the following one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelApproverRemarksGet = null;
        boolean buttonEnabled = false;
        java.lang.Integer viewModelTotalItemCountGet = null;
        com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalVm viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelApproverRemarks = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTotalItemCount = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers approverRemarks (0x1), a new view model (0x4) or invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.approverRemarks
                        viewModelApproverRemarks = viewModel.getApproverRemarks();
                    }
                    // Registering null when no view model is set removes the observer left on the
                    // previous model's LiveData.
                    updateLiveDataRegistration(0, viewModelApproverRemarks);


                    if (viewModelApproverRemarks != null) {
                        // read the value of viewModel.approverRemarks
                        viewModelApproverRemarksGet = viewModelApproverRemarks.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalItemCount
                        viewModelTotalItemCount = viewModel.getTotalItemCount();
                    }
                    updateLiveDataRegistration(1, viewModelTotalItemCount);


                    if (viewModelTotalItemCount != null) {
                        // read the value of viewModel.totalItemCount
                        viewModelTotalItemCountGet = viewModelTotalItemCount.getValue();
                    }


                    // A null LiveData or value unboxes to 0. A totalItemCount of 0, or none at
                    // all, enables the button; a count of 2 disables it.
                    buttonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalItemCountGet) == 0;
            }
        }
        if ((0xeL & dirtyFlags) != 0) {

                com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.button, buttonEnabled);
                // Receives the boxed count, which is null when no count is available.
                com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.commentInput, viewModelTotalItemCountGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only 0x8 reaches here, so the label and listener are not re-installed when data
            // changes.
            app.ui.text.BindingHelpers.setFieldTextFromResource(this.commentInput, com.ellavia.android.R.string.remark, this.commentInput);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.commentInput, remarkChangeListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Writes approverRemarks into the input whenever it, the view model or the whole
            // binding changes; a null value is passed through as is.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.commentInput, viewModelApproverRemarksGet);
        }
    }
    /**
     * Begins as all ones, but the constructor's invalidateAll replaces it with 0x8 before any
     * pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
