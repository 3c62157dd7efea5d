/*
 * Sets up an image-gallery card by locating the CardView root and its image view. executeBindings
 * sets nothing on those views and only clears the dirty bits, while setVariable still reports
 * BR.item as accepted.
 */
package com.ellavia.essentials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.R;
import com.ellavia.domain.model.inbox.CardFile;

public class ItemImageGalleryBindingImpl extends ItemImageGalleryBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image id comes from com.ellavia.domain.R and maps to index 1.
        sViewsWithIds.put(R.id.image, 1);
    }

    // outstanding pending dirty flag
    public long mDirtyFlags = -1;

    public ItemImageGalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the CardView root, found by its tag, and 1 is the image, found through
        // sViewsWithIds, so only the root tag needs clearing.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemImageGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules a pass; hasPendingBindings stays true until executeBindings
        // zeroes the flags.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the bound item variable; the file itself is not bound in this layout
        if (com.ellavia.domain.BR.item == variableId) {
            // The cast still runs, so a value that is not a CardFile throws ClassCastException,
            // while a null passes.
            CardFile file = (CardFile) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
