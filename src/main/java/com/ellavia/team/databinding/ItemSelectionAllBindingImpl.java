/*
 * Shows a select-all check box whose checked state and label both follow the selectedState
 * LiveData of a SelectionAllEmployee. setSelectionAll sets bit 0x2, selectedState emissions set
 * 0x1 through slot 0, and invalidateAll sets 0x4. Any of these makes executeBindings reread the
 * LiveData, re-register its observer and rewrite the check box.
 */
package com.ellavia.team.databinding;

import com.ellavia.domain.R;

public class ItemSelectionAllBindingImpl extends ItemSelectionAllBinding {

    public ItemSelectionAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two tagged slots: 0 is the container and 1 is the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemSelectionAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves the single LiveData slot for selectedState.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.checkBox.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask that guards all the work in executeBindings.
                mDirtyFlags = 0x4L;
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
        // 11 is the id of the bound selectionAll variable
        if (com.ellavia.domain.BR.item == variableId) {
            setSelectionAll((com.ellavia.team.MyTeamItem.SelectionAllEmployee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSelectionAll(com.ellavia.team.MyTeamItem.SelectionAllEmployee SelectionAll) {
        this.mSelectionAll = SelectionAll;
        synchronized(this) {
            // Bit 0x2 makes the next pass read selectedState from the new holder and re-register
            // its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectionAllSelectedState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; other ids return false.
     */
    private boolean onChangeSelectionAllSelectedState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectionAllSelectedState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes the snapshot and clears the flags under the lock, so changes made during this
            // pass set bits for the next one.
            mDirtyFlags = 0;
        }
        boolean selectionAllSelectedStateGetPrimBoolean = false;
        java.lang.Boolean selectionAllSelectedStateGet = null;
        com.ellavia.team.MyTeamItem.SelectionAllEmployee selectionAll = mSelectionAll;
        java.lang.String checkBoxAndroidStringSelectAllCheckBoxAndroidStringSelectedAll = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> selectionAllSelectedState = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null selectionAll leaves selectedState null, which ends as an unchecked box.
                if (selectionAll != null) {
                    // read selectionAll.selectedState
                    selectionAllSelectedState = selectionAll.selectedState;
                }
                updateLiveDataRegistration(0, selectionAllSelectedState);


                if (selectionAllSelectedState != null) {
                    // read selectionAll.selectedState value
                    selectionAllSelectedStateGet = selectionAllSelectedState.getValue();
                }


                // A missing or null Boolean unboxes to false.
                selectionAllSelectedStateGetPrimBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selectionAllSelectedStateGet);
            if ((dirtyFlags & 0x7L) != 0) {
                if(selectionAllSelectedStateGetPrimBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }



                // Example: selectedState holding true gives a checked box with the selected_all
                // string, while false or null gives an unchecked box with select_all.
                checkBoxAndroidStringSelectAllCheckBoxAndroidStringSelectedAll = checkBox.getResources().getString(selectionAllSelectedStateGetPrimBoolean ? R.string.selected_all : R.string.select_all);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both writes share one mask, so the checked state and the label always come from the
            // same value in a pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, selectionAllSelectedStateGetPrimBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, checkBoxAndroidStringSelectAllCheckBoxAndroidStringSelectedAll);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectionAll.selectedState
        flag 1 (0x2L): selectionAll
        flag 2 (0x4L): null
        flag 3 (0x8L): selectionAll.selectedState value is false
        flag 4 (0x10L): selectionAll.selectedState value is true
    flag mapping end*/
}
