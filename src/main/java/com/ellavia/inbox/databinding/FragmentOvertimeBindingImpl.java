/*
 * Binds an overtime detail screen to an OvertimeVm. Nine LiveData fields of the view model feed
 * seven text views and set the visibility of three views. Each observed LiveData owns the dirty
 * bit equal to its local field id, the view model owns bit 9 and a full refresh owns bit 10.
 * onFieldChange and setVm only set bits and request a rebind. executeBindings later takes and
 * clears the bits under the object's lock and pushes only the affected values, using the same mask
 * for each field's read and for its view write.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellavia.android.R;

public class FragmentOvertimeBindingImpl extends FragmentOvertimeBinding {

    /**
     * Places the views with these eight ids in slots 11 to 18 of the array that mapBindings fills.
     * The constructor reads those slots by index and casts them, so an id's slot here must match
     * the slot and type used there.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateItem, 11);
        sViewsWithIds.put(R.id.heading, 12);
        sViewsWithIds.put(R.id.shift, 13);
        sViewsWithIds.put(R.id.timeIn, 14);
        sViewsWithIds.put(R.id.timeOut, 15);
        sViewsWithIds.put(R.id.workingHrs, 16);
        sViewsWithIds.put(R.id.extraWorkingHrs, 17);
        sViewsWithIds.put(R.id.generatedHrs, 18);
    }
    /**
     * Its visibility follows vm.generalSetting as given, not inverted. It comes from slot 10 of
     * the bindings array.
     */
    @NonNull
    public final android.view.View emptyStateView;
    /**
     * The scroll view from slot 2. Its visibility takes the inverse of vm.isLoading, so it is
     * always flagged opposite to the veil.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView2;

    /**
     * Builds the 19-slot bindings array from the root view, with sViewsWithIds placing the views
     * found by id, and hands it to the private constructor, which unpacks it.
     */
    public FragmentOvertimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentOvertimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observed LiveData fields, local ids 0 to 8, which
        // matches the cases in onFieldChange and the registration ids in executeBindings. Each
        // slot is cast to the view type the base class expects, so a slot holding another type
        // throws ClassCastException here.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The bound views have their tags cleared once their references are held, and setRootTag
        // at the end links the root view to this binding.
        this.shiftDateText.setTag(null);
        this.veilRecyclerView.setTag(null);
        this.extraOvertimeHoursText.setTag(null);
        this.selectedTimeText.setTag(null);
        // The root ConstraintLayout sits in slot 0. It only needs its tag cleared and is not kept
        // in a field.
        androidx.constraintlayout.widget.ConstraintLayout topViewContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        topViewContent.setTag(null);
        this.emptyStateView = (android.view.View) bindings[10];
        this.emptyStateView.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.shiftTimeText.setTag(null);
        this.timeInText.setTag(null);
        this.timeOutText.setTag(null);
        this.workingHoursText.setTag(null);
        setRootTag(root);
        // The field initializer has already run after super(), so this replaces its all-ones value
        // with bit 10 alone. 0x400 is part of every mask in executeBindings, so the first pass
        // reads and writes everything.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set by a change that arrived after the last
        // pass cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 10 on its own already selects every read and
            // write block, so keeping other bits would change nothing.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Only a change reported with BR._all marks bit 0. Any other field id returns false, so
     * nothing is redrawn.
     */
    private boolean onChangeViewModelExtraOvertimeHours(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExtraOvertimeHours, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 1. All nine handlers differ only in the bit they set, and each bit is
     * 1 shifted by the local field id that onFieldChange routes on.
     */
    private boolean onChangeViewModelSelectedTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedTime, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkingHours(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWorkingHours, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeIn(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeIn, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is the only bit that drives two views, the veil and the scroll view.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGeneralSetting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGeneralSetting, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShiftDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShiftDate, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShiftTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShiftTime, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeOut(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeOut, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field ids are the first argument given to updateLiveDataRegistration in
     * executeBindings, and any id outside 0 to 8 returns false. Example: isLoading is registered
     * as 4, so its change lands in case 4 and sets 0x10. Because 0x10 & 0x610 is non-zero, the
     * next pass re-reads isLoading and updates only the veil and the scroll view.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExtraOvertimeHours((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWorkingHours((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTimeIn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelGeneralSetting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShiftDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShiftTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTimeOut((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false and leaves all state untouched. A
     * non-null value that is not an OvertimeVm throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((com.ellavia.inbox.details.overtime.OvertimeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model outside the lock, then sets bit 9. Every field block includes bit 9, so all
     * nine LiveData fields are re-read and re-registered against the new model on the next pass.
     */
    @Override
    public final void setVm(@Nullable com.ellavia.inbox.details.overtime.OvertimeVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock. A bit set by a change during this pass stays
        // in mDirtyFlags for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setVm runs meanwhile.
        com.ellavia.inbox.details.overtime.OvertimeVm vm = this.vm;
        // Locals start as null and false, and those are the values the views receive when vm, a
        // LiveData or its value is null.
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExtraOvertimeHours = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeIn = null;
        java.lang.String viewModelShiftDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWorkingHours = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading = null;
        boolean viewModelGeneralSettingGetValue = false;
        java.lang.String viewModelTimeInGetValue = null;
        java.lang.String viewModelShiftTimeGetValue = null;
        java.lang.String viewModelSelectedTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShiftTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGeneralSetting = null;
        java.lang.String viewModelExtraOvertimeHoursGetValue = null;
        java.lang.String viewModelTimeOutGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelShiftDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeOut = null;
        boolean viewModelIsLoadingGetValueInverse = false;
        java.lang.String viewModelWorkingHoursGetValue = null;
        boolean viewModelIsLoadingGetValue = false;

        // 0x7ff covers bits 0 to 10. With none of them set, no field is read and no registration
        // changes.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is bit 0 (extraOvertimeHours changed), bit 9 (new vm) or bit 10 (full
            // refresh). Every later block has the same form with its own field bit in place of bit
            // 0.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.extraOvertimeHours
                        ViewModelExtraOvertimeHours = vm.extraOvertimeHours;
                    }
                    // Registration runs even when the LiveData is null. Switching to a null vm or
                    // field therefore drops the observer on the old LiveData, and a new non-null
                    // one becomes observed under id 0.
                    updateLiveDataRegistration(0, ViewModelExtraOvertimeHours);


                    if (ViewModelExtraOvertimeHours != null) {
                        // read vm.extraOvertimeHours.getValue()
                        viewModelExtraOvertimeHoursGetValue = ViewModelExtraOvertimeHours.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        // read vm.selectedTime
                        ViewModelSelectedTime = vm.selectedTime;
                    }
                    updateLiveDataRegistration(1, ViewModelSelectedTime);


                    if (ViewModelSelectedTime != null) {
                        // read vm.selectedTime.getValue()
                        viewModelSelectedTimeGetValue = ViewModelSelectedTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (vm != null) {
                        // read vm.workingHours
                        ViewModelWorkingHours = vm.workingHours;
                    }
                    updateLiveDataRegistration(2, ViewModelWorkingHours);


                    if (ViewModelWorkingHours != null) {
                        // read vm.workingHours.getValue()
                        viewModelWorkingHoursGetValue = ViewModelWorkingHours.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        // read vm.timeIn
                        ViewModelTimeIn = vm.timeIn;
                    }
                    updateLiveDataRegistration(3, ViewModelTimeIn);


                    if (ViewModelTimeIn != null) {
                        // read vm.timeIn.getValue()
                        viewModelTimeInGetValue = ViewModelTimeIn.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        ViewModelIsLoading = vm.isLoading;
                    }
                    updateLiveDataRegistration(4, ViewModelIsLoading);


                    // safeUnbox turns a null Boolean into false, so a missing vm, field or value
                    // counts as not loading.
                    if (ViewModelIsLoading != null) {
                        // read vm.isLoading.getValue()
                        viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsLoading.getValue());
                    }


                    // Example: isLoading true gives the veil true and the scroll view false. A
                    // null value gives the veil false and the scroll view true.
                    viewModelIsLoadingGetValueInverse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelIsLoadingGetValue));
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        // read vm.generalSetting
                        ViewModelGeneralSetting = vm.generalSetting;
                    }
                    updateLiveDataRegistration(5, ViewModelGeneralSetting);


                    // A null generalSetting value unboxes to false in the same way, which is then
                    // handed to emptyStateView.
                    if (ViewModelGeneralSetting != null) {
                        // read vm.generalSetting.getValue()
                        viewModelGeneralSettingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelGeneralSetting.getValue());
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        // read vm.shiftDate
                        ViewModelShiftDate = vm.shiftDate;
                    }
                    updateLiveDataRegistration(6, ViewModelShiftDate);


                    if (ViewModelShiftDate != null) {
                        // read vm.shiftDate.getValue()
                        viewModelShiftDateGetValue = ViewModelShiftDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm.shiftTime
                        ViewModelShiftTime = vm.shiftTime;
                    }
                    updateLiveDataRegistration(7, ViewModelShiftTime);


                    if (ViewModelShiftTime != null) {
                        // read vm.shiftTime.getValue()
                        viewModelShiftTimeGetValue = ViewModelShiftTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vm != null) {
                        // read vm.timeOut
                        ViewModelTimeOut = vm.timeOut;
                    }
                    updateLiveDataRegistration(8, ViewModelTimeOut);


                    if (ViewModelTimeOut != null) {
                        // read vm.timeOut.getValue()
                        viewModelTimeOutGetValue = ViewModelTimeOut.getValue();
                    }
            }
        }
        // Each write uses the same mask as the block that read its value, so a view is touched
        // only in a pass where its value was actually read. Views whose bits are clear keep their
        // current content instead of receiving the null default.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shiftDateText, viewModelShiftDateGetValue);
        }
        // Both visibility calls share one block, so the veil and the scroll view receive opposite
        // flags in the same pass.
        if ((dirtyFlags & 0x610L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.veilRecyclerView, viewModelIsLoadingGetValue);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.mboundView2, viewModelIsLoadingGetValueInverse);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraOvertimeHoursText, viewModelExtraOvertimeHoursGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedTimeText, viewModelSelectedTimeGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.emptyStateView, viewModelGeneralSettingGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shiftTimeText, viewModelShiftTimeGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeInText, viewModelTimeInGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeOutText, viewModelTimeOutGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingHoursText, viewModelWorkingHoursGetValue);
        }
    }
    // bits 0-8: observed LiveData fields, bit 9: vm; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
