/*
 * Writes one LeaveBalanceYTD's month, added balance and subtracted balance into three text views.
 * setLeaveBalanceYTD and setVariable set dirty bit 0x1, invalidateAll sets bit 0x2, and each
 * requests a rebind; executeBindings takes and clears the bits under the object lock and, when
 * either was set, rewrites all three texts from one snapshot.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.LeaveBalanceYTD;

public class ItemLeaveBalanceBindingImpl extends ItemLeaveBalanceBinding {

    /**
     * Slots 4 to 7 hold the two containers and two caption views, which have ids but no bound
     * values; mapBindings finds them through this map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_balance_add, 4);
        sViewsWithIds.put(R.id.tv_balance_added, 5);
        sViewsWithIds.put(R.id.cl_balance_subtracted, 6);
        sViewsWithIds.put(R.id.tv_balance_subtracted, 7);
    }

    public ItemLeaveBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the bindings array length: slots 0 to 3 are the root and the bound texts, 4 to 7
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemLeaveBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the positional order of the superclass constructor; a local field count
        // of 0 means no observable fields, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the locating tag on the root and each bound text view so the tag is free for
        // other use.
        this.clRoot.setTag(null);
        this.tvAddedBalance.setTag(null);
        this.tvSubtractedBalance.setTag(null);
        this.tvMonth.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the texts start cleared even before a value is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 covers any pending 0x1, since executeBindings tests
                // the mask 0x3.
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
        // Only BR.item belongs to this layout; other ids return false and a wrong type fails the
        // cast.
        if (com.ellavia.domain.BR.item == variableId) {
            setLeaveBalanceYTD((com.ellavia.domain.model.more.LeaveBalanceYTD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLeaveBalanceYTD(LeaveBalanceYTD LeaveBalanceYTD) {
        // The value is stored before the flag is raised so the pass the flag triggers reads it.
        this.mLeaveBalanceYTD = LeaveBalanceYTD;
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
            // Copying and zeroing in one locked step means updates arriving mid-pass set fresh
            // bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.domain.model.more.LeaveBalanceYTD leaveBalanceYTD = mLeaveBalanceYTD;
        java.lang.String leaveBalanceYTDMonth = null;
        java.lang.String leaveBalanceYTDSubtractedBalance = null;
        java.lang.String leaveBalanceYTDAddedBalance = null;

        // Either bit recomputes all three values from the snapshot held in leaveBalanceYTD.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null value leaves all three strings null, which clears the texts.
                if (leaveBalanceYTD != null) {
                    // read leaveBalanceYTD.addedBalance
                    leaveBalanceYTDAddedBalance = leaveBalanceYTD.getAddedBalance();
                    // read leaveBalanceYTD.month
                    leaveBalanceYTDMonth = leaveBalanceYTD.getMonth();
                    // read leaveBalanceYTD.subtractedBalance
                    leaveBalanceYTDSubtractedBalance = leaveBalanceYTD.getSubtractedBalance();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The balances are already strings, so they are shown as returned with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddedBalance, leaveBalanceYTDAddedBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtractedBalance, leaveBalanceYTDSubtractedBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, leaveBalanceYTDMonth);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaveBalanceYTD
        flag 1 (0x2L): null
    flag mapping end*/
}
