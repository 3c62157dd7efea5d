/*
 * Binds one social feed point item to its row views. Setting the item, or a change in any of its
 * five observed LiveData values, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits, recomputes only the values whose bits are set, and pushes them
 * to the views through the binding adapters. Each LiveData is re-registered under local id 0 to 4
 * whenever its group is recomputed, so onFieldChange can map a later change back to its bit. The
 * methods that touch mDirtyFlags do so while holding the instance lock.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.domain.model.tasks.FeedItem;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.tasks.model.SocialWallItem;

public class ItemFeedPointBindingImpl extends ItemFeedPointBinding {

    /**
     * Views that get no bound value are found by id and placed in slots 12 to 17 of the binding
     * array. Slots 0 to 11 hold the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dots, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.imageLy, 14);
        sViewsWithIds.put(R.id.cheers_divider, 15);
        sViewsWithIds.put(R.id.clapBox, 16);
        sViewsWithIds.put(R.id.ivComment, 17);
    }
    /**
     * These bound views have no field in the base class. mboundView10 shows the selected index and
     * the clapped state, mboundView3 the date, and mboundView5 the points value.
     */
    public final AppCompatTextView mboundView10;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView5;

    public ItemFeedPointBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds an 18-slot view array, one slot for each view that the base class or this class
        // holds, and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ItemFeedPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the LiveData ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange. The slots are handed over in the order of
        // the base constructor's parameters, not in slot order.
        super(bindingComponent, root, 5
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (View) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[11]
            , (AppCompatImageView) bindings[12]
            , (EllaViaImageView) bindings[4]
            , (ConstraintLayout) bindings[14]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[17]
            , (View) bindings[13]
            , (EllaViaImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        this.iconLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.badgeImage.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.bannerImage.setTag(null);
        this.pointsText.setTag(null);

        // setRootTag ties the root view to this binding. invalidateAll then replaces the all-ones
        // field initializer with 0x40, so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 alone matches every group mask in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70 and 0x60), so every value is
                // recomputed on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change or invalidation is waiting for executeBindings, which
            // resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted. Any other id returns false and leaves the binding
        // unchanged. A value of the wrong type fails the cast.
        if (com.ellavia.domain.BR.item == variableId) {
            setSocialFeedItem((SocialWallItem.SocialFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSocialFeedItem(SocialWallItem.SocialFeedItem SocialFeedItem) {
        // Bit 0x20 is in every group mask, so a new item refreshes all values and all LiveData
        // registrations. This holds even for a null item, which leaves every view at its default.
        this.socialFeedItem = SocialFeedItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which executeBindings registered the LiveData. Each case
        // sets its bit, 0x1 up to 0x10, and returns true to report the change. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSocialFeedItemPlaceholderImage((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeSocialFeedItemCheersCount((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeSocialFeedItemClapped((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeSocialFeedItemSelectedIndex((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeSocialFeedItemCommentsCount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSocialFeedItemPlaceholderImage(MutableLiveData<Integer> SocialFeedItemPlaceholderImage, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Any other fieldId is reported
        // as no change.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialFeedItemCheersCount(MutableLiveData<Integer> SocialFeedItemCheersCount, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialFeedItemClapped(MutableLiveData<Boolean> SocialFeedItemClapped, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialFeedItemSelectedIndex(MutableLiveData<Integer> SocialFeedItemSelectedIndex, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialFeedItemCommentsCount(MutableLiveData<Integer> SocialFeedItemCommentsCount, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock. Changes that arrive during this pass set
        // fresh bits and stay pending for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SocialWallItem.SocialFeedItem socialFeedItem = this.socialFeedItem;
        // These defaults are what the views receive when the item, its LiveData or a value is
        // null: null text and images, false flags and zero counts.
        Integer placeholderImage = null;
        String clapText = null;
        boolean clapped = false;
        int clapColor = 0;
        Integer selectedIndex = null;
        int commentsCount = 0;
        boolean commentRestricted = false;
        String commentsText = null;
        boolean commentEnabled = false;
        String pointsText = null;
        String date = null;
        String employeeName = null;
        String remarks = null;
        String employeeImage = null;
        String senderImage = null;
        String senderName = null;

        // 0x7f covers bits 0x1 to 0x40. Each block below runs only when its own field bit, 0x20
        // (item replaced) or 0x40 (invalidate all) is set. For example, a cheers change alone
        // (0x2) runs only the 0x62 block and rewrites only titleText.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Integer> placeholderImageData = null;
                if (socialFeedItem != null) {
                    placeholderImageData = socialFeedItem.getPlaceholderImage();
                }
                // Registering again on every recompute keeps the binding observing the current
                // item's LiveData instead of the previous item's.
                updateLiveDataRegistration(0, placeholderImageData);
                if (placeholderImageData != null) {
                    placeholderImage = placeholderImageData.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Integer> cheersCountData = null;
                if (socialFeedItem != null) {
                    cheersCountData = socialFeedItem.getCheersCount();
                }
                updateLiveDataRegistration(1, cheersCountData);
                // safeUnbox turns a null count into 0, so a missing value shows as "0" in the clap
                // text, not "null".
                String cheersCountText = String.valueOf(ViewDataBinding.safeUnbox(cheersCountData != null ? cheersCountData.getValue() : null));
                clapText = String.format(this.titleText.getResources().getString(com.ellavia.domain.R.string.clap), cheersCountText);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Boolean> clappedData = null;
                if (socialFeedItem != null) {
                    clappedData = socialFeedItem.getClapped();
                }
                updateLiveDataRegistration(2, clappedData);
                clapped = ViewDataBinding.safeUnbox(clappedData != null ? clappedData.getValue() : null);
                if (clapped) {
                    // Bits 0x400 and 0x200 record which branch this pass took. They are set only
                    // on the local copy, never on mDirtyFlags.
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
                // The tint is active_cheers when clapped is true and cheers otherwise, which
                // includes a null clapped value.
                clapColor = getColorFromResource(this.badgeImage, clapped ? R.color.active_cheers : R.color.cheers);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Integer> selectedIndexData = null;
                if (socialFeedItem != null) {
                    selectedIndexData = socialFeedItem.getSelectedIndex();
                }
                updateLiveDataRegistration(3, selectedIndexData);
                if (selectedIndexData != null) {
                    selectedIndex = selectedIndexData.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Integer> commentsCountData = null;
                FeedItem feedItem = null;
                if (socialFeedItem != null) {
                    commentsCountData = socialFeedItem.getCommentsCount();
                    // feedItem is read in the same step, so the restricted flag and the static
                    // fields come from the same item as the count.
                    feedItem = socialFeedItem.getFeedItem();
                }
                updateLiveDataRegistration(4, commentsCountData);
                Integer commentsCountValue = commentsCountData != null ? commentsCountData.getValue() : null;
                if (feedItem != null) {
                    commentRestricted = feedItem.isCommentRestricted();
                }
                if (commentRestricted) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
                commentsCount = ViewDataBinding.safeUnbox(commentsCountValue);
                // The count text is built even for restricted items. Whether it is shown is
                // decided separately below.
                commentsText = String.format(this.subtitleText.getResources().getString(com.ellavia.domain.R.string.comments_count), String.valueOf(commentsCount));
                // The wrapped FeedItem's static fields are read only when the item was replaced or
                // everything was invalidated. A comments-count change alone (0x10) leaves them,
                // and the views that show them, as they were.
                if ((dirtyFlags & 0x60L) != 0) {
                    commentEnabled = !commentRestricted;
                    int points = 0;
                    if (feedItem != null) {
                        points = feedItem.getPoints();
                        date = feedItem.getDate();
                        employeeName = feedItem.getEmployeeName();
                        remarks = feedItem.getRemarks();
                        employeeImage = feedItem.getEmployeeImage();
                        senderImage = feedItem.getSenderImage();
                        senderName = feedItem.getSenderName();
                    }
                    // points stays 0 when there is no FeedItem, so the points view then shows "0".
                    pointsText = String.valueOf(points);
                }
            }
        }
        // A restricted item still shows its comment count when there are comments.
        boolean showCommentsCount = false;
        if ((dirtyFlags & 0x70L) != 0) {
            // Bit 0x100 is set exactly when commentRestricted is true in this pass, so the test
            // hides the count only for a restricted item with no comments. For example, restricted
            // with 3 comments shows, restricted with 0 hides, and unrestricted always shows.
            showCommentsCount = !commentRestricted || ((dirtyFlags & 0x100L) != 0 && commentsCount > 0);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // Each view update below uses the same mask as the block that computed its value.
                // That way a local still at its default is never written to a view.
                TextViewBindingAdapter.setText(this.titleText, clapText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                BaseAdapter.setVisibleGone(this.subtitleText, showCommentsCount);
                TextViewBindingAdapter.setText(this.subtitleText, commentsText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // commentEnabled is the negation of commentRestricted, so iconLayout's visibility
                // follows the item's comment restriction.
                BaseAdapter.setVisibleGone(this.iconLayout, commentEnabled);
                TextBindingAdapter.bindImageUrlAndName(this.avatarImage, employeeImage, employeeName);
                TextBindingAdapter.bindFullTextWithSpan(this.nameText, remarks, employeeName);
                TextViewBindingAdapter.setText(this.mboundView3, date);
                TextViewBindingAdapter.setText(this.mboundView5, pointsText);
                TextBindingAdapter.bindImageUrlAndName(this.bannerImage, senderImage, senderName);
                TextViewBindingAdapter.setText(this.pointsText, senderName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                TextBindingAdapter.loadImageRes(this.badgeImage, placeholderImage);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                TextBindingAdapter.bindImageTint(this.badgeImage, clapColor);
                // The selected state of mboundView10 follows clapped, while its text follows
                // selectedIndex in the next block, so the two update independently.
                this.mboundView10.setSelected(clapped);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                TextBindingAdapter.bindIdText(this.mboundView10, selectedIndex);
        }
    }
    /* dirty flags:
        0x1: placeholderImage, 0x2: cheersCount, 0x4: clapped, 0x8: selectedIndex,
        0x10: commentsCount, 0x20: socialFeedItem, 0x40: invalidate all,
        0x80 / 0x100: comments not restricted / restricted,
        0x200 / 0x400: not clapped / clapped
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
