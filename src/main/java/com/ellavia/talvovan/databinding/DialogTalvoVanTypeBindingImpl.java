/*
 * Binding for a layout with no variables or observed fields. Its only binding work is passing true
 * to bindEnable for both buttons after each invalidation.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import com.ellavia.android.R;

public class DialogTalvoVanTypeBindingImpl extends DialogTalvoVanTypeBinding  {

    /**
     * The handle and the title, whose id comes from the domain R class, are found by id at slots 3
     * and 4. The buttons at slots 1 and 2 come from layout tags, which the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.handle, 3);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 4);
    }

    public long mDirtyFlags = -1L;

    public DialogTalvoVanTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogTalvoVanTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local field slots, onFieldChange always returns false, and only invalidateAll
        // raises a dirty bit.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[1]
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.buttonFirst.setTag(null);
        this.buttonSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, first called from the constructor, and each time passes a
        // constant true for both buttons.
        if ((dirtyFlags & 0x1L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.buttonFirst, true);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.buttonSecond, true);
        }
    }
}
