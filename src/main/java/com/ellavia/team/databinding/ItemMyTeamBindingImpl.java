/*
 * Binds one MyTeamItem.Employee to an employee row. The avatar and name come from its
 * employeeInfo, the request text is formatted from the employee code, and the check box's
 * visibility follows showSelection while its checked state follows the selectionState LiveData.
 * setEmployee sets bit 0x2, a selectionState emission sets 0x1 through slot 0, and invalidateAll
 * sets 0x4. executeBindings takes the bits under the lock, rereads the employee fields only for
 * 0x2 or 0x4, rereads the LiveData on every pass, and then writes the views.
 */
package com.ellavia.team.databinding;

import android.util.SparseIntArray;

import com.ellavia.android.R;

public class ItemMyTeamBindingImpl extends ItemMyTeamBinding {

    /**
     * Slots 5, 6 and 7 hold views that have ids but no binding tag: clDesc, info2 and region. They
     * are only handed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clDesc, 5);
        sViewsWithIds.put(R.id.info2, 6);
        sViewsWithIds.put(R.id.region, 7);
    }
    public ItemMyTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Eight slots: 0 to 4 come from tagged views, and 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemMyTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.ellavia.essentials.widget.EllaViaImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Only the tagged views have their tags cleared; clDesc, info2 and region were found by
        // id.
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.requestText.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x6 and 0x7, so a full invalidation rewrites every view.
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
        // 11 is the id of the bound employee variable
        if (com.ellavia.domain.BR.item == variableId) {
            setEmployee((com.ellavia.team.MyTeamItem.Employee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setEmployee(com.ellavia.team.MyTeamItem.Employee Employee) {
        this.mEmployee = Employee;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread every employee field and re-register the
            // selectionState observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmployeeSelectionState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id leaves the flags alone.
     */
    private boolean onChangeEmployeeSelectionState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EmployeeSelectionState, int fieldId) {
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
        java.lang.String employeeEmployeeInfoEmployeeName = null;
        java.lang.Boolean employeeSelectionStateGet = null;
        boolean employeeShowSelection = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> employeeSelectionState = null;
        java.lang.String employeeEmployeeInfoEmployeeImage = null;
        java.lang.String employeeEmployeeInfoEmployeeCode = null;
        java.lang.String requestTextAndroidStringRequestTextFormatEmployeeEmployeeInfoEmployeeCode = null;
        boolean employeeSelectionStateGetPrimBoolean = false;
        com.ellavia.team.MyTeamItem.Employee employee = mEmployee;
        com.ellavia.domain.model.inbox.EmployeeInfo employeeEmployeeInfo = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a selectionState toggle sets only 0x1. Since 0x1 & 0x6 is 0, this block is
            // skipped and only the checked state is rewritten.
            if ((dirtyFlags & 0x6L) != 0) {

                if (employee != null) {
                    // read employee.showSelection
                    employeeShowSelection = employee.showSelection;
                    // read employee.employeeInfo
                    employeeEmployeeInfo = employee.employeeInfo;
                }

                // A null employee or employeeInfo leaves the code, image and name null, and the
                // views then receive those nulls.
                if (employeeEmployeeInfo != null) {
                    employeeEmployeeInfoEmployeeCode = employeeEmployeeInfo.getEmployeeCode();
                    employeeEmployeeInfoEmployeeImage = employeeEmployeeInfo.getEmployeeImage();
                    employeeEmployeeInfoEmployeeName = employeeEmployeeInfo.getEmployeeName();
                }

                // The request_text resource is the format pattern and the code is its argument;
                // this runs even when the code is null.
                requestTextAndroidStringRequestTextFormatEmployeeEmployeeInfoEmployeeCode = java.lang.String.format(requestText.getResources().getString(com.ellavia.domain.R.string.request_text), employeeEmployeeInfoEmployeeCode);
            }

                // selectionState is reread on every pass, since any bit may mean a new LiveData or
                // a new value.
                if (employee != null) {
                    // read employee.selectionState
                    employeeSelectionState = employee.selectionState;
                }
                // Points slot 0 at the current selectionState, replacing any earlier one; null
                // drops the observer.
                updateLiveDataRegistration(0, employeeSelectionState);


                if (employeeSelectionState != null) {
                    // read employee.selectionState value
                    employeeSelectionStateGet = employeeSelectionState.getValue();
                }

                // A missing or null Boolean unboxes to false, which leaves the box unchecked.
                employeeSelectionStateGetPrimBoolean = androidx.databinding.ViewDataBinding.safeUnbox(employeeSelectionStateGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.checkBox, employeeShowSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestText, requestTextAndroidStringRequestTextFormatEmployeeEmployeeInfoEmployeeCode);
            // The avatar adapter receives the image and the name together.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindImageUrlAndName(this.avatar, employeeEmployeeInfoEmployeeImage, employeeEmployeeInfoEmployeeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, employeeEmployeeInfoEmployeeName);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The checked state is written last under 0x7, so it refreshes on selectionState
            // changes even when the row's other views are left alone.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, employeeSelectionStateGetPrimBoolean);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): employee.selectionState
        flag 1 (0x2L): employee
        flag 2 (0x4L): null
    flag mapping end*/
}
