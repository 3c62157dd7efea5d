/*
 * Drives the approval screen from four LiveData values of TimeRequestApprovalVm: the timesheet
 * items, isEmpty, hasTimesheets and isLoading. Each LiveData has a local field slot from 0 to 3
 * and a dirty bit from 0x1 to 0x8, while setViewModel sets 0x10 and invalidateAll sets 0x20.
 * onFieldChange sets the bit for whichever LiveData changed. executeBindings uses masks so that a
 * single change re-reads and re-registers only its own LiveData and updates only the views that
 * depend on it, while 0x10 or 0x20 refreshes everything.
 */
package com.ellavia.timesheet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.timesheet.timeRequest.timeRequestApproval.TimeRequestApprovalVm;

import java.util.List;

public class TimesheetApprovalBindingImpl extends TimesheetApprovalBinding  {

    /**
     * viewActivityLog and viewResetAll take slots 7 and 8, above slots 0–6, which the constructor
     * reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewActivityLog, 7);
        sViewsWithIds.put(R.id.viewResetAll, 8);
    }
    /**
     * This unnamed container is shown when isEmpty is false and hidden when it is true.
     */
    public final ConstraintLayout mboundView2;

    public TimesheetApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private TimesheetApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 local field slots, matching the four updateLiveDataRegistration indexes used in
        // executeBindings.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.checkBox.setTag(null);
        this.bottomBar.setTag(null);
        this.veilList.setTag(null);
        this.actionText.setTag(null);
        this.timesheetList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this bit alone re-reads all
                // four LiveData.
                mDirtyFlags = 0x20L;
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
            setViewModel((TimeRequestApprovalVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(TimeRequestApprovalVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also part of every mask (0x31, 0x32, 0x34 and 0x38), so a new view model
            // re-reads and re-registers all four LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true return tells the
        // base class to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVmTimesheet((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelHasTimesheets((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVmTimesheet(MutableLiveData ViewModelVmTimesheet, int fieldId) {
        // A LiveData change is reported with BR._all. Any other field id is ignored and returns
        // false.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(LiveData ViewModelIsEmpty, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasTimesheets(MutableLiveData ViewModelHasTimesheets, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData ViewModelIsLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        TimeRequestApprovalVm viewModel = this.viewModel;
        List viewModelVmTimesheetValue = null;
        boolean viewModelIsEmptyValue = false;
        boolean notViewModelIsEmptyValue = false;
        boolean viewModelHasTimesheetsValue = false;
        boolean notViewModelHasTimesheetsValue = false;
        boolean viewModelIsLoadingValue = false;

        // 0x3f covers all six bits, so the whole read phase is skipped when none of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: a change to hasTimesheets alone sets 0x4. Masking gives 0x4 & 0x31 = 0, 0x4
            // & 0x32 = 0, 0x4 & 0x34 = 0x4 and 0x4 & 0x38 = 0. Only hasTimesheets is read, and
            // only bottomBar, actionText and timesheetList are updated.
            if ((dirtyFlags & 0x31L) != 0) {
                    LiveData viewModelVmTimesheet = null;
                    if (viewModel != null) {
                        // read viewModel.vmTimesheet
                        viewModelVmTimesheet = viewModel.getTimesheetItems();
                    }
                    // Registering the current LiveData, or null, replaces whatever was observed in
                    // slot 0 before. A swapped view model therefore stops the old LiveData from
                    // triggering rebinds.
                    updateLiveDataRegistration(0, viewModelVmTimesheet);

                    if (viewModelVmTimesheet != null) {
                        // read viewModel.vmTimesheet.getValue()
                        viewModelVmTimesheetValue = (List) viewModelVmTimesheet.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    LiveData<Boolean> viewModelIsEmpty = null;
                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                    updateLiveDataRegistration(1, viewModelIsEmpty);

                    // read safeUnbox(viewModel.isEmpty.getValue())
                    viewModelIsEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
                    // read !safeUnbox(viewModel.isEmpty.getValue())
                    notViewModelIsEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsEmptyValue));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    LiveData viewModelHasTimesheets = null;
                    if (viewModel != null) {
                        // read viewModel.hasTimesheets
                        viewModelHasTimesheets = viewModel.getHasTimesheets();
                    }
                    updateLiveDataRegistration(2, viewModelHasTimesheets);

                    // read safeUnbox(viewModel.hasTimesheets.getValue())
                    viewModelHasTimesheetsValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasTimesheets != null ? (Boolean) viewModelHasTimesheets.getValue() : null);
                    // read !safeUnbox(viewModel.hasTimesheets.getValue())
                    notViewModelHasTimesheetsValue = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelHasTimesheetsValue));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    LiveData viewModelIsLoading = null;
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(3, viewModelIsLoading);

                    // read safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The check box's checked state follows isLoading, and it is false when isLoading is
            // null or unset.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsLoadingValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // bottomBar and timesheetList are shown when hasTimesheets is true, and actionText is
            // shown when it is false, so only one side is visible at a time.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.bottomBar, viewModelHasTimesheetsValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // veilList is shown when isEmpty is true, and mboundView2 is shown when it is false.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.veilList, viewModelIsEmptyValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.actionText, notViewModelHasTimesheetsValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.timesheetList, viewModelHasTimesheetsValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.mboundView2, notViewModelIsEmptyValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The list value, which may be null, reaches the timesheetItems adapter only when the
            // items, the view model or invalidateAll triggered this pass.
            com.ellavia.timesheet.dataBinding.TimeSheetBindingAdapterKt.timesheetItems(this.timesheetList, viewModelVmTimesheetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vmTimesheet
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel.hasTimesheets
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
