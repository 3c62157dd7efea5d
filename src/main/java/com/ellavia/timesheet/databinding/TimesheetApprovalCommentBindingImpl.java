/*
 * Binds a TimeRequestApprovalVm to a comment layout in both directions; the layout holds a submit
 * button, a comment input field and a title text view. Setting the view model, or a change in
 * either observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and refreshes only the views they cover. Bit 0x1 stands for the
 * remark LiveData, 0x2 for the selected-item count, 0x4 for the view model itself and 0x8 for a
 * full invalidation. Text typed into the field goes back to the remark LiveData through
 * commentChangeListener, which the first pass installs.
 */
package com.ellavia.timesheet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TimesheetApprovalCommentBindingImpl extends com.ellavia.timesheet.databinding.TimesheetApprovalCommentBinding  {

    /**
     * Maps the title view's id to slot 3 of the array that mapBindings fills, so the private
     * constructor can pass that slot on as the title view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.tv_title, 3);
    }
    // Writes the text typed into the comment field back to viewModel.remark
    public androidx.databinding.InverseBindingListener commentChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            java.lang.String comment = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(commentField);
            com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalVm viewModel = TimesheetApprovalCommentBindingImpl.this.viewModel;
            // With no view model or no remark LiveData, the typed text is dropped and nothing is
            // created to hold it.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemark = viewModel.getRemarks();
                if (viewModelRemark != null) {
                    viewModelRemark.setValue(comment);
                }
            }
        }
    };

    public TimesheetApprovalCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root ConstraintLayout, 1 the comment field, 2 the
        // submit button and 3 the title found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TimesheetApprovalCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, ids 0 and 1; it must agree with the ids
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The views' tags are cleared after mapBindings has used them, and setRootTag then ties
        // this binding to the root view.
        this.submitButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.commentField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask in executeBindings (0xf, 0xd, 0xe and 0x8). The next pass
                // therefore re-reads both LiveData, re-registers their observers and re-applies
                // the label and input listener. Plain assignment is enough because 0x8 already
                // covers whatever bits were pending.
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
        // Only the vm variable belongs to this layout; any other id returns false and leaves the
        // binding unchanged.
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
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls under masks 0xd and 0xe, so the next pass reads remark and count from the
            // new model and moves both observers to it. It skips the one-time 0x8 setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.vm);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the remark LiveData
        // and 1 for the selected-item count. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedItemCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemark(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemark, int fieldId) {
        // Only a whole-value change (BR._all) marks 0x1. Returning true makes the framework
        // schedule a rebind, while false ignores the event.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItemCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedItemCount, int fieldId) {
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
            // The flags are copied and reset inside the lock, so a change that arrives while this
            // pass runs sets new bits for the next pass instead of being cleared unseen.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRemarkGet = null;
        boolean submitEnabled = false;
        java.lang.Integer viewModelSelectedItemCountGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedItemCount = null;
        com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalVm viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemark = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines remark 0x1, view model 0x4 and invalidation 0x8, the cases in which the
            // remark has to be read again.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.getRemarks();
                    }
                    // Slot 0 now observes the current remark LiveData; passing null when there is
                    // no view model drops the observer on the previous one.
                    updateLiveDataRegistration(0, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read the value of viewModel.remark
                        viewModelRemarkGet = viewModelRemark.getValue();
                    }
            }
            // 0xe combines count 0x2 with 0x4 and 0x8, so a remark-only change (0x1) skips this
            // block and the button state it feeds.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedItemCount
                        viewModelSelectedItemCount = viewModel.getSelectedItemCount();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedItemCount);


                    if (viewModelSelectedItemCount != null) {
                        // read the value of viewModel.selectedItemCount
                        viewModelSelectedItemCountGet = viewModelSelectedItemCount.getValue();
                    }


                    // safeUnbox turns a missing count into 0. A count of 0 or no value gives true;
                    // a count of 3 gives false.
                    submitEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedItemCountGet) == 0;
            }
        }
        if ((0xeL & dirtyFlags) != 0) {

                com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.submitButton, submitEnabled);
                // The raw Integer goes to the adapter, so it is null when the count LiveData or
                // its value is absent.
                com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.commentField, viewModelSelectedItemCountGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on 0x8, which only invalidateAll raises, so the label and the inverse
            // listener are applied once per invalidation rather than on each data change.
            app.ui.text.BindingHelpers.setFieldTextFromResource(this.commentField, com.ellavia.domain.R.string.comment, this.commentField);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.commentField, commentChangeListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // On the first pass this runs after the listener setup above, so the field already
            // reports edits back to the remark LiveData when its value is first written.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.commentField, viewModelRemarkGet);
        }
    }
    /**
     * The all-ones start value never reaches executeBindings. Field initializers run once the
     * superclass constructor returns, and the constructor body then calls invalidateAll, which
     * sets 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
