/*
 * Binds one media badge item: setMedia stores the item, sets bit 0x1 and requests a rebind, and
 * executeBindings then loads the item's media URL into the image view. invalidateAll uses bit 0x2
 * for a full rebind, and the image is loaded when either bit is set. No observable fields are
 * registered, so changes inside the same media object are not picked up until setMedia is called
 * again.
 */
package com.ellavia.linkedin.databinding;

import android.view.View;

public class ItemImageBadgeBindingImpl extends ItemImageBadgeBinding  {

    /**
     * Card and remove button have no binding expressions and are found by id in slots 2 and 3; the
     * image in slot 1 is found by its binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.materialCardViewActions, 2);
        sViewsWithIds.put(com.ellavia.android.R.id.remove_image, 3);
    }
    public long dirtyFlags = -1L;

    public ItemImageBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemImageBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        this.image.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 replaces any pending bits, which loses nothing because it falls in the same 0x3 mask
     * as a media change.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        // 11 is the media variable id, matching notifyPropertyChanged(com.ellavia.domain.BR.item) in setMedia.
        if (com.ellavia.domain.BR.item == variableId) {
            setMedia((com.ellavia.linkedin.model.MediaUrlBadge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMedia(com.ellavia.linkedin.model.MediaUrlBadge Media) {
        this.mMedia = Media;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        // Flags are copied and cleared under the lock so a setMedia during the pass schedules
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String mediaMediaUrl = null;
        com.ellavia.linkedin.model.MediaUrlBadge media = mMedia;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null media item gives a null URL, which is still passed to loadImageUrl.
                if (media != null) {
                    mediaMediaUrl = media.getMediaUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.loadImageUrl(this.image, mediaMediaUrl);
        }
    }
}
