/*
 * Binds the post image item layout, which has no variables or observed values. The constructor
 * maps three views, with the root itself as box in slot 0 and the image and selection overlay
 * found by id, then schedules one rebind whose only effect is clearing dirtyFlags.
 */
package com.ellavia.linkedin.databinding;

import android.view.View;

public class ItemImageLinkedinPostBindingImpl extends ItemImageLinkedinPostBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.imageView, 1);
        sViewsWithIds.put(com.ellavia.android.R.id.selectionView, 2);
    }
    public long dirtyFlags = -1L;

    public ItemImageLinkedinPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemImageLinkedinPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.view.View) bindings[2]
        );
        // The root's binding tag is cleared after mapping, and the root is then tagged with this
        // binding so later lookups from the view find it.
        this.box.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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

    /**
     * There are no expressions to evaluate; clearing the flags is what makes hasPendingBindings
     * report false after the first pass.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
