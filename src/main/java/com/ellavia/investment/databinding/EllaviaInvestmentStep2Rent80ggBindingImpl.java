/*
 * Binds a layout of nine views, a root ConstraintLayout plus eight children found by resource id,
 * and hands them to the parent binding's constructor. No variables or expressions are bound here.
 * Construction marks the binding dirty and schedules a rebind, and the later executeBindings pass
 * only clears that flag.
 */
package com.ellavia.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;
import com.ellavia.essentials.widget.EllaViaInputTextField2;

public class EllaviaInvestmentStep2Rent80ggBindingImpl extends EllaviaInvestmentStep2Rent80ggBinding {

    /**
     * Maps each child's view id to its slot in the array that mapBindings fills. Slot 0 is left
     * for the root, which is found without an id, so the array needs 9 slots (0 to 8).
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelectInvestment, 1);
        sViewsWithIds.put(R.id.tvInvestmentTitle, 2);
        sViewsWithIds.put(R.id.amount, 3);
        sViewsWithIds.put(R.id.uploadBox, 4);
        sViewsWithIds.put(R.id.uploadedTitle, 5);
        sViewsWithIds.put(R.id.path, 6);
        sViewsWithIds.put(R.id.iconUpload, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    /**
     * Dirty bits, read and written under synchronized(this). The field starts with every bit set;
     * the constructor's invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    public EllaviaInvestmentStep2Rent80ggBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private EllaviaInvestmentStep2Rent80ggBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots in sViewsWithIds: for example, slot 3 is the amount input
        // field and slot 8 is the divider. A layout whose view at one of these ids has another
        // type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (EllaViaInputTextField2) bindings[3]
            , (View) bindings[8]
            , (AppCompatImageView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding in the root's tag so that it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. While it is set, hasPendingBindings
                // reports true, until executeBindings runs.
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
        // Resetting the flag is the whole pass, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
