/*
 * Writes a Holiday's remark into tvRemark for a holiday note row. setHoliday sets bit 0x1 and
 * invalidateAll sets bit 0x2 in mDirtyFlags under the instance lock, and each then asks for a
 * rebind. executeBindings takes and clears the bits and, if either was set, reads the remark,
 * passing null text when no holiday is bound.
 */
package com.ellavia.more.databinding;

import android.view.View;

import com.ellavia.android.R;

public class ItemHolidayNoteBindingImpl extends ItemHolidayNoteBinding {

    /**
     * iv_alert and tvNotes have ids but no bindings, so they take slots 2 and 3 of the four-slot
     * array that mapBindings fills; the bound views sit at slots 0 and 1.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_alert, 2);
        sViewsWithIds.put(R.id.tvNotes, 3);
    }

    public ItemHolidayNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemHolidayNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clearing these tags removes the markers by which mapBindings located the two bound
        // views.
        this.rootLayout.setTag(null);
        this.tvRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only BR.item is accepted. Any other id returns false, and a value that is not a Holiday
        // makes the cast throw ClassCastException.
        if (com.ellavia.domain.BR.item == variableId) {
            setHoliday((com.ellavia.domain.model.more.Holiday) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHoliday(com.ellavia.domain.model.more.Holiday Holiday) {
        this.mHoliday = Holiday;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    /**
     * The constructor passes 0 observed local fields, so no change ever reaches here and the
     * method has nothing to mark dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.domain.model.more.Holiday holiday = mHoliday;
        java.lang.String holidayRemark = null;

        // Mask 0x3 covers both a new holiday and a full refresh, so either one rewrites the
        // remark.
        if ((dirtyFlags & 0x3L) != 0) {



                if (holiday != null) {
                    // read holiday.remark
                    holidayRemark = holiday.getRemark();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, holidayRemark);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x2 before the
     * first bind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
