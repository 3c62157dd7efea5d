/*
 * Binds a leave-balance row to a WidgetLeaveDetail, writing its leave code, leave name and balance
 * strings into three text views. setLeaveDetail or invalidateAll sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits and sets all three texts together. The
 * detail's fields are read once per pass and not observed, so edits to the same object show only
 * after it is set again.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellavia.android.R;

public class ItemWidgetLeaveBalBindingImpl extends ItemWidgetLeaveBalBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // clLeaveOne is the only view with an id but no binding expression, at slot 4 of five;
        // slots 1 to 3 hold the text views.
        sViewsWithIds.put(R.id.clLeaveOne, 4);
    }

    public ItemWidgetLeaveBalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemWidgetLeaveBalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes leaveCodeText, slot 3 leaveNameText and slot 2 balanceText, following the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.leaveCodeText.setTag(null);
        this.leaveNameText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.balanceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full first pass and overwrites the all-ones starting value of
                // mDirtyFlags.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout's variable id is BR.model, not BR.item, so callers must pass that id to
        // setVariable; any other id returns false.
        if (com.ellavia.domain.BR.model == variableId) {
            setLeaveDetail((com.ellavia.domain.model.widgets.WidgetLeaveDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLeaveDetail(@Nullable com.ellavia.domain.model.widgets.WidgetLeaveDetail LeaveDetail) {
        this.mLeaveDetail = LeaveDetail;
        synchronized(this) {
            // Bit 0x1 makes the next pass read all three strings from the new detail.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.model);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no LiveData or observable is registered (the local field count is
        // 0).
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // leaveDetail
        com.ellavia.domain.model.widgets.WidgetLeaveDetail leaveDetail = mLeaveDetail;
        java.lang.String leaveDetailBalance = null;
        java.lang.String leaveDetailLeaveCode = null;
        java.lang.String leaveDetailLeaveName = null;

        // 0x3 is the detail bit plus the refresh bit. A null detail leaves all three strings null,
        // so each text view is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (leaveDetail != null) {
                    // read leaveDetail.balance
                    leaveDetailBalance = leaveDetail.getBalance();
                    // read leaveDetail.leaveCode
                    leaveDetailLeaveCode = leaveDetail.getLeaveCode();
                    // read leaveDetail.leaveName
                    leaveDetailLeaveName = leaveDetail.getLeaveName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveCodeText, leaveDetailLeaveCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveNameText, leaveDetailLeaveName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, leaveDetailBalance);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaveDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
