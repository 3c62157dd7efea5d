/*
 * Binds a layout with a ConstraintLayout root and one id-mapped entry view. mapBindings fills a
 * two-slot array from the root, with slot 0 the root and slot 1 the mapped view, and the private
 * constructor casts slot 1 into the superclass. The layout binds no data: invalidateAll sets one
 * dirty bit and schedules a rebind, and executeBindings clears it again.
 */
package com.ellavia.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;
import com.ellavia.investment.propose.widgets.EllaViaInvestmentHRAEntryView;

public class ItemStep2HraViewBindingImpl extends ItemStep2HraViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ellaViaHraView goes to slot 1 and the root fills slot 0, so the size passed below is 2.
        sViewsWithIds.put(R.id.ellaViaHraView, 1);
    }

    public ItemStep2HraViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemStep2HraViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast of slot 1 fails if ellaViaHraView in the layout is another view type.
        super(bindingComponent, root, 0
            , (EllaViaInvestmentHRAEntryView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root to this binding after its plain tag has been cleared on the line above.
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
        synchronized(this) {
            // True while the bit set by invalidateAll is still in place.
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
        // Returns false because no observable field is ever registered when the local field count
        // is 0.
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
