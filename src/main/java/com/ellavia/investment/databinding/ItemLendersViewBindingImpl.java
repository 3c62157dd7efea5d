/*
 * Binds a layout with a ConstraintLayout root and one id-mapped lenders view. mapBindings walks
 * the root with a two-slot array: the root lands in slot 0 and the view with the single id in
 * sViewsWithIds lands in slot 1, which the constructor casts and hands to the superclass. After
 * construction one dirty bit is set and a rebind is scheduled; executeBindings only clears it, as
 * the layout binds no data.
 */
package com.ellavia.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;
import com.ellavia.investment.propose.widgets.EllaViaInvestmentLendersInformationView;

public class ItemLendersViewBindingImpl extends ItemLendersViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This is the one entry, and it maps to slot 1; adding a view here means raising the size
        // passed to mapBindings.
        sViewsWithIds.put(R.id.ellaViaLendersView, 1);
    }

    public ItemLendersViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemLendersViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast of slot 1 must match the view type that ellaViaLendersView names in the layout.
        super(bindingComponent, root, 0
            , (EllaViaInvestmentLendersInformationView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero flag, including the all-ones start value, counts as pending.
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
