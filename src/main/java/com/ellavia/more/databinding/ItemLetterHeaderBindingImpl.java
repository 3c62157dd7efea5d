/*
 * Backs a header row that has no bound values: the constructor finds the root and the title view,
 * clears the root's tag, registers the binding on the root and schedules a pass. The single dirty
 * bit 0x1 only records that a pass is pending, and executeBindings just clears it.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ellavia.android.R;

public class ItemLetterHeaderBindingImpl extends ItemLetterHeaderBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // requestTitle carries an id but no bound value, so this map places it in slot 1 of the
        // bindings array.
        sViewsWithIds.put(R.id.requestTitle, 1);
    }

    public ItemLetterHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root in slot 0 and requestTitle in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemLetterHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Only the root has its locating tag cleared, as it is the only view with a binding tag.
        this.clHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only dirty bit is 0x1, which marks a pending pass that sets no views.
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
        // Returns true for every id and stores nothing, as this binding has no variable field.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        // nothing is bound in this layout, so only the flags are cleared
        synchronized(this) {
            // Clearing the flags under the lock is all a pass does, and it makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
