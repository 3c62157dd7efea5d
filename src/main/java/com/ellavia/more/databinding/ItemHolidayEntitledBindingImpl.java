/*
 * Binds the entitlement row without any variables. The constructor gathers the root container at
 * slot 0 and entitledText, found by its layout id, at slot 1, then queues a first bind.
 * executeBindings writes no view; it only clears the mask so hasPendingBindings returns false.
 * Only invalidateAll sets the mask again.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;

public class ItemHolidayEntitledBindingImpl extends ItemHolidayEntitledBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 1 is filled by id lookup; the count of 2 passed to mapBindings covers this slot and
        // the root.
        viewIdMap.put(R.id.entitledText, 1);
    }

    public long dirtyFlags = -1;

    public ItemHolidayEntitledBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ItemHolidayEntitledBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 only signals that a bind is pending.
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
