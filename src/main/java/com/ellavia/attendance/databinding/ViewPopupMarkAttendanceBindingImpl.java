/*
 * Binds a mark-attendance popup layout to a LandingPageVm: four LiveData values on the view model
 * (checked state, current time, employee name and greeting message) drive a checkbox, a subtitle
 * and a formatted title, and clicks on the checkbox and message text are sent back to the view
 * model. Each change sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears the flags under this object's lock and refreshes only the views whose bits are set.
 * Bits 0x1 to 0x8 stand for the four LiveData slots, 0x10 for the view model itself and 0x20 for a
 * full bind.
 */
package com.ellavia.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellavia.android.R;

public class ViewPopupMarkAttendanceBindingImpl extends ViewPopupMarkAttendanceBinding implements com.ellavia.attendance.generated.callback.OnClickListener.Listener {

    /**
     * Puts btnView in slot 6 of the bindings array so mapBindings can find it, since it has no
     * binding expression of its own.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnView, 6);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x20,
     * which alone passes every mask tested in executeBindings.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final com.ellavia.attendance.generated.callback.OnClickListener mCallback2;
    /**
     * mCallback2 goes on the checkbox and mCallback1 on the message text; their source ids 2 and 1
     * choose the branch in _internalCallbackOnCallback.
     */
    public final com.ellavia.attendance.generated.callback.OnClickListener mCallback1;

    public ViewPopupMarkAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: 0 to 5 come from the layout's tagged views and 6 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ViewPopupMarkAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching slots 0 to 3 in onFieldChange;
        // the array indexes pick button, btnView, checkBox, messageText, subtitleText and
        // titleText in the order the superclass expects.
        super(bindingComponent, root, 4
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.button.setTag(null);
        this.checkBox.setTag(null);
        this.messageText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Clears the tags on the bound views and the root layout, then setRootTag attaches this
        // binding to root.
        setRootTag(root);
        // listeners
        mCallback2 = new com.ellavia.attendance.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.ellavia.attendance.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind through bit 0x20; the listeners must already exist because
        // that bind attaches them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x20 on its own triggers
                // every refresh block.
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted; any other id returns false so the caller knows this
        // binding has no such variable.
        boolean variableSet = true;
          if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((com.ellavia.attendance.LandingPageVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(@Nullable com.ellavia.attendance.LandingPageVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in all three masks 0x31, 0x32 and 0x3c, so a new view model rereads
            // every value and re-registers all four LiveData slots.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // checked state, 1 time, 2 name, 3 greeting. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsCheckedLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCurrentTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmEmployeeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmGreetingMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsCheckedLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCheckedLiveData, int fieldId) {
        // Only the whole-object change id marks the slot dirty. For example, a greeting change
        // sets 0x8, and 0x8 & 0x3c is nonzero, so the next pass reformats only the title.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above for slot 1, using bit 0x2, which refreshes only the subtitle.
     */
    private boolean onChangeVmCurrentTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentTime, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 uses bit 0x4; it shares the title group with slot 3 because both feed one formatted
     * string.
     */
    private boolean onChangeVmEmployeeName(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmployeeName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGreetingMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VmGreetingMessage, int fieldId) {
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
        // The snapshot and reset happen under the same lock as every flag write, so a bit set
        // during this pass is either in the snapshot or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmCurrentTime = null;
        java.lang.String vmEmployeeNameGet = null;
        java.lang.String vmEmployeeNameGetResourcesGetStringVmGreetingMessageGetValue = null;
        com.ellavia.attendance.LandingPageVm vm = mVm;
        java.lang.String vmGreetingMessageGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsCheckedLiveData = null;
        java.lang.Boolean vmIsCheckedLiveDataGetValue = null;
        java.lang.String vmCurrentTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmEmployeeName = null;
        androidx.lifecycle.LiveData<java.lang.String> vmGreetingMessage = null;
        boolean vmIsCheckedLiveDataGetValueJavaLangObjectNull = false;

        // 0x3f covers all six bits; value reads happen only when at least one is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the checked LiveData (0x1), a new view model (0x10) or a full bind (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.isCheckedLiveData
                        vmIsCheckedLiveData = vm.isCheckedLiveData();
                    }
                    // Registering on every refresh of this group keeps slot 0 tied to whatever
                    // LiveData the current view model returns, including null when there is no
                    // view model.
                    updateLiveDataRegistration(0, vmIsCheckedLiveData);


                    if (vmIsCheckedLiveData != null) {
                        // read vm.isCheckedLiveData.getValue()
                        vmIsCheckedLiveDataGetValue = vmIsCheckedLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isCheckedLiveData.getValue())
                    vmIsCheckedLiveDataGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCheckedLiveDataGetValue);
            }
            // 0x32 is the time LiveData (0x2), a new view model or a full bind.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.currentTime
                        vmCurrentTime = vm.getCurrentTime();
                    }
                    updateLiveDataRegistration(1, vmCurrentTime);


                    if (vmCurrentTime != null) {
                        // read vm.currentTime.getValue()
                        vmCurrentTimeGetValue = vmCurrentTime.getValue();
                    }
            }
            // 0x3c is name (0x4), greeting (0x8), a new view model or a full bind; a change to
            // either value rereads both, because the title needs both.
            if ((dirtyFlags & 0x3cL) != 0) {


                    if (vm != null) {
                        // read vm.employeeName
                        vmEmployeeName = vm.getEmployeeName();
                        // read vm.greetingMessage
                        vmGreetingMessage = vm.getGreetingMessage();
                    }
                    updateLiveDataRegistration(2, vmEmployeeName);
                    updateLiveDataRegistration(3, vmGreetingMessage);


                    if (vmEmployeeName != null) {
                        // read vm.employeeName.getValue()
                        vmEmployeeNameGet = vmEmployeeName.getValue();
                    }
                    if (vmGreetingMessage != null) {
                        // read vm.greetingMessage.getValue()
                        vmGreetingMessageGetValue = vmGreetingMessage.getValue();
                    }


                    // format the greeting_msg resource with both values
                    vmEmployeeNameGetResourcesGetStringVmGreetingMessageGetValue = java.lang.String.format(this.titleText.getResources().getString(com.ellavia.domain.R.string.greeting_msg), vmEmployeeNameGet, vmGreetingMessageGetValue);
            }
        }
        // Runs only on a full bind. The listeners read mVm when clicked, so a later setVm does not
        // need to attach them again.
        if ((dirtyFlags & 0x20L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.button, true);
            this.checkBox.setOnClickListener(mCallback2);
            this.messageText.setOnClickListener(mCallback1);
        }
        // Each view is written only when its group's bits are set, using the values computed above
        // in this same pass.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, vmIsCheckedLiveDataGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, vmCurrentTimeGetValue);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, (java.lang.String)vmEmployeeNameGetResourcesGetStringVmGreetingMessageGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCallback(int sourceId) {
        // Source id 1 (message text) opens the mark-attendance screen and 2 (checkbox) calls
        // clickCheckBox; any other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // localize variables for thread safety
                com.ellavia.attendance.LandingPageVm vm = mVm;
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clickCheckBox();
                }
            }
        } else {
            // localize variables for thread safety
            com.ellavia.attendance.LandingPageVm vm = mVm;
            boolean vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.showMarkAttendanceScreen();
            }
        }
    }

}
