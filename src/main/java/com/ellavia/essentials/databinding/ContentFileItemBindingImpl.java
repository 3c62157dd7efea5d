/*
 * Binds a file entry to a row layout with two text views and an image, using the data binding
 * dirty-bit scheme. The constructor maps the inflated views, clears their tags and calls
 * invalidateAll, so the first pass sees bit 0x2. setFileItem, or setVariable with the item id,
 * stores the item and sets bit 0x1. executeBindings takes and clears the bits under the lock.
 * Whenever either bit was set, it writes the item's title resource to primaryText and its name to
 * secondaryText.
 */
package com.ellavia.essentials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.essentials.model.ContentItem;

public class ContentFileItemBindingImpl extends ContentFileItemBinding {

    /**
     * Lets mapBindings place the view with id downloadImage in slot 3 of its array, next to the
     * views in slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.downloadImage, 3);
    }
    /**
     * Bit 0x1 means the item changed and bit 0x2 means everything must be rebound; the all-ones
     * start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ContentFileItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: 0 is the root ConstraintLayout, 1 and 2 are the two text views,
        // and 3 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ContentFileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // The tags were only needed by mapBindings to find the views, so they are cleared before
        // setRootTag attaches this binding to the root.
        this.primaryText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear step in
        // executeBindings.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the bound item variable
        if (com.ellavia.domain.BR.item == variableId) {
            setFileItem((ContentItem.FileItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFileItem(ContentItem.FileItem fileItem) {
        this.mFileItem = fileItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to super is 0,
        // so there is never a field change to act on.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a setter that runs after this point
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String fileItemName = null;
        Integer fileItemTitleRes = null;
        ContentItem.FileItem fileItem = mFileItem;

        // Mask 0x3 covers both the item bit and the invalidate bit; with a null item both values
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (fileItem != null) {
                fileItemName = fileItem.getName();
                fileItemTitleRes = fileItem.getTitleRes();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // primaryText gets a string resource id, and secondaryText gets the plain name.
            TextBindingAdapter.bindIdOrText(this.primaryText, fileItemTitleRes);
            TextViewBindingAdapter.setText(this.secondaryText, fileItemName);
        }
    }
}
