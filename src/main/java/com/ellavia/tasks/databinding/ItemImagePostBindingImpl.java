/*
 * Shows one MediaUrl in an image view. setMediaUrl stores the value, sets dirty bit 0x1 and
 * requests a rebind; executeBindings then reads the URL string and passes it to loadImageUrl.
 * invalidateAll sets bit 0x2, which also leads to a load, with null when no MediaUrl is set. The
 * card and the remove icon are found only by id and get no binding.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

public class ItemImagePostBindingImpl extends ItemImagePostBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are filled by id lookup, because these views have no binding tag.
        sViewsWithIds.put(com.ellavia.android.R.id.materialCardViewActions, 2);
        sViewsWithIds.put(com.ellavia.android.R.id.remove_image, 3);
    }

    public ItemImagePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The four-slot array holds the root in slot 0, the tagged image in slot 1, and the
        // id-mapped card and remove icon in slots 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemImagePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Only the tagged views have a tag to clear; the id-mapped views are left as they are.
        this.image.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones field start value, so the first pass runs with exactly
                // 0x2.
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
        // False for any other id lets the caller know that this layout does not use that variable.
        if (com.ellavia.domain.BR.item == variableId) {
            setMediaUrl((com.ellavia.tasks.model.MediaUrl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMediaUrl(com.ellavia.tasks.model.MediaUrl mediaUrl) {
        this.mMediaUrl = mediaUrl;
        synchronized(this) {
            // ORed in so a pending full invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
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
            // The snapshot and the reset happen in one locked step, so a change made during the
            // pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.tasks.model.MediaUrl mediaUrl = mMediaUrl;
        java.lang.String mediaUrlMediaUrl = null;

        // Runs for an item change (0x1) or a full invalidate (0x2). A null MediaUrl sends a null
        // URL to loadImageUrl.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mediaUrl != null) {
                    // read mediaUrl.mediaUrl
                    mediaUrlMediaUrl = mediaUrl.getMediaUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.loadImageUrl(this.image, mediaUrlMediaUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
