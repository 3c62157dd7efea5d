/*
 * Implements the header binding. setImageDrawable, reached directly or through setVariable with
 * BR.image, stores the drawable, sets flag 0x1 and requests a rebind. executeBindings then takes
 * and clears the flags under the lock and pushes the stored drawable into back.
 */
package com.ellavia.android.login.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HeaderLoginBindingImpl extends HeaderLoginBinding  {

    public HeaderLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and back at 1. Both are found by tags, so no id map is
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private HeaderLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.back.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; mask 0x3 in executeBindings includes it, so the
                // first pass applies mImageDrawable even if it is still null.
                mDirtyFlags = 0x2L;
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
        if (com.ellavia.domain.BR.image == variableId) {
            // Routes through the typed setter so the flag update and property notification happen
            // in one place.
            setImageDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setImageDrawable(android.graphics.drawable.Drawable imageDrawable) {
        this.mImageDrawable = imageDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.image);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable imageDrawable = mImageDrawable;
        // Example: after setImageDrawable the flags are 0x1, and 0x1&0x3=0x1, so the drawable is
        // applied; with no bits set the image is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.back, imageDrawable);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageDrawable
        flag 1 (0x2L): null
    flag mapping end*/
}
