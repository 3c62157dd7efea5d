/*
 * Implements the chat header row binding, which has no bound expressions: the date view is only
 * located by id. executeBindings therefore writes nothing and just clears the dirty flags, so
 * hasPendingBindings turns false. invalidateAll sets bit 1 and requests a rebind, and
 * hasPendingBindings reports that bit until the pass runs.
 */
package com.ellavia.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;

public class ItemHelpdeskChatHeaderBindingImpl extends ItemHelpdeskChatHeaderBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    public ItemHelpdeskChatHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root fills slot 0, and date is found by id through sViewsWithIds into slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ItemHelpdeskChatHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        // With nothing to write, the pass only resets the flags under the lock.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // date carries no binding tag, so it is placed into slot 1 by its id.
        sViewsWithIds.put(R.id.date, 1);
    }
}
