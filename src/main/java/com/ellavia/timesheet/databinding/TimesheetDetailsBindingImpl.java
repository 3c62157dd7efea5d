/*
 * Turns the selectedItem of a TimeRequestApprovalVm into twelve read-only texts. setViewModel, or
 * a change in the selectedItem LiveData, sets a dirty bit and asks for a rebind; executeBindings
 * then takes the bits, moves the observer to the current LiveData, reads the item once and writes
 * every text. The dirty bits are state shared by the setters, the change callback and the rebind
 * pass, and each of them touches the bits only inside synchronized(this). The constructor calls
 * invalidateAll, so the first pass runs even if no view model is set, and then every text is set
 * to null.
 */
package com.ellavia.timesheet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the fields of viewModel.selectedItem as read-only text, observing a single LiveData.
 */
public class TimesheetDetailsBindingImpl extends TimesheetDetailsBinding  {

    /**
     * startDate and approved have ids but no binding expressions; they take slots 13 and 14.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.startDate, 13);
        sViewsWithIds.put(com.ellavia.android.R.id.approved, 14);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timesheetDateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commentText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView approverRemarksText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView projectNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView taskNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView billableCategoryText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView startDateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView endDateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView startTimeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView endTimeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalTimeText;
    public TimesheetDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 view slots: root 0, bound texts 1 to 12, id-only views 13 and 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * Slots 14, 13 and 11 go to the base class constructor, which holds those views; actionText,
     * which is written with actionName below, is one of them.
     */
    private TimesheetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed LiveData slot, for selectedItem.
        super(bindingComponent, root, 1
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot numbers follow the layout, not the order of the fields: comment is slot 10,
        // approver remarks 12 and project name 2. If the layout changes, these indices must still
        // fit inside the 15 slots that mapBindings was given.
        this.timesheetDateText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Clearing the tag removes the binding marker that mapBindings used to find this view in
        // the layout.
        this.timesheetDateText.setTag(null);
        this.commentText = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.commentText.setTag(null);
        this.approverRemarksText = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.approverRemarksText.setTag(null);
        this.projectNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.projectNameText.setTag(null);
        this.taskNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.taskNameText.setTag(null);
        this.billableCategoryText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.billableCategoryText.setTag(null);
        this.startDateText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.startDateText.setTag(null);
        this.endDateText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.endDateText.setTag(null);
        this.startTimeText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.startTimeText.setTag(null);
        this.endTimeText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.endTimeText.setTag(null);
        this.totalTimeText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.totalTimeText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Called last so that every view field is assigned before the rebind it schedules reads
        // those fields.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Takes the same lock that onChangeViewModelSelectedItem and executeBindings use, so a
        // reset cannot interleave with a bit being set.
        synchronized(this) {
                // Bits: 0x1 selectedItem value, 0x2 new view model, 0x4 full rebind; this replaces
                // the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        // Called outside the lock; requestRebind schedules executeBindings and does not run it
        // here.
        requestRebind();
    }

    /**
     * Reports true from construction until the first pass, because the starting value and
     * invalidateAll both leave bits set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null variable still counts as set and clears the view model. An object of another type
     * fails the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 23 is the view model; any other id returns false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalVm ViewModel) {
        // The field is assigned before the bit is raised, so the pass the bit triggers reads the
        // new model. With null, the next pass unregisters slot 0 and blanks all texts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model rereads selectedItem from it on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks registered on this binding that its viewModel variable changed.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, which matches the single LiveData slot given to super. Any
        // other id returns false and dirties nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedItem((androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.TimesheetItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class request a rebind. Any other fieldId returns false and
     * schedules no pass.
     */
    private boolean onChangeViewModelSelectedItem(androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.TimesheetItem> ViewModelSelectedItem, int fieldId) {
        // Only fieldId 0, the value of selectedItem, marks the item dirty.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock so a change posted during this pass schedules another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so a string that is not read in this pass is written as null
        // below and does not keep the old text.
        java.lang.String viewModelSelectedItemTimesheetDateValue = null;
        java.lang.String viewModelSelectedItemComment = null;
        java.lang.String viewModelSelectedItemApproverRemarks = null;
        com.ellavia.domain.model.TimesheetItem viewModelSelectedItemGet = null;
        java.lang.String viewModelSelectedItemProjectName = null;
        java.lang.String viewModelSelectedItemTaskNameValue = null;
        java.lang.String viewModelSelectedItemProjectBillableCategory = null;
        java.lang.String viewModelSelectedItemActionName = null;
        java.lang.String viewModelSelectedItemStartTimeValue = null;
        java.lang.String viewModelSelectedItemEndTimeValue = null;
        com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalVm viewModel = mViewModel;
        java.lang.String viewModelSelectedItemTotalTime = null;
        java.lang.String viewModelSelectedItemStartDateValue = null;
        androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.TimesheetItem> viewModelSelectedItem = null;
        java.lang.String viewModelSelectedItemEndDateValue = null;

        // 0x7 covers all three bits, so any change rereads the item and rewrites every text.
        if ((dirtyFlags & 0x7L) != 0) {

                    // The whole pass uses the copy of mViewModel taken above. If setViewModel runs
                    // during the pass, the new model takes effect in the next pass, which its 0x2
                    // bit schedules.
                    if (viewModel != null) {
                        // read viewModel.selectedItem
                        viewModelSelectedItem = viewModel.getSelectedItem();
                    }
                    // Moves the observer to the current view model's selectedItem, or removes it
                    // when there is none.
                    updateLiveDataRegistration(0, viewModelSelectedItem);


                    // getValue returns the current value without waiting. A LiveData that has not
                    // been given a value yet yields null, and then every text is cleared.
                    if (viewModelSelectedItem != null) {
                        // read the value of viewModel.selectedItem
                        viewModelSelectedItemGet = viewModelSelectedItem.getValue();
                    }


                    // With no view model or no selected item every string stays null, and all the
                    // texts below are set to null.
                    if (viewModelSelectedItemGet != null) {
                        // Each getter is called once per pass, and a null from one getter clears
                        // only its own text. For example, a null comment empties commentText while
                        // projectNameText still shows the project name.
                        viewModelSelectedItemTimesheetDateValue = viewModelSelectedItemGet.getTimesheetDateValue();
                        viewModelSelectedItemComment = viewModelSelectedItemGet.getComment();
                        viewModelSelectedItemApproverRemarks = viewModelSelectedItemGet.getApproverRemarks();
                        viewModelSelectedItemProjectName = viewModelSelectedItemGet.getProjectName();
                        viewModelSelectedItemTaskNameValue = viewModelSelectedItemGet.getTaskNameValue();
                        viewModelSelectedItemProjectBillableCategory = viewModelSelectedItemGet.getProjectBillableCategory();
                        viewModelSelectedItemActionName = viewModelSelectedItemGet.getActionName();
                        viewModelSelectedItemStartTimeValue = viewModelSelectedItemGet.getStartTimeValue();
                        viewModelSelectedItemEndTimeValue = viewModelSelectedItemGet.getEndTimeValue();
                        viewModelSelectedItemTotalTime = viewModelSelectedItemGet.getTotalTime();
                        viewModelSelectedItemStartDateValue = viewModelSelectedItemGet.getStartDateValue();
                        viewModelSelectedItemEndDateValue = viewModelSelectedItemGet.getEndDateValue();
                    }
        }
        // All twelve texts are always written together; no field is updated alone.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so rewriting all twelve texts for any single bit does not reset
            // unchanged views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timesheetDateText, viewModelSelectedItemTimesheetDateValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, viewModelSelectedItemComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approverRemarksText, viewModelSelectedItemApproverRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectNameText, viewModelSelectedItemProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskNameText, viewModelSelectedItemTaskNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billableCategoryText, viewModelSelectedItemProjectBillableCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateText, viewModelSelectedItemStartDateValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateText, viewModelSelectedItemEndDateValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, viewModelSelectedItemStartTimeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, viewModelSelectedItemEndTimeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTimeText, viewModelSelectedItemTotalTime);
            // actionText belongs to the base class and shows actionName, which is read from the
            // same item as the other eleven texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelSelectedItemActionName);
        }
    }
    /**
     * Starts all ones; the constructor's invalidateAll replaces it with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
