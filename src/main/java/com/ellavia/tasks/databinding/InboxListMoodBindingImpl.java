/*
 * Concrete binding for the mood layout, with no variables and no observed fields. The constructor
 * maps seven view slots, hands the root and the six image views to the superclass, clears the
 * root's tag and calls invalidateAll. That sets one dirty bit and requests a rebind, which
 * executeBindings answers by clearing the flags.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;

public class InboxListMoodBindingImpl extends InboxListMoodBinding {

    /**
     * Slots 1 to 6 of the seven-entry array hold the image views by id. Slot 0 is the root
     * ConstraintLayout passed in as rootLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClap, 1);
        sViewsWithIds.put(R.id.ivHandShake, 2);
        sViewsWithIds.put(R.id.ivParty, 3);
        sViewsWithIds.put(R.id.ivHalfHeart, 4);
        sViewsWithIds.put(R.id.ivBulb, 5);
        sViewsWithIds.put(R.id.ivFaceHearts, 6);
    }

    /**
     * Starts as all ones. invalidateAll in the constructor sets it to 0x1, and executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public InboxListMoodBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private InboxListMoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        // Clears the tag mapBindings used to find the root layout, so it keeps no leftover binding
        // marker.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True until the first executeBindings clears the flags, and true again after each
     * invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
