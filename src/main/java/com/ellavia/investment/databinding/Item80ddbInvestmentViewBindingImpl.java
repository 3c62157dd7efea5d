/*
 * Binds a two-slot layout whose root ConstraintLayout holds one custom investment widget. The
 * widget is found by id in slot 1 and passed to the parent. With no variables or expressions, a
 * rebind does nothing but clear the dirty flag.
 */
package com.ellavia.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;
import com.ellavia.investment.propose.widgets.EllaViaInvestment80DDB;

public class Item80ddbInvestmentViewBindingImpl extends Item80ddbInvestmentViewBinding {

    /**
     * Only the widget needs an id entry. The root takes slot 0 through its tag, which accounts for
     * the 2 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ellaVia80DDBView, 1);
    }

    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x1. All access goes
     * through synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public Item80ddbInvestmentViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private Item80ddbInvestmentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EllaViaInvestment80DDB) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 keeps hasPendingBindings true until the scheduled pass runs.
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
        // There is nothing to evaluate, so the pass only marks the binding clean, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
