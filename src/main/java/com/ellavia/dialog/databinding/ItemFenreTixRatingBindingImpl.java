/*
 * Binds the rating item layout. The constructor maps the root's views into a 3-slot array through
 * sViewsWithIds, hands slots 1 and 2 to the base fields, and marks the binding dirty. No
 * expression reads a variable, so a rebind only clears the dirty flags and sets no view state.
 */
package com.ellavia.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.dialog.social_pulse.FenreTixItem;

public class ItemFenreTixRatingBindingImpl extends ItemFenreTixRatingBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The values are indexes into the array that mapBindings returns. Slot 0 is the root
        // ConstraintLayout, so the ids start at 1.
        sViewsWithIds.put(R.id.cvBackground, 1);
        sViewsWithIds.put(R.id.tvNumbers, 2);
    }

    public ItemFenreTixRatingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the total slot count: the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemFenreTixRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value of mDirtyFlags. Any nonzero value
                // makes hasPendingBindings true until executeBindings resets it to 0.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for the item id, but the cast value is not stored. A non-FenreTixItem
        // argument still fails the cast with ClassCastException. Any other id returns false.
        if (com.ellavia.domain.BR.item == variableId) {
            FenreTixItem item = (FenreTixItem) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void bindViews() {
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
