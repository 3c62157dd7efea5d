/*
 * Binds a social feed post with images to two image views, a "more images" overlay and the
 * overlay's caption. setItem, or setVariable with the item id, stores a SocialFeedItem, sets a
 * dirty bit and asks for a rebind. executeBindings then reads the item's FeedItem and media list
 * and uses the media count to decide which values each view needs. It pushes those values out
 * through TextBindingAdapter.loadImage, BaseAdapter.setVisibleGone and
 * TextViewBindingAdapter.setText. The setters and executeBindings share the dirty bits under a
 * lock on this object.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.tasks.FeedItem;
import com.ellavia.domain.model.tasks.Media;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.tasks.model.SocialWallItem;

import java.util.List;

public class ViewFeedHrPostTwoImageBindingImpl extends ViewFeedHrPostTwoImageBinding  {

    /**
     * The guideline has no binding expression, but it is mapped to slot 5 of the bindings array so
     * mapBindings still finds it and it can be passed to the base class.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
    }
    /**
     * Slots 1 to 4 hold the first image, the second image, the overlay container whose visibility
     * follows "more than two images", and the caption text inside that container.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ViewFeedHrPostTwoImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into six slots: 0 is the root container, 1 to 4 are the bound views
        // and 5 is the guideline. The private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewFeedHrPostTwoImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views get values even before any item is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and replaces the flags rather than OR-ing into
                // them. Together with the item bit 0x1 it forms the 0x3 mask that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted; any other id leaves the binding untouched and returns
        // false.
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((SocialWallItem.SocialFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable SocialWallItem.SocialFeedItem Item) {
        // The field is written before the dirty bit is set, so executeBindings, which reads mItem
        // after taking the bits, sees the new item.
        this.mItem = Item;
        synchronized(this) {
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
            // The flags are copied and cleared under the lock. A change that arrives while binding
            // runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SocialWallItem.SocialFeedItem item = mItem;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        FeedItem itemFeedItem;
        int itemMediaSize;
        boolean moreThan0;
        boolean moreThan1;
        boolean moreThan2;
        List<Media> itemMedia;
        if (itemDirtyFlags != 0) {
            // A null item, a null FeedItem or a null media list each end with a media count of 0.
            if (item != null) {
                itemFeedItem = item.getFeedItem();
            } else {
                itemFeedItem = null;
            }
            if (itemFeedItem != null) {
                itemMedia = itemFeedItem.getMedia();
            } else {
                itemMedia = null;
            }
            if (itemMedia != null) {
                itemMediaSize = itemMedia.size();
            } else {
                itemMediaSize = 0;
            }
            // Example: 3 media make moreThan0, moreThan1 and moreThan2 all true; 1 media makes
            // only moreThan0 true.
            moreThan0 = itemMediaSize > 0;
            moreThan2 = itemMediaSize > 2;
            moreThan1 = itemMediaSize > 1;
            // remember which branch of each ternary below has to be read
            if (itemDirtyFlags != 0) {
                if (moreThan0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // 0x80 and 0x40 record more than two or at most two images. 0x8 and 0x4 record more
            // than one or at most one image. Only the values that the chosen branches read get
            // computed below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (moreThan2) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (moreThan1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            itemFeedItem = null;
            itemMedia = null;
            itemMediaSize = 0;
            moreThan0 = false;
            moreThan1 = false;
            moreThan2 = false;
        }
        String itemMedia0ImageUrl;
        // 0x20 is set only when the list has at least one entry, so get(0) stays in range.
        if ((dirtyFlags & 0x20L) != 0) {
            Media itemMedia0;
            if (itemMedia != null) {
                itemMedia0 = itemMedia.get(0);
            } else {
                itemMedia0 = null;
            }
            if (itemMedia0 != null) {
                itemMedia0ImageUrl = itemMedia0.getImageUrl();
            } else {
                itemMedia0ImageUrl = null;
            }
        } else {
            itemMedia0ImageUrl = null;
        }
        String itemEmpName;
        // 0x14 combines "no first image" (0x10) and "no second image" (0x4), the only branches
        // that read the employee name.
        if ((dirtyFlags & 0x14L) != 0 && itemFeedItem != null) {
            itemEmpName = itemFeedItem.getEmployeeName();
        } else {
            itemEmpName = null;
        }
        String itemMoreImagesText;
        if ((dirtyFlags & 0x80L) != 0) {
            // Example: 5 media give "3", which is formatted into the more_images string.
            String extraImageCount = String.valueOf(itemMediaSize - 2);
            itemMoreImagesText = String.format(mboundView4.getResources().getString(com.ellavia.domain.R.string.more_images), extraImageCount);
        } else {
            itemMoreImagesText = null;
        }
        String itemMedia1ImageUrl;
        // 0x8 is set only when the list has at least two entries, so get(1) stays in range.
        if ((dirtyFlags & 0x8L) != 0) {
            Media itemMedia1;
            if (itemMedia != null) {
                itemMedia1 = itemMedia.get(1);
            } else {
                itemMedia1 = null;
            }
            if (itemMedia1 != null) {
                itemMedia1ImageUrl = itemMedia1.getImageUrl();
            } else {
                itemMedia1ImageUrl = null;
            }
        } else {
            itemMedia1ImageUrl = null;
        }
        long bindDirtyFlags = dirtyFlags & 0x3L;
        String moreImagesText;
        String firstImage;
        String secondImage;
        if (bindDirtyFlags != 0) {
            // When there are fewer images than slots, loadImage receives the employee name string
            // in place of a URL. With at most two images the caption gets the unformatted
            // more_images string while its container is hidden.
            secondImage = moreThan1 ? itemMedia1ImageUrl : itemEmpName;
            firstImage = moreThan0 ? itemMedia0ImageUrl : itemEmpName;
            moreImagesText = moreThan2 ? itemMoreImagesText : mboundView4.getResources().getString(com.ellavia.domain.R.string.more_images);
        } else {
            secondImage = null;
            moreImagesText = null;
            firstImage = null;
        }
        // The views are updated only when a new item or a full invalidation is pending.
        if (bindDirtyFlags != 0) {
            TextBindingAdapter.loadImage(this.mboundView1, firstImage);
            TextBindingAdapter.loadImage(this.mboundView2, secondImage);
            BaseAdapter.setVisibleGone(this.mboundView3, moreThan2);
            TextViewBindingAdapter.setText(this.mboundView4, moreImagesText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
