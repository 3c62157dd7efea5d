/*
 * Binds a SocialWallItem.SocialFeedItem to a feed card layout. setSocialFeedItem or setVariable
 * stores the item, marks it dirty and asks for a rebind; executeBindings later reads the item and
 * writes text, images, tints and visibility into the views. Six LiveData values of the item are
 * observed under local field ids 0 to 5. When one of them changes, onFieldChange sets that field's
 * bit in dirtyFlags, so the next executeBindings recomputes only the views that depend on it.
 * dirtyFlags is shared between these callers and the binding pass, and it is only read or changed
 * while holding this object's lock.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ellavia.android.R;
import com.ellavia.domain.model.tasks.Badge;
import com.ellavia.domain.model.tasks.FeedItem;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.tasks.model.SocialWallItem;

/**
 * Bit layout of dirtyFlags: 0x1 to 0x20 are the observed LiveData values with local field ids 0 to
 * 5, 0x40 is the bound item, and 0x80 is set by invalidateAll. Bits 0x100 to 0x2000 are set inside
 * executeBindings to record which branch of a boolean was taken. Each binding block tests a mask
 * made of its own LiveData bit plus 0xc0, so a new item or a full invalidation refreshes every
 * block; for example, 0xc2 covers the clap count.
 */
public class ItemFeedBadgeBindingImpl extends ItemFeedBadgeBinding {

    /**
     * Views that carry an id but no binding expression, keyed by resource id with the slot they
     * take in the bindings array; slots 17 to 23 come from this map, and mapBindings fills the
     * remaining slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.cl_icons, 18);
        sViewsWithIds.put(R.id.dots, 19);
        sViewsWithIds.put(R.id.imageLy, 20);
        sViewsWithIds.put(R.id.cheers_divider, 21);
        sViewsWithIds.put(R.id.ivShare, 22);
        sViewsWithIds.put(R.id.tvShare, 23);
    }

    /**
     * These three views are held in this class rather than passed to the super constructor; the
     * constructor takes them from binding slots 3, 5 and 6.
     */
    public final AppCompatTextView dateText2;
    public final AppCompatImageView featureImage;
    public final AppCompatTextView rewardsText;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x80 before
     * any binding pass runs.
     */
    public long dirtyFlags = -1L;

