/*
 * Binds a layout of two slots: the root ConstraintLayout in slot 0 and one custom investment
 * widget found by id in slot 1. Only the widget is handed to the parent. The single dirty bit
 * records that a pass is pending, and the pass itself only clears it.
 */
package com.ellavia.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;
import com.ellavia.investment.propose.widgets.EllaViaInvestment80GGAView;

public class Item80ggaInvestmentViewBindingImpl extends Item80ggaInvestmentViewBinding {

    /**
     * Holds one id entry. The root needs none because mapBindings finds it in slot 0 by its tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ellaVia80GGAView, 1);
    }

    /**
     * Every bit is set until invalidateAll, called in the constructor, replaces the value with
     * 0x1. The field is guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public Item80ggaInvestmentViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private Item80ggaInvestmentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EllaViaInvestment80GGAView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks a full invalidation. requestRebind below then schedules executeBindings.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions exist in this layout, so clearing the flag under the lock is all the pass
        // has to do.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
