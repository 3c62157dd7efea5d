/*
 * Sets up the referral row's views without binding any data. It only captures the views, so
 * executeBindings has nothing to compute and just clears the dirty flags.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;

public class ItemFeedReferralBindingImpl extends ItemFeedReferralBinding {

    /**
     * All four child views are found by id and placed in slots 1 to 4. Slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleheader, 1);
        sViewsWithIds.put(R.id.coin, 2);
        sViewsWithIds.put(R.id.labeled, 3);
        sViewsWithIds.put(R.id.refer, 4);
    }

    public ItemFeedReferralBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemFeedReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the base constructor: slot 2 becomes coinIcon, 3
        // titleText, 4 coinText and 1 labelText.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a pass as pending, so hasPendingBindings reports true until
                // executeBindings runs.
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
        // Clearing the flags under the lock is all that a pass does, and it ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // 0x1: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
