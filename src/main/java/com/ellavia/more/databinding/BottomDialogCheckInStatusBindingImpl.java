/*
 * Binds a CheckInStatusVm to the check-in status sheet by observing two LiveData values: dateLabel
 * feeds statusText and checkInItems feeds chipsLayout through BaseAdapter.setChipsets. setVm and
 * each LiveData change set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock. It then re-reads and re-registers only the sources whose masks
 * match, and updates only the matching views.
 */
package com.ellavia.more.databinding;

import android.view.View;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;

public class BottomDialogCheckInStatusBindingImpl extends BottomDialogCheckInStatusBinding   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btn_close takes slot 3, which becomes statusIcon, and the divider takes slot 4; slots 1
        // and 2 hold statusText and chipsLayout, found through their binding tags, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    public BottomDialogCheckInStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BottomDialogCheckInStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields, matching local field ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.ellavia.essentials.widget.EllaViaChipsLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.chipsLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both masks 0xd and 0xe in executeBindings, so a full
                // invalidation refreshes both the label and the chips.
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
        // 23 is the binding variable id of vm
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((com.ellavia.more.attendance.CheckInStatusVm) variable);
        }
        else {
            // Any other variable id leaves the binding untouched and is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(com.ellavia.more.attendance.CheckInStatusVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new view model re-reads and re-registers
            // both LiveData sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for dateLabel, 1 for
        // checkInItems; anything else causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDateLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmCheckInItems((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDateLabel(androidx.lifecycle.MutableLiveData VmDateLabel, int fieldId) {
        // Only a whole-value change (BR._all) marks the label dirty; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckInItems(androidx.lifecycle.LiveData VmCheckInItems, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change arriving during binding
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDateLabelGetValue = null;
        java.util.List vmCheckInItemsGetValue = null;
        com.ellavia.more.attendance.CheckInStatusVm vm = mVm;
        androidx.lifecycle.LiveData vmDateLabel = null;
        androidx.lifecycle.LiveData vmCheckInItems = null;

        // 0xf covers all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd = 0x8 | 0x4 | 0x1: a full invalidation, a new vm or a dateLabel change.
                // Example: if only checkInItems changed, 0x2 & 0xd = 0, so the label is left
                // alone.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.dateLabel
                        vmDateLabel = vm.getDateLabel();
                    }
                    // Registers the current LiveData in slot 0, or null when vm is null, which
                    // replaces any earlier observation so the old view model's label no longer
                    // triggers rebinds.
                    updateLiveDataRegistration(0, vmDateLabel);

                    if (vmDateLabel != null) {
                        // read vm.dateLabel.getValue()
                        vmDateLabelGetValue = (java.lang.String) vmDateLabel.getValue();
                    }
                }
                // 0xe = 0x8 | 0x4 | 0x2: a full invalidation, a new vm or a checkInItems change.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.checkInItems
                        vmCheckInItems = vm.getCheckInItems();
                    }
                    // Same re-registration for slot 1, so the chips follow whichever view model is
                    // currently set.
                    updateLiveDataRegistration(1, vmCheckInItems);

                    if (vmCheckInItems != null) {
                        // read vm.checkInItems.getValue()
                        vmCheckInItemsGetValue = (java.util.List) vmCheckInItems.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no vm or no value yet, setChipsets receives null.
            BaseAdapter.setChipsets(this.chipsLayout, vmCheckInItemsGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no vm or no value yet, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, vmDateLabelGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.dateLabel
        flag 1 (0x2L): vm.checkInItems
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
