/*
 * Shows one shift-audit entry in four text views. setShiftAuditItem stores the item and sets dirty
 * bit 0x1, invalidateAll sets 0x2, and executeBindings snapshots and clears the bits under the
 * lock. The pass reads the item's ShiftAudit, formats the shift name and code, the attendance date
 * and the creator name through string resources, and writes them together with the code
 * description. Either bit triggers the same full refresh, since nothing depends on 0x2 alone.
 */
package com.ellavia.more.databinding;

import android.view.View;

import com.ellavia.domain.R;

public class ItemAttendanceShiftBindingImpl extends ItemAttendanceShiftBinding  {

    public ItemAttendanceShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes null for the id map, so all five slots (0 the root, 1 to 4 the text views) come
        // from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemAttendanceShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent: slot 3 is attendanceOnText, 2 is codeDescriptionText, 4
        // is createdByText and 1 is workflowTitleText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.attendanceOnText.setTag(null);
        this.codeDescriptionText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.createdByText.setTag(null);
        this.workflowTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Starts with bit 0x2 so the constructor's first pass runs the 0x3 block even
                // before any item is set, writing the formats with null arguments.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted; a value that is not an AttendanceShiftAuditItem throws
        // ClassCastException, and other ids return false.
        if (com.ellavia.domain.BR.item == variableId) {
            setShiftAuditItem((com.ellavia.more.attendance.AttendanceItem.AttendanceShiftAuditItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setShiftAuditItem(com.ellavia.more.attendance.AttendanceItem.AttendanceShiftAuditItem ShiftAuditItem) {
        // Sets bit 0x1, then notifyPropertyChanged on BR.item and requestRebind schedules
        // executeBindings.
        this.mShiftAuditItem = ShiftAuditItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so an item set during binding raises a new bit
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shiftItemShiftAuditCodeDescription = null;
        java.lang.String shiftItemShiftAuditAttendanceOn = null;
        java.lang.String stringFormatAttendanceOnTextAttendanceOnTextResourcesGetStringOnShiftItemShiftAuditAttendanceOn = null;
        // The item is read once so all getters below see one item even if setShiftAuditItem runs
        // meanwhile.
        com.ellavia.more.attendance.AttendanceItem.AttendanceShiftAuditItem shiftItem = mShiftAuditItem;
        java.lang.String shiftItemShiftAuditShiftName = null;
        java.lang.String stringFormatCreatedByTextCreatedByTextResourcesGetStringByShiftShiftItemShiftAuditCreatedByEmployeeFullName = null;
        java.lang.String shiftItemShiftAuditCreatedByEmployeeFullName = null;
        com.ellavia.domain.model.more.ShiftAudit shiftItemShiftAudit = null;
        java.lang.String stringFormatWorkflowTitleTextWorkflowTitleTextResourcesGetStringWorkflowTitleTextShiftItemShiftAuditShiftNameShiftItemShiftAuditShiftCodevalue = null;
        java.lang.String shiftItemShiftAuditShiftCode = null;

        // For example, setShiftAuditItem alone leaves 0x1, and 0x1 & 0x3 = 1, so this block runs;
        // with 0x0 nothing is recomputed or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or a null shiftAudit leaves all five strings null, but the three
                // formatted texts are still built, with null arguments.
                if (shiftItem != null) {
                    // read shiftItem.shiftAudit
                    shiftItemShiftAudit = shiftItem.getShiftAudit();
                }
                if (shiftItemShiftAudit != null) {
                    // read shiftItem.shiftAudit.shiftName
                    shiftItemShiftAuditShiftName = shiftItemShiftAudit.getShiftName();
                    // read shiftItem.shiftAudit.shiftCode
                    shiftItemShiftAuditShiftCode = shiftItemShiftAudit.getShiftCode();
                    // read shiftItem.shiftAudit.codeDescription
                    shiftItemShiftAuditCodeDescription = shiftItemShiftAudit.getCodeDescription();
                    // read shiftItem.shiftAudit.attendanceOn
                    shiftItemShiftAuditAttendanceOn = shiftItemShiftAudit.getAttendanceOn();
                    // read shiftItem.shiftAudit.createdByEmployeeFullName
                    shiftItemShiftAuditCreatedByEmployeeFullName = shiftItemShiftAudit.getCreatedByEmployeeFullName();
                }


                // read String.format(workflowTitleText.getResources().getString(R.string.workflow_title_text), shiftItem.shiftAudit.shiftName, shiftItem.shiftAudit.shiftCode)
                stringFormatWorkflowTitleTextWorkflowTitleTextResourcesGetStringWorkflowTitleTextShiftItemShiftAuditShiftNameShiftItemShiftAuditShiftCodevalue = java.lang.String.format(workflowTitleText.getResources().getString(R.string.workflow_title_text), shiftItemShiftAuditShiftName, shiftItemShiftAuditShiftCode);
                // read String.format(attendanceOnText.getResources().getString(R.string.on), shiftItem.shiftAudit.attendanceOn)
                stringFormatAttendanceOnTextAttendanceOnTextResourcesGetStringOnShiftItemShiftAuditAttendanceOn = java.lang.String.format(attendanceOnText.getResources().getString(R.string.on), shiftItemShiftAuditAttendanceOn);
                // read String.format(createdByText.getResources().getString(R.string.by_shift), shiftItem.shiftAudit.createdByEmployeeFullName)
                stringFormatCreatedByTextCreatedByTextResourcesGetStringByShiftShiftItemShiftAuditCreatedByEmployeeFullName = java.lang.String.format(createdByText.getResources().getString(R.string.by_shift), shiftItemShiftAuditCreatedByEmployeeFullName);
        }
        // Uses the same mask as above, so views are written only after their values were computed
        // in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attendanceOnText, stringFormatAttendanceOnTextAttendanceOnTextResourcesGetStringOnShiftItemShiftAuditAttendanceOn);
            // codeDescription is written without a format string, so a null description reaches
            // setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeDescriptionText, shiftItemShiftAuditCodeDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdByText, stringFormatCreatedByTextCreatedByTextResourcesGetStringByShiftShiftItemShiftAuditCreatedByEmployeeFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workflowTitleText, stringFormatWorkflowTitleTextWorkflowTitleTextResourcesGetStringWorkflowTitleTextShiftItemShiftAuditShiftNameShiftItemShiftAuditShiftCodevalue);
        }
    }
    // dirty flag: bit 0 shift item changed, bit 1 full rebind
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
