/*
 * Shows one date from a ClearanceItem.TopDetailItem on a card. setTopDetailItem marks bit 0x1 and
 * requests a rebind. executeBindings then formats the clearance's last proposed approved working
 * date as dd/MM/yyyy into the text view in slot 1. No LiveData is observed, so the text changes
 * only when a new item is set or the binding is invalidated.
 */
package com.ellavia.inbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.domain.util.DateTimeUtil;
import com.ellavia.inbox.model.ClearanceItem;

public class ClearanceTopInfoItemBindingImpl extends ClearanceTopInfoItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.heading, 2);
        sViewsWithIds.put(R.id.key, 3);
    }
    // status bit map
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mboundView1;

    public ClearanceTopInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ClearanceTopInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, which is why onFieldChange has nothing to handle and always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((MaterialCardView) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; both it and the item bit 0x1 fall inside the 0x3
                // mask used by executeBindings.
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // This layout's variable id is BR.item.
        if (com.ellavia.domain.BR.item == variableId) {
            setTopDetailItem((ClearanceItem.TopDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTopDetailItem(ClearanceItem.TopDetailItem TopDetailItem) {
        this.mTopDetailItem = TopDetailItem;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topDetailItemClearanceLastProposedApprovedWorkingDate = null;
        ClearanceItem.TopDetailItem topDetailItem = mTopDetailItem;

        // With no item bound the string stays null, yet setText below still runs and clears
        // whatever text was shown before.
        if ((dirtyFlags & 0x3L) != 0 && topDetailItem != null) {
            // read topDetailItem.clearance.lastProposedApprovedWorkingDate
            topDetailItemClearanceLastProposedApprovedWorkingDate = DateTimeUtil.INSTANCE.formatDate(topDetailItem.getClearance().getLastProposedApprovedWorkingDate(), "dd/MM/yyyy");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, topDetailItemClearanceLastProposedApprovedWorkingDate);
        }
    }
}
