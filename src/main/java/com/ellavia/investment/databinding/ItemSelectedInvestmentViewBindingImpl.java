/*
 * Binds a layout with a ConstraintLayout root and one id-mapped selection view. The constructor
 * runs mapBindings over the root with the single-entry id map, casts the view found in slot 1 into
 * the superclass, clears the root's tag and links the root to this binding. Then invalidateAll
 * sets one dirty bit and schedules a rebind, which executeBindings only clears because the layout
 * binds no data.
 */
package com.ellavia.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;
import com.ellavia.investment.propose.widgets.EllaViaInvestmentStep2SelectionView;

public class ItemSelectedInvestmentViewBindingImpl extends ItemSelectedInvestmentViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // ellaViaStep2View goes to slot 1. With the root at slot 0, the array size is 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ellaViaStep2View, 1);
    }

    public ItemSelectedInvestmentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemSelectedInvestmentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a EllaViaInvestmentStep2SelectionView, or this cast throws.
        super(bindingComponent, root, 0
            , (EllaViaInvestmentStep2SelectionView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view back to this binding so that the binding can be found from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Sets the single bit 0x1 under the instance lock, replacing the all-ones starting value.
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id returns true; no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