    public ItemFeedBadgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 is the size of the bindings array, slots 0 to 23, and the private constructor casts
        // each slot to the view type it expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24,
                                                                 null, sViewsWithIds));
    }

    private ItemFeedBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching ids 0 to 5 in onFieldChange. Each
        // slot index given here must hold a view of the cast type in the layout, or inflation
        // fails with ClassCastException.
        super(bindingComponent, root, 6, (androidx.appcompat.widget.AppCompatTextView) bindings[11],
        
            (androidx.appcompat.widget.AppCompatTextView) bindings[12],
        
            (android.view.View) bindings[21],
        
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[18],
        
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        
            (androidx.appcompat.widget.AppCompatTextView) bindings[14],
        
            (androidx.appcompat.widget.AppCompatTextView) bindings[16],
        
            (androidx.appcompat.widget.AppCompatImageView) bindings[19],
        
            (com.ellavia.essentials.widget.EllaViaImageView) bindings[7],
        
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[20],
        
            (androidx.appcompat.widget.AppCompatTextView) bindings[10],
        
            (androidx.appcompat.widget.AppCompatImageView) bindings[8],
        
            (androidx.appcompat.widget.AppCompatImageView) bindings[13],
        
            (androidx.appcompat.widget.AppCompatImageView) bindings[15],
        
            (androidx.appcompat.widget.AppCompatImageView) bindings[4],
        
            (androidx.appcompat.widget.AppCompatImageView) bindings[22],
        
            (android.view.View) bindings[17],
        
            (com.ellavia.essentials.widget.EllaViaImageView) bindings[1],
        
            (androidx.appcompat.widget.AppCompatTextView) bindings[2],
        
            (androidx.appcompat.widget.AppCompatTextView) bindings[9],
        
            (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        );
        // Clears the tags mapBindings used to locate these views, so they no longer carry layout
        // binding tags once mapped.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.badgeLayout.setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);
        this.profileImage.setTag(null);
        this.nameText.setTag(null);
        this.likeIcon.setTag(null);
        this.commentIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.bookmarkIcon.setTag(null);
        this.dateText2 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.dateText2.setTag(null);
        this.featureImage = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.featureImage.setTag(null);
        this.rewardsText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.rewardsText.setTag(null);
        this.badgeImage.setTag(null);
        this.pointsText.setTag(null);
        this.countText.setTag(null);
        // Marks the root view as belonging to this binding, then schedules a first pass with every
        // block dirty.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough because every block's mask includes it, so the next pass
            // recomputes every view even though the individual LiveData bits are clear.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setSocialFeedItem((com.ellavia.tasks.model.SocialWallItem.SocialFeedItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSocialFeedItem(SocialWallItem.SocialFeedItem SocialFeedItem) {
        this.mSocialFeedItem = SocialFeedItem;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSocialFeedItemCheersIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSocialFeedItemNumberOfClaps((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSocialFeedItemIsLiked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSocialFeedItemTime((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeSocialFeedItemNumberOfComments((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeSocialFeedItemBookmarked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets only its own bit, from 0x1 for id 0 up to 0x20 for id 5, and
     * only when fieldId equals BR._all; for any other fieldId it returns false and no rebind
     * follows.
     */
    private boolean onChangeSocialFeedItemCheersIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> SocialFeedItemCheersIcon, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialFeedItemNumberOfClaps(androidx.lifecycle.MutableLiveData<java.lang.Integer> SocialFeedItemNumberOfClaps, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialFeedItemIsLiked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SocialFeedItemIsLiked, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialFeedItemTime(androidx.lifecycle.MutableLiveData<java.lang.Integer> SocialFeedItemTime, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialFeedItemNumberOfComments(androidx.lifecycle.MutableLiveData<java.lang.Integer> SocialFeedItemNumberOfComments, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialFeedItemBookmarked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SocialFeedItemBookmarked, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // bits in the field and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SocialWallItem.SocialFeedItem socialFeedItem = mSocialFeedItem;
        // Defaults used when a block is skipped or the item is null; each view write at the end
        // uses the same mask as its block, so skipped values are never written.
        Integer socialFeedItemCheersIconValue = null;
        String socialFeedItemNumberOfClapsFormat = null;
        int socialFeedItemIsLikedColor = 0;
        Integer socialFeedItemTimeValue = null;
        FeedItem feedItem = null;
        boolean commentRestricted = false;
        int numberOfComments = 0;
        String numberOfCommentsFormat = null;
        boolean notCommentRestricted = false;
        boolean feedItemGetFeaturePost = false;
        boolean hasPoints = false;
        String feedItemGetDate = null;
        String feedItemGetEmployeeName = null;
        Badge feedItemGetBadge = null;
        String feedItemGetRemarks = null;
        String feedItemGetEmployeeImage = null;
        String feedItemGetSenderImage = null;
        String feedItemGetSenderName = null;
        String feedItemGetPointsFormat = null;
        boolean socialFeedItemBookmarkedBoolean = false;

        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 covers the LiveData read from getPlaceholderImage under local field id 0, plus
            // the item and invalidation bits.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<Integer> socialFeedItemCheersIcon = null;
                if (socialFeedItem != null) {
                    // read SocialFeedItem.placeholderImage
                    socialFeedItemCheersIcon = socialFeedItem.getPlaceholderImage();
                }
                // Registration runs even when the LiveData is null, so binding a null item stops
                // observing the previous item's value; the id passed here must match its case in
                // onFieldChange.
                updateLiveDataRegistration(0, socialFeedItemCheersIcon);

                if (socialFeedItemCheersIcon != null) {
                    socialFeedItemCheersIconValue = socialFeedItemCheersIcon.getValue();
                }
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<Integer> socialFeedItemNumberOfClaps = null;
                if (socialFeedItem != null) {
                    // read SocialFeedItem.cheersCount
                    socialFeedItemNumberOfClaps = socialFeedItem.getCheersCount();
                }
                updateLiveDataRegistration(1, socialFeedItemNumberOfClaps);

                // safeUnbox turns a null LiveData or a null value into 0, so a missing count still
                // renders; for example, a value of 12 gives "12" inserted into the clap string.
                String stringValueOfSocialFeedItemNumberOfClaps = String.valueOf(ViewDataBinding.safeUnbox(
                        socialFeedItemNumberOfClaps != null ? socialFeedItemNumberOfClaps.getValue() : null));
                // The format string is fetched from the resources of titleText, which is also the
                // view that receives the result below.
                socialFeedItemNumberOfClapsFormat = String.format(titleText.getResources().getString(com.ellavia.domain.R.string.clap), stringValueOfSocialFeedItemNumberOfClaps);
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Boolean> socialFeedItemIsLiked = null;
                if (socialFeedItem != null) {
                    // read SocialFeedItem.clapped
                    socialFeedItemIsLiked = socialFeedItem.getClapped();
                }
                updateLiveDataRegistration(2, socialFeedItemIsLiked);

                // A null LiveData or null value counts as false and selects R.color.cheers, while
                // true selects R.color.active_cheers.
                boolean socialFeedItemIsLikedBoolean = ViewDataBinding.safeUnbox(
                        socialFeedItemIsLiked != null ? socialFeedItemIsLiked.getValue() : null);
                if ((dirtyFlags & 0xc4L) != 0) {
                    // Records the branch taken in the local copy, 0x800 for true and 0x400 for
                    // false. The chosen color is then resolved against commentIcon, the same view
                    // that is tinted with it at the end.
                    dirtyFlags |= socialFeedItemIsLikedBoolean ? 0x800L : 0x400L;
                }
                // read SocialFeedItem.clapped ? @color/active_cheers : @color/cheers
                socialFeedItemIsLikedColor = ViewDataBinding.getColorFromResource(commentIcon, socialFeedItemIsLikedBoolean ? R.color.active_cheers : R.color.cheers);
            }

            // 0xc8 covers the Integer LiveData from getSelectedIndex under local field id 3; its
            // value may stay null and is passed to bindIdText as is.
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<Integer> socialFeedItemTime = null;
                if (socialFeedItem != null) {
                    // read SocialFeedItem.selectedIndex
                    socialFeedItemTime = socialFeedItem.getSelectedIndex();
                }
                updateLiveDataRegistration(3, socialFeedItemTime);

                if (socialFeedItemTime != null) {
                    socialFeedItemTimeValue = socialFeedItemTime.getValue();
                }
            }

            // 0xd0 covers the comment count under local field id 4. feedItem is only read inside
            // this block, so code that needs it elsewhere either runs nested here or reads it
            // again.
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<Integer> socialFeedItemNumberOfComments = null;
                if (socialFeedItem != null) {
                    // read SocialFeedItem.commentsCount
                    socialFeedItemNumberOfComments = socialFeedItem.getCommentsCount();
                    // read SocialFeedItem.feedItem
                    feedItem = socialFeedItem.getFeedItem();
                }
                updateLiveDataRegistration(4, socialFeedItemNumberOfComments);

                Integer socialFeedItemNumberOfCommentsValue = socialFeedItemNumberOfComments != null
                        ? socialFeedItemNumberOfComments.getValue() : null;
                if (feedItem != null) {
                    commentRestricted = feedItem.isCommentRestricted();
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    // Marks the restricted branch with 0x200 or the open branch with 0x100; only
                    // 0x200 is read later, by the comment visibility rule.
                    if (commentRestricted) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // A null count becomes 0; for example, no value gives "0" in the comments_count
                // string.
                numberOfComments = ViewDataBinding.safeUnbox(socialFeedItemNumberOfCommentsValue);
                numberOfCommentsFormat = String.format(subtitleText.getResources().getString(com.ellavia.domain.R.string.comments_count), String.valueOf(numberOfComments));

                // the feed item itself is no live data, so its values only change with the bound item
                if ((dirtyFlags & 0xc0L) != 0) {
                    notCommentRestricted = !commentRestricted;
                    // Points default to 0 when feedItem is null, so hasPoints is false in that
                    // case.
                    int feedItemGetPoints = 0;
                    if (feedItem != null) {
                        feedItemGetPoints = feedItem.getPoints();
                        feedItemGetDate = feedItem.getDate();
                        feedItemGetEmployeeName = feedItem.getEmployeeName();
                        feedItemGetBadge = feedItem.getBadge();
                        feedItemGetRemarks = feedItem.getRemarks();
                        feedItemGetFeaturePost = feedItem.getFeaturePost();
                        feedItemGetEmployeeImage = feedItem.getEmployeeImage();
                        feedItemGetSenderImage = feedItem.getSenderImage();
                        feedItemGetSenderName = feedItem.getSenderName();
                    }
                    // Only positive points show the rewards line. For example, 25 gives hasPoints
                    // true and formats 25 into the rewards string, while 0 or a negative value
                    // passes false to setVisibleGone.
                    hasPoints = feedItemGetPoints > 0;
                    feedItemGetPointsFormat = String.format(this.rewardsText.getResources().getString(com.ellavia.domain.R.string.rewards), Integer.valueOf(feedItemGetPoints));
                }
            }

            // 0xe0 covers the Boolean LiveData from getAttachmentVisible under local field id 5.
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<Boolean> socialFeedItemBookmarked = null;
                if (socialFeedItem != null) {
                    // read SocialFeedItem.attachmentVisible
                    socialFeedItemBookmarked = socialFeedItem.getAttachmentVisible();
                }
                updateLiveDataRegistration(5, socialFeedItemBookmarked);

                socialFeedItemBookmarkedBoolean = ViewDataBinding.safeUnbox(
                        socialFeedItemBookmarked != null ? socialFeedItemBookmarked.getValue() : null);
                if ((dirtyFlags & 0xe0L) != 0) {
                    // Records the branch in 0x2000 for true and 0x1000 for false; only 0x2000 is
                    // read, to decide whether the upload file must be checked.
                    if (socialFeedItemBookmarkedBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }

        // True only when comments were found restricted in this pass and the count is above zero;
        // with 0x200 unset it stays false.
        boolean hasComments = (dirtyFlags & 0x200L) != 0 && numberOfComments > 0;
        boolean hasCustomUploadFile = false;
        // The upload file is checked only when the Boolean above was true. feedItem is read again
        // because the comment block may not have run, for example when only bit 0x20 is dirty.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (socialFeedItem != null) {
                feedItem = socialFeedItem.getFeedItem();
            }
            String feedItemGetCustomUploadFile = null;
            if (feedItem != null) {
                feedItemGetCustomUploadFile = feedItem.getCustomUploadFile();
            }
            // A null or empty path counts as no file; for example, an empty path has length 0 and
            // gives false.
            hasCustomUploadFile = (feedItemGetCustomUploadFile != null ? feedItemGetCustomUploadFile.length() : 0) > 0;
        }
        // restricted comments are only shown when there are any
        boolean commentsVisible = (dirtyFlags & 0xd0L) != 0 ? (commentRestricted ? hasComments : true) : false;
        // Visible only when the getAttachmentVisible value is true and a non-empty upload file
        // exists; for example, true with a null path gives false.
        boolean customUploadVisible = (dirtyFlags & 0xe0L) != 0 ? (socialFeedItemBookmarkedBoolean ? hasCustomUploadFile : false) : false;

        // Each write below uses the same mask as the block that computed its value, so views whose
        // inputs did not change keep their current state.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, socialFeedItemNumberOfClapsFormat);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // When comments are restricted and the count is 0, commentsVisible is false, yet the
            // formatted text is still written to the view.
            BaseAdapter.setVisibleGone(this.subtitleText, commentsVisible);
            TextViewBindingAdapter.setText(this.subtitleText, numberOfCommentsFormat);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextBindingAdapter.bindIdText(this.dateText, socialFeedItemTimeValue);
        }
        // These writes run only for bit 0x40 or 0x80. descriptionText and shareIcon share the
        // notCommentRestricted flag, and likeIcon and countText both receive the same badge.
        if ((dirtyFlags & 0xc0L) != 0) {
            BaseAdapter.setVisibleGone(this.descriptionText, notCommentRestricted);
            TextBindingAdapter.bindImageUrlAndName(this.profileImage, feedItemGetEmployeeImage, feedItemGetEmployeeName);
            TextBindingAdapter.bindFullTextWithSpan(this.nameText, feedItemGetRemarks, feedItemGetEmployeeName);
            TaskBindingAdapterKt.setSelectedBadge(this.likeIcon, feedItemGetBadge);
            BaseAdapter.setVisibleGone(this.shareIcon, notCommentRestricted);
            TextViewBindingAdapter.setText(this.dateText2, feedItemGetDate);
            BaseAdapter.setVisibleGone(this.featureImage, feedItemGetFeaturePost);
            BaseAdapter.setVisibleGone(this.rewardsText, hasPoints);
            TextViewBindingAdapter.setText(this.rewardsText, feedItemGetPointsFormat);
            TextBindingAdapter.bindImageUrlAndName(this.badgeImage, feedItemGetSenderImage, feedItemGetSenderName);
            TextViewBindingAdapter.setText(this.pointsText, feedItemGetSenderName);
            TaskBindingAdapterKt.setSelectedBadge(this.countText, feedItemGetBadge);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // commentIcon takes its image from the Integer LiveData and its tint from the Boolean
            // LiveData, in two separate blocks, so either can change without redoing the other.
            TextBindingAdapter.loadImageRes(this.commentIcon, socialFeedItemCheersIconValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextBindingAdapter.bindImageTint(this.commentIcon, socialFeedItemIsLikedColor);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BaseAdapter.setVisibleGone(this.bookmarkIcon, customUploadVisible);
        }
    }
}
