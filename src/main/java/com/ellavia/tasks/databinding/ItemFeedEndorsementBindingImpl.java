/*
 * Binds one endorsement entry of the social feed to its views. The constructor maps the inflated
 * layout into view references. setSocialFeedItem and the LiveData callbacks set bits in
 * dirtyFlags, and executeBindings reads only the values whose bits are set and writes them into
 * the views through the binding adapters. Bits 0x1 to 0x10 stand for the five observed LiveData
 * values (placeholder image, cheers count, clapped state, selected index, comment count), 0x20 for
 * a new item and 0x40 for a full invalidation. A mask such as 0x62 therefore means "cheers count,
 * item or everything changed".
 */
package com.ellavia.tasks.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.domain.model.tasks.FeedItem;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.tasks.model.SocialWallItem;

/**
 * Data binding implementation for the endorsement feed item layout.
 */
public class ItemFeedEndorsementBindingImpl extends ItemFeedEndorsementBinding {

    /**
     * Maps the ids of untagged views to their slots in the bindings array, slots 12 to 21; slots 0
     * to 11 are read by the constructor without appearing here.
     */
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.line, 12);
        viewIndexMap.put(R.id.cl_icons, 13);
        viewIndexMap.put(R.id.dots, 14);
        viewIndexMap.put(R.id.imageLy, 15);
        viewIndexMap.put(com.ellavia.domain.R.id.icon, 16);
        viewIndexMap.put(R.id.txt, 17);
        viewIndexMap.put(R.id.information, 18);
        viewIndexMap.put(R.id.cheers_divider, 19);
        viewIndexMap.put(R.id.clapBox, 20);
        viewIndexMap.put(R.id.ivComment, 21);
    }

    /**
     * Views the superclass constructor does not receive; the constructor fills them from bindings
     * slots 10, 3, 4 and 5.
     */
    public final AppCompatTextView cheersText;
    public final AppCompatTextView dateText;
    public final AppCompatImageView featureImage;
    public final AppCompatTextView pointsText;

    /**
     * Pending-change bits, read and written only under the object lock; the constructor's
     * invalidateAll replaces the initial -1 with 0x40 before any bind runs.
     */
    public long dirtyFlags = -1L;

    public ItemFeedEndorsementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Scans root for 22 views, using viewIndexMap for untagged ones, and hands the resulting
        // array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIndexMap));
    }

    private ItemFeedEndorsementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the count of observed fields and matches the local field ids 0 to 4
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5,
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (View) bindings[19],
                (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[20],
                (ConstraintLayout) bindings[11],
                (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[16],
                (EllaViaImageView) bindings[6],
                (ConstraintLayout) bindings[15],
                (AppCompatTextView) bindings[18],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[21],
                (View) bindings[12],
                (EllaViaImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[17]);
        // Clears the layout tags on the bound views now that they are held by reference.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.shareIcon.setTag(null);
        this.cheersText = (AppCompatTextView) bindings[10];
        this.cheersText.setTag(null);
        this.dateText = (AppCompatTextView) bindings[3];
        this.dateText.setTag(null);
        this.featureImage = (AppCompatImageView) bindings[4];
        this.featureImage.setTag(null);
        this.pointsText = (AppCompatTextView) bindings[5];
        this.pointsText.setTag(null);
        this.profileImage.setTag(null);
        this.commentText.setTag(null);
        // Ties root to this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits in one locked step, so a change reported while this pass runs
        // sets fresh bits for a later pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        // Each value keeps its default unless its branch below runs, and each view is written only
        // under the same mask that computed its value, so an unused default never reaches a view.
        SocialWallItem.SocialFeedItem feedItem = this.mSocialFeedItem;
        boolean commentsVisible = false;
        String clapText = null;
        int clapTextColor = 0;
        Drawable leftLayoutBg = null;
        String commentsCountText = null;
        boolean rightLayoutVisible = false;
        String name = null;
        String image = null;
        String date = null;
        boolean imageVisible = false;
        boolean pointsVisible = false;
        String points = null;
        String senderName = null;
        String senderImage = null;
        boolean isClapped = false;
        Integer resId = null;
        Integer index = null;
        
        // 0x7f is the union of the five LiveData bits, the item bit and the invalidate bit.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Integer> placeholderLiveData = feedItem != null ? feedItem.getPlaceholderImage() : null;
                // Registering the current item's LiveData, or null, under id 0 moves the observer
                // when the item changes, so later callbacks for id 0 come from the item now shown.
                updateLiveDataRegistration(0, placeholderLiveData);
                if (placeholderLiveData != null) {
                    resId = placeholderLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Integer> cheersCountLiveData = feedItem != null ? feedItem.getCheersCount() : null;
                updateLiveDataRegistration(1, cheersCountLiveData);
                Integer cheersCount = cheersCountLiveData != null ? cheersCountLiveData.getValue() : null;
                // A null item or an unset count unboxes to 0, so the text becomes the clap string
                // formatted with "0".
                clapText = String.format(primaryText.getResources().getString(com.ellavia.domain.R.string.clap), 
                        String.valueOf(ViewDataBinding.safeUnbox(cheersCount)));
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // A null item counts as not selected and gets the gray background.
                boolean selected = feedItem != null && feedItem.getSelect();
                if ((dirtyFlags & 0x60L) != 0) {
                    dirtyFlags |= selected ? 0x1000L : 0x800L;
                }
                leftLayoutBg = AppCompatResources.getDrawable(leftLayout.getContext(),
                        selected ? R.drawable.bg_fill_shape_green : R.drawable.bg_fill_shape_gray);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Boolean> clappedLiveData = feedItem != null ? feedItem.getClapped() : null;
                updateLiveDataRegistration(2, clappedLiveData);
                // safeUnbox turns a missing clapped value into false, which selects the plain
                // cheers colour and leaves cheersText unselected.
                isClapped = ViewDataBinding.safeUnbox(clappedLiveData != null ? clappedLiveData.getValue() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= isClapped ? 0x400L : 0x200L;
                }
                clapTextColor = ViewDataBinding.getColorFromResource(shareIcon, 
                        isClapped ? R.color.active_cheers : R.color.cheers);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Integer> indexLiveData = feedItem != null ? feedItem.getSelectedIndex() : null;
                updateLiveDataRegistration(3, indexLiveData);
                if (indexLiveData != null) {
                    index = indexLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Integer> commentsCountLiveData = feedItem != null ? feedItem.getCommentsCount() : null;
                updateLiveDataRegistration(4, commentsCountLiveData);
                Integer commentsCount = commentsCountLiveData != null ? commentsCountLiveData.getValue() : null;
                // The 0x70 mask contains the 0x60 bits, so this block runs on every item change or
                // full invalidate; the item-derived values nested in it are computed only here.
                FeedItem item = feedItem != null ? feedItem.getFeedItem() : null;
                boolean commentRestricted = item != null && item.isCommentRestricted();
                if ((dirtyFlags & 0x70L) != 0) {
                    dirtyFlags |= commentRestricted ? 0x100L : 0x80L;
                }
                // Example: a count of 3 gives hasComments true and the comments string formatted
                // with "3"; a null count gives 0, false and "0".
                boolean hasComments = ViewDataBinding.safeUnbox(commentsCount) > 0;
                commentsCountText = String.format(secondaryText.getResources().getString(com.ellavia.domain.R.string.comments_count), 
                        String.valueOf(ViewDataBinding.safeUnbox(commentsCount)));
                if ((dirtyFlags & 0x60L) != 0) {
                    // The right layout is shown only when comments are not restricted; a null item
                    // is treated as unrestricted.
                    rightLayoutVisible = !commentRestricted;
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    // With a null item, pointCount stays 0 and the strings stay null, so
                    // pointsText is hidden; 25 points make it visible with the rewards string
                    // formatted with 25.
                    int pointCount = 0;
                    if (item != null) {
                        pointCount = item.getPoints();
                        date = item.getDate();
                        name = item.getEmployeeName();
                        imageVisible = item.getFeaturePost();
                        image = item.getEmployeeImage();
                        senderImage = item.getSenderImage();
                        senderName = item.getSenderName();
                    }
                    pointsVisible = pointCount > 0;
                    points = String.format(pointsText.getResources().getString(com.ellavia.domain.R.string.rewards), 
                            pointCount);
                }
                // Restricted comments show the count only when there is at least one comment.
                if ((dirtyFlags & 0x100L) != 0) {
                    commentsVisible = hasComments;
                }
                // Unrestricted items always show the count, even 0, so a restricted item with no
                // comments is the only case in which secondaryText is hidden.
                if ((dirtyFlags & 0x70L) != 0) {
                    if (!commentRestricted) {
                        commentsVisible = true;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(primaryText, clapText);
        }
        // When only the comment count changed (0x10), this branch runs but the 0x60 writes below
        // are skipped, because their values were not recomputed.
        if ((dirtyFlags & 0x70L) != 0) {
            BaseAdapter.setVisibleGone(secondaryText, commentsVisible);
            TextViewBindingAdapter.setText(secondaryText, commentsCountText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindingAdapter.setBackground(leftLayout, leftLayoutBg);
            BaseAdapter.setVisibleGone(rightLayout, rightLayoutVisible);
            // avatarImage gets the employee image and name, and profileImage below gets the
            // sender's image and name.
            TextBindingAdapter.bindImageUrlAndName(avatarImage, image, name);
            TextViewBindingAdapter.setText(dateText, date);
            BaseAdapter.setVisibleGone(featureImage, imageVisible);
            BaseAdapter.setVisibleGone(pointsText, pointsVisible);
            TextViewBindingAdapter.setText(pointsText, points);
            TextBindingAdapter.bindImageUrlAndName(profileImage, senderImage, senderName);
            TextViewBindingAdapter.setText(commentText, senderName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The placeholder resource id may be null when the item or its LiveData is missing.
            TextBindingAdapter.loadImageRes(shareIcon, resId);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The clap colour tints shareIcon, while cheersText signals the same state through its
            // selected flag.
            TextBindingAdapter.bindImageTint(shareIcon, clapTextColor);
            cheersText.setSelected(isClapped);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // cheersText receives the selected index, which may be null, through bindIdText.
            TextBindingAdapter.bindIdText(cheersText, index);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including the 0x40 from construction until the first
            // bind.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 0x40 alone matches every input mask checked in
            // executeBindings, so one pass refreshes all views and re-registers all five LiveData.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData (local field ids 0..4) has its own dirty bit.
        long changedFlag;
        // Example: a new comment count arrives on id 4, which sets 0x10, so the next pass runs
        // only the 0x70 branch and rewrites secondaryText.
        switch (localFieldId) {
            case 0:
                changedFlag = 0x1L;
                break;
            case 1:
                changedFlag = 0x2L;
                break;
            case 2:
                changedFlag = 0x4L;
                break;
            case 3:
                changedFlag = 0x8L;
                break;
            case 4:
                changedFlag = 0x10L;
                break;
            default:
                return false;
        }
        MutableLiveData<?> liveData = (MutableLiveData<?>) object;
        // Only fieldId 0 marks the bit; other ids return false and leave dirtyFlags unchanged.
        // This method does not call requestRebind itself.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= changedFlag;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result = true;
        // Only BR.item is accepted; any other id returns false and changes no state.
        if (com.ellavia.domain.BR.item == variableId) {
            setSocialFeedItem((SocialWallItem.SocialFeedItem) value);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void setSocialFeedItem(SocialWallItem.SocialFeedItem feedItem) {
        // The item is stored before 0x20 is set so that the next pass reads it; 0x20 alone matches
        // every item-dependent mask from 0x60 to 0x70.
        this.mSocialFeedItem = feedItem;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }
}
