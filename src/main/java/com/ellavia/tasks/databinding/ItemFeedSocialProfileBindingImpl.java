/*
 * Binds a SocialFeedItem to the social profile card. setFeedItem stores the item, and
 * executeBindings reads its five LiveData fields and its inner FeedItem to fill the name, date,
 * three answers, avatar, clap count, cheers icon and comment count and visibility. Each input owns
 * a bit in mDirtyFlags: 0x1–0x10 for the LiveData fields, 0x20 for the item and 0x40 for a full
 * invalidate. A view is written only when one of the bits it depends on is set. LiveData changes
 * reach onFieldChange through registrations made during binding, set their bit and trigger a
 * rebind. Bits 0x80–0x400 are derived only inside a single pass.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.EmployeeInfo;
import com.ellavia.domain.model.tasks.FeedItem;
import com.ellavia.domain.model.tasks.SocialProfile;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.tasks.model.SocialWallItem;

public class ItemFeedSocialProfileBindingImpl extends ItemFeedSocialProfileBinding {

    /**
     * Only views without binding expressions are found by id, and they take slots 12–21. Slots
     * 0–11 go to the twelve bound views whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.dots, 12);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 13);
        sViewsWithIds.put(com.ellavia.android.R.id.line, 14);
        sViewsWithIds.put(com.ellavia.domain.R.id.info, 15);
        sViewsWithIds.put(com.ellavia.android.R.id.headingIntro, 16);
        sViewsWithIds.put(com.ellavia.android.R.id.headingHobbies, 17);
        sViewsWithIds.put(com.ellavia.android.R.id.headingSkills, 18);
        sViewsWithIds.put(com.ellavia.android.R.id.cheers_divider, 19);
        sViewsWithIds.put(com.ellavia.android.R.id.clapBox, 20);
        sViewsWithIds.put(com.ellavia.android.R.id.ivComment, 21);
    }
    /**
     * Slot 10 is neither id-mapped nor a parent field, so this class keeps it. It shows the
     * selected index and the clapped state.
     */
    public final androidx.appcompat.widget.AppCompatTextView mboundView10;

    public ItemFeedSocialProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 slots: 0–11 for the bound views and 12–21 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ItemFeedSocialProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the local field slots 0–4 that executeBindings registers, from
        // placeholderImage to commentsCount. The casts must follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.ellavia.essentials.widget.EllaViaImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clears the tags of all twelve bound views, slots 0 to 11, once mapping has used them.
        this.clapCount.setTag(null);
        this.commentsCount.setTag(null);
        this.container.setTag(null);
        this.commentLayout.setTag(null);
        this.dateText.setTag(null);
        this.answer2.setTag(null);
        this.employeeProfile.setTag(null);
        this.answer1.setTag(null);
        this.ivCheers.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.employeeName.setTag(null);
        this.answer3.setTag(null);
        setRootTag(root);
        // The first pass runs with flag 0x40, which every mask in executeBindings contains, so
        // every view is set once even before an item exists.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already selects every update block,
                // including the LiveData re-registration.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only the 0x1–0x40 bits can reach the field; the 0x80–0x400 bits are set on the local
            // copy in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and the value must be a SocialFeedItem or the cast throws. Any
        // other id returns false, so the caller knows the variable was not taken.
        if (com.ellavia.domain.BR.item == variableId) {
            setFeedItem((com.ellavia.tasks.model.SocialWallItem.SocialFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFeedItem(com.ellavia.tasks.model.SocialWallItem.SocialFeedItem FeedItem) {
        this.mFeedItem = FeedItem;
        synchronized(this) {
            // 0x20 is in every mask in executeBindings, so a new item recomputes every view and
            // re-registers all five LiveData fields against it.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding learn that item changed. requestRebind then schedules
        // executeBindings, which picks up the 0x20 bit.
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 placeholderImage, 1
        // cheersCount, 2 clapped, 3 selectedIndex, 4 commentsCount. Any other slot returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedItemPlaceholderImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeFeedItemCheersCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeFeedItemClapped((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFeedItemSelectedIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeFeedItemCommentsCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedItemPlaceholderImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> FeedItemPlaceholderImage, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1. Returning true asks the base class for a
        // rebind, and false leaves the flags as they were.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemCheersCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> FeedItemCheersCount, int fieldId) {
        // Bit 0x2 feeds only the clap count text.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemClapped(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FeedItemClapped, int fieldId) {
        // Bit 0x4 feeds the cheers tint and the selected state of mboundView10.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemSelectedIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> FeedItemSelectedIndex, int fieldId) {
        // Bit 0x8 feeds only the id text on mboundView10.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedItemCommentsCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> FeedItemCommentsCount, int fieldId) {
        // Bit 0x10 feeds the comments count text and its visibility.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while this
            // pass runs therefore sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one item even if setFeedItem runs in the meantime.
        SocialWallItem.SocialFeedItem feedItem = mFeedItem;
        java.lang.String clapCountText;
        boolean commentRestricted;
        int feedItemCommentsCountValue;
        java.lang.String commentsCountText;
        boolean commentLayoutVisible;
        java.lang.String employeeNameWithCode;
        java.lang.Integer feedItemSelectedIndexValue;
        boolean feedItemClappedValue;
        java.lang.String feedItemSocialProfileAnswer2;
        java.lang.String feedItemEmployeeImage;
        int cheersColor;
        java.lang.String feedItemSocialProfileAnswer3;
        java.lang.Integer feedItemPlaceholderImageValue;
        java.lang.String feedItemDate;
        java.lang.String feedItemEmployeeName;
        java.lang.String feedItemSocialProfileAnswer1;

        // 0x7f covers all seven input bits. With none of them set, every value takes a default and
        // every write below is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The name with code is worked out only on a full refresh (0x20 or 0x40) and only when
            // an item exists; with no item it stays null.
            if (((dirtyFlags & 0x60L) != 0) && (feedItem != null)) {
                // read feedItem.feedItem.socialProfile.employeeInfo.getNameWithCode()
                SocialProfile socialProfile = feedItem.getFeedItem().getSocialProfile();
                EmployeeInfo employeeInfo;
                // A null profile or null employee info gives null instead of a dereference.
                if (socialProfile != null && (employeeInfo = socialProfile.getEmployeeInfo()) != null) {
                    employeeNameWithCode = employeeInfo.getNameWithCode();
                } else {
                    employeeNameWithCode = null;
                }
                // Null becomes an empty string, so an existing item always writes text to
                // employeeName.
                if (employeeNameWithCode == null) {
                    employeeNameWithCode = "";
                }
            } else {
                employeeNameWithCode = null;
            }
            // 0x61 means placeholderImage changed or a full refresh happened.
            if ((dirtyFlags & 0x61L) != 0) {
                // read feedItem.placeholderImage
                LiveData feedItemPlaceholderImage;
                if (feedItem != null) {
                    feedItemPlaceholderImage = feedItem.getPlaceholderImage();
                } else {
                    feedItemPlaceholderImage = null;
                }
                // Registers this LiveData as local field 0 in place of the previous one. A null
                // item clears the slot, so an old item's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, feedItemPlaceholderImage);
                if (feedItemPlaceholderImage != null) {
                    feedItemPlaceholderImageValue = (Integer) feedItemPlaceholderImage.getValue();
                } else {
                    feedItemPlaceholderImageValue = null;
                }
            } else {
                feedItemPlaceholderImageValue = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read feedItem.cheersCount
                LiveData feedItemCheersCount;
                if (feedItem != null) {
                    feedItemCheersCount = feedItem.getCheersCount();
                } else {
                    feedItemCheersCount = null;
                }
                updateLiveDataRegistration(1, feedItemCheersCount);
                // safeUnbox turns a null count into 0. For example, a value of 12 becomes "12" and
                // is placed into the clap string resource.
                String cheersCountString = String.valueOf(ViewDataBinding.safeUnbox(feedItemCheersCount != null ? (Integer) feedItemCheersCount.getValue() : null));
                clapCountText = String.format(clapCount.getResources().getString(com.ellavia.domain.R.string.clap), cheersCountString);
            } else {
                clapCountText = null;
            }
            long clappedFlags = dirtyFlags & 0x64L;
            if (clappedFlags != 0) {
                // read feedItem.clapped
                LiveData feedItemClapped;
                if (feedItem != null) {
                    feedItemClapped = feedItem.getClapped();
                } else {
                    feedItemClapped = null;
                }
                updateLiveDataRegistration(2, feedItemClapped);
                // A null clapped value unboxes to false, so the icon shows as not clapped.
                feedItemClappedValue = ViewDataBinding.safeUnbox(feedItemClapped != null ? (Boolean) feedItemClapped.getValue() : null);
                if (clappedFlags != 0) {
                    // 0x400 means clapped and 0x200 means not clapped. They are set only on this
                    // pass's local copy.
                    dirtyFlags |= feedItemClappedValue ? 0x400L : 0x200L;
                }
                // Clapped picks active_cheers and anything else picks cheers; the color is
                // resolved through the resources of ivCheers.
                cheersColor = ViewDataBinding.getColorFromResource(this.ivCheers,
                        feedItemClappedValue ? R.color.active_cheers : R.color.cheers);
            } else {
                cheersColor = 0;
                feedItemClappedValue = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read feedItem.selectedIndex
                LiveData feedItemSelectedIndex;
                if (feedItem != null) {
                    feedItemSelectedIndex = feedItem.getSelectedIndex();
                } else {
                    feedItemSelectedIndex = null;
                }
                // The Integer is passed on as it is, so a null value reaches bindIdText unchanged.
                updateLiveDataRegistration(3, feedItemSelectedIndex);
                if (feedItemSelectedIndex != null) {
                    feedItemSelectedIndexValue = (Integer) feedItemSelectedIndex.getValue();
                } else {
                    feedItemSelectedIndexValue = null;
                }
            } else {
                feedItemSelectedIndexValue = null;
            }
            long commentsFlags = dirtyFlags & 0x70L;
            // 0x70 means the comment count changed or a full refresh happened. 0x60 lies inside
            // 0x70, so the profile fields that are written under 0x60 are also read in this block.
            if (commentsFlags != 0) {
                // read feedItem.commentsCount and feedItem.feedItem
                LiveData feedItemCommentsCount;
                FeedItem feedItemFeedItem;
                if (feedItem != null) {
                    feedItemCommentsCount = feedItem.getCommentsCount();
                    feedItemFeedItem = feedItem.getFeedItem();
                } else {
                    feedItemFeedItem = null;
                    feedItemCommentsCount = null;
                }
                updateLiveDataRegistration(4, feedItemCommentsCount);
                Integer feedItemCommentsCountBoxed = feedItemCommentsCount != null ? (Integer) feedItemCommentsCount.getValue() : null;
                if (feedItemFeedItem != null) {
                    // With no inner FeedItem, comments are treated as open.
                    commentRestricted = feedItemFeedItem.isCommentRestricted();
                } else {
                    commentRestricted = false;
                }
                if (commentsFlags != 0) {
                    if (commentRestricted) {
                        // 0x100 marks restricted and 0x80 marks open; the visibility rule after
                        // this block reads 0x100.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                feedItemCommentsCountValue = ViewDataBinding.safeUnbox(feedItemCommentsCountBoxed);
                String commentsCountString = String.valueOf(feedItemCommentsCountValue);
                // For example, 3 comments formats "3" into the comments_count string, and a null
                // count gives "0".
                commentsCountText = String.format(this.commentsCount.getResources().getString(com.ellavia.domain.R.string.comments_count), commentsCountString);
                long profileFlags = dirtyFlags & 0x60L;
                // The comment layout is visible only when comments are open. It is worked out on a
                // full refresh only, because it is written only under 0x60.
                commentLayoutVisible = profileFlags != 0 ? !commentRestricted : false;
                // On a count-only change (0x10 without 0x60) the profile values stay null, and
                // they are not written in that case.
                if (profileFlags == 0) {
                    feedItemDate = null;
                    feedItemSocialProfileAnswer2 = null;
                    feedItemEmployeeImage = null;
                    feedItemEmployeeName = null;
                    feedItemSocialProfileAnswer3 = null;
                    feedItemSocialProfileAnswer1 = null;
                } else {
                    SocialProfile feedItemSocialProfile;
                    // A null inner FeedItem leaves the date, name, image and profile null, which
                    // also leaves all three answers null.
                    if (feedItemFeedItem != null) {
                        feedItemSocialProfile = feedItemFeedItem.getSocialProfile();
                        feedItemDate = feedItemFeedItem.getDate();
                        feedItemEmployeeName = feedItemFeedItem.getEmployeeName();
                        feedItemEmployeeImage = feedItemFeedItem.getEmployeeImage();
                    } else {
                        feedItemEmployeeImage = null;
                        feedItemSocialProfile = null;
                        feedItemDate = null;
                        feedItemEmployeeName = null;
                    }
                    if (feedItemSocialProfile != null) {
                        feedItemSocialProfileAnswer2 = feedItemSocialProfile.getAnswer2();
                        feedItemSocialProfileAnswer1 = feedItemSocialProfile.getAnswer1();
                        feedItemSocialProfileAnswer3 = feedItemSocialProfile.getAnswer3();
                    } else {
                        feedItemSocialProfileAnswer2 = null;
                        feedItemSocialProfileAnswer3 = null;
                        feedItemSocialProfileAnswer1 = null;
                    }
                }
            } else {
                // Reached when neither 0x10 nor 0x60 is set. None of these defaults is written to
                // a view in that case.
                feedItemCommentsCountValue = 0;
                commentRestricted = false;
                commentLayoutVisible = false;
                feedItemEmployeeImage = null;
                commentsCountText = null;
                feedItemDate = null;
                feedItemEmployeeName = null;
                feedItemSocialProfileAnswer2 = null;
                feedItemSocialProfileAnswer3 = null;
                feedItemSocialProfileAnswer1 = null;
            }
        } else {
            // No input bit is set, so every write below is skipped and these defaults are never
            // shown.
            feedItemCommentsCountValue = 0;
            commentRestricted = false;
            commentLayoutVisible = false;
            feedItemClappedValue = false;
            feedItemDate = null;
            feedItemSocialProfileAnswer2 = null;
            commentsCountText = null;
            employeeNameWithCode = null;
            clapCountText = null;
            feedItemPlaceholderImageValue = null;
            feedItemEmployeeImage = null;
            feedItemEmployeeName = null;
            feedItemSocialProfileAnswer3 = null;
            feedItemSocialProfileAnswer1 = null;
            feedItemSelectedIndexValue = null;
            cheersColor = 0;
        }
        // the comments count shows when comments are open, or when restricted only if there are comments
        boolean commentsCountVisible = ((dirtyFlags & 0x100L) != 0) && feedItemCommentsCountValue > 0;
        long commentsDirtyFlags = dirtyFlags & 0x70L;
        // Open comments force the count to show whatever its value, so 0 comments still shows it.
        // Outside a comments pass the value is forced to false, but it is not written.
        if (commentsDirtyFlags != 0) {
            if (!commentRestricted) {
                commentsCountVisible = true;
            }
        } else {
            commentsCountVisible = false;
        }
        // Each write is gated by the mask that produced its value, so a view is touched only when
        // one of its inputs changed. For example, a commentsCount change (0x10) updates only the
        // count's visibility and text.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.clapCount, clapCountText);
        }
        if (commentsDirtyFlags != 0) {
            BaseAdapter.setVisibleGone(this.commentsCount, commentsCountVisible);
            TextViewBindingAdapter.setText(this.commentsCount, commentsCountText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            BaseAdapter.setVisibleGone(this.commentLayout, commentLayoutVisible);
            TextViewBindingAdapter.setText(this.dateText, feedItemDate);
            TextViewBindingAdapter.setText(this.answer2, feedItemSocialProfileAnswer2);
            TextBindingAdapter.bindImageUrlAndName(this.employeeProfile, feedItemEmployeeImage, feedItemEmployeeName);
            TextViewBindingAdapter.setText(this.answer1, feedItemSocialProfileAnswer1);
            // employeeName shows the name with code from the employee info, while the avatar call
            // above uses getEmployeeName() of the inner FeedItem.
            TextViewBindingAdapter.setText(this.employeeName, employeeNameWithCode);
            TextViewBindingAdapter.setText(this.answer3, feedItemSocialProfileAnswer3);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // ivCheers gets its image from placeholderImage, and a null value is passed straight
            // to loadImageRes.
            TextBindingAdapter.loadImageRes(this.ivCheers, feedItemPlaceholderImageValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The tint and the selected state of mboundView10 both follow clapped, so they always
            // change in the same pass.
            TextBindingAdapter.bindImageTint(this.ivCheers, cheersColor);
            this.mboundView10.setSelected(feedItemClappedValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextBindingAdapter.bindIdText(this.mboundView10, feedItemSelectedIndexValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedItem.placeholderImage
        flag 1 (0x2L): feedItem.cheersCount
        flag 2 (0x4L): feedItem.clapped
        flag 3 (0x8L): feedItem.selectedIndex
        flag 4 (0x10L): feedItem.commentsCount
        flag 5 (0x20L): feedItem
        flag 6 (0x40L): null
        flag 7 (0x80L): !feedItem.feedItem.isCommentRestricted()
        flag 8 (0x100L): feedItem.feedItem.isCommentRestricted()
        flag 9 (0x200L): !feedItem.clapped.isTruly()
        flag 10 (0x400L): feedItem.clapped.isTruly()
    flag mapping end*/
}
