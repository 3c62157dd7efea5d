/*
 * Binds a subtitle layout made of one AppCompatTextView root. The constructor takes the one-slot
 * array from mapBindings, casts slot 0 as subtitleText, clears that view's plain tag and links it
 * to this binding, then marks a rebind pending. Because no data is bound, executeBindings just
 * zeroes the flag.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class ItemSubtitleLayoutBindingImpl extends ItemSubtitleLayoutBinding {

    public ItemSubtitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemSubtitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[0]
            );
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The write is locked so that a concurrent executeBindings cannot interleave with it.
        synchronized(this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag under the same lock; no view updates follow, since the layout has no
        // expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
