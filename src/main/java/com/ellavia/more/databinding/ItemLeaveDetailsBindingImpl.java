/*
 * Writes one MonthlyLeaveLedger entry's leave type, count, date and description into four text
 * views. setMonthlyLeaveLedger and setVariable set dirty bit 0x1, invalidateAll sets bit 0x2, and
 * each asks for a rebind; executeBindings takes and clears the bits under the object lock and
 * rewrites all four texts from one snapshot when either bit was set.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.MonthlyLeaveLedger;

public class ItemLeaveDetailsBindingImpl extends ItemLeaveDetailsBinding {

    /**
     * Only the cl_items_value container, in slot 5, is found through this map because it has no
     * bound value.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_items_value, 5);
    }

    public ItemLeaveDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the bindings array length: slot 0 is the root, 1 to 4 are the bound texts and 5 is
        // the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemLeaveDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is not passed to the superclass, but its tag is still cleared just
        // below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clearing each bound view's locating tag leaves the tag free for other use.
        this.tvLeaveType.setTag(null);
        this.tvLeaveCount.setTag(null);
        this.tvDate.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2, so the texts start cleared before an entry is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 covers any pending 0x1, since executeBindings tests the combined
                // mask 0x3.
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
        // Only BR.item is accepted; other ids return false and a value of another type fails the
        // cast.
        if (com.ellavia.domain.BR.item == variableId) {
            setMonthlyLeaveLedger((com.ellavia.domain.model.more.MonthlyLeaveLedger) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMonthlyLeaveLedger(MonthlyLeaveLedger MonthlyLeaveLedger) {
        // The entry is stored before the flag is raised so the triggered pass reads it.
        this.mMonthlyLeaveLedger = MonthlyLeaveLedger;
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
            // Copying and zeroing under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.domain.model.more.MonthlyLeaveLedger monthlyLeaveLedger = mMonthlyLeaveLedger;
        java.lang.String monthlyLeaveLedgerLeaveCount = null;
        java.lang.String monthlyLeaveLedgerCreditDebitLeaveType = null;
        java.lang.String monthlyLeaveLedgerDate = null;
        java.lang.String monthlyLeaveLedgerCreditDebitDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null entry leaves all four strings null, which clears the texts.
                if (monthlyLeaveLedger != null) {
                    // read monthlyLeaveLedger.leaveCount
                    monthlyLeaveLedgerLeaveCount = monthlyLeaveLedger.getLeaveCount();
                    // read monthlyLeaveLedger.creditDebitLeaveType
                    monthlyLeaveLedgerCreditDebitLeaveType = monthlyLeaveLedger.getCreditDebitLeaveType();
                    // read monthlyLeaveLedger.date
                    monthlyLeaveLedgerDate = monthlyLeaveLedger.getDate();
                    // read monthlyLeaveLedger.creditDebitDescription
                    monthlyLeaveLedgerCreditDebitDescription = monthlyLeaveLedger.getCreditDebitDescription();
                }
        }
        // The ledger values are already strings, so they are written as returned.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeaveType, monthlyLeaveLedgerCreditDebitLeaveType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeaveCount, monthlyLeaveLedgerLeaveCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, monthlyLeaveLedgerDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, monthlyLeaveLedgerCreditDebitDescription);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monthlyLeaveLedger
        flag 1 (0x2L): null
    flag mapping end*/
}
