/*
 * Binds the celebrations layout, which has no observed data and stores no variable. The
 * constructor maps 8 slots, hands slots 1 to 7 to the base class, clears the outer view's tag and
 * schedules a first pass, and that pass only clears the dirty flags.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;

public class ItemFeedCelebrationsBindingImpl extends ItemFeedCelebrationsBinding {

    /**
     * View ids mapped to slots 1 to 7; slot 0 holds the outer ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_icons, 1);
        sViewsWithIds.put(R.id.ivCelebration, 2);
        sViewsWithIds.put(R.id.profile_image, 3);
        sViewsWithIds.put(R.id.titleheader, 4);
        sViewsWithIds.put(R.id.subTitle, 5);
        sViewsWithIds.put(R.id.counterYears, 6);
        sViewsWithIds.put(R.id.wishType, 7);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 1L.
     */
    public long dirtyFlags = -1L;

    public ItemFeedCelebrationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                                                                 null, sViewsWithIds));
    }

    private ItemFeedCelebrationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        
            (androidx.appcompat.widget.AppCompatTextView) bindings[6],
        
            (androidx.appcompat.widget.AppCompatImageView) bindings[2],
        
            (com.ellavia.essentials.widget.EllaViaImageView) bindings[3],
        
            (androidx.appcompat.widget.AppCompatTextView) bindings[5],
        
            (androidx.appcompat.widget.AppCompatTextView) bindings[4],
        
            (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed here, so this always returns false and never schedules a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass consists only of taking and clearing the flags under the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
