/*
 * Binds the divider layout, which has no variables, so binding only clears a pending flag. The
 * constructor gathers two views, the root container at slot 0 and the view with id bottomLine at
 * slot 1, and passes the line to the base class. It then queues a first bind; executeBindings
 * resets the mask to 0 so that hasPendingBindings turns false.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;

public class ItemDividerBindingImpl extends ItemDividerBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Maps the bottomLine id to slot 1 so mapBindings can find that view by id; slot 0 is the
        // root container.
        viewIdMap.put(R.id.bottomLine, 1);
    }

    public long dirtyFlags = -1;

    public ItemDividerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 2 passed to mapBindings sizes the array to hold the root and the line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ItemDividerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used here; it just reports that a bind is pending until
            // executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            this.dirtyFlags = 0;
        }
    }
}
