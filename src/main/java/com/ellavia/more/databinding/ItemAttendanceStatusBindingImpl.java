/*
 * Builds the status row's view slots from four ids and otherwise binds nothing. setVariable
 * accepts a status under BR.item only to cast it, refresh does nothing, and executeBindings just
 * clears the dirty flag.
 */
package com.ellavia.more.databinding;

import android.view.View;

import com.ellavia.domain.R;
import com.ellavia.more.attendance.AttendanceItem;

public class ItemAttendanceStatusBindingImpl extends ItemAttendanceStatusBinding  {

    /**
     * Ids come from two R classes: title and info from com.ellavia.domain, and chip and bottomLine
     * from com.ellavia.android.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.ellavia.android.R.id.chip, 2);
        sViewsWithIds.put(R.id.info, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.bottomLine, 4);
    }

    public ItemAttendanceStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the root, and 1 to 4 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemAttendanceStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes bottomLine, chip, info and title, which are slots 4, 2, 3 and 1 in that
        // order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void refresh() {}

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only marks pending work; executeBindings never tests it.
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
        // A non-status value under BR.item throws ClassCastException at the cast, and other ids
        // return false.
        if (com.ellavia.domain.BR.item == variableId) {
            // the status is only type-checked; nothing in the layout binds to it
            AttendanceItem.AttendanceStatus status = (AttendanceItem.AttendanceStatus) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass and makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
