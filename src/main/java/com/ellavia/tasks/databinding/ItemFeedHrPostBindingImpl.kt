/*
 * Binds one social-feed post item to a row layout of 23 mapped views, two of which are included
 * sub-bindings for one-image and two-image media. A single SocialFeedItem arrives through
 * setSocialFeedItem or setVariable, and its five LiveData properties plus the two included
 * bindings are watched under local field ids 0 to 6. Every change ORs a bit into mDirtyFlags and
 * requests a rebind; executeBindings then takes and clears those bits under a lock and writes only
 * the views whose masks overlap them. Bit 0x80 marks a new item and 0x100 a full invalidate, and
 * every mask contains both.
 */
package com.ellavia.tasks.databinding

import android.text.Spannable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ellavia.android.R
import com.ellavia.essentials.databinding.BaseAdapter
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.widget.EllaViaImageView
import com.ellavia.essentials.widget.EllaViaPlayerView
import com.ellavia.tasks.model.SocialWallItem.SocialFeedItem

/**
 * Takes views from the slot array filled by mapBindings; the 7 passed up matches the seven local
 * field ids handled in onFieldChange. Slot numbers here must agree with the include and id tables
 * in the companion.
 */
class ItemFeedHrPostBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemFeedHrPostBinding(
    component,
    root,
    7,
    bindings[10] as AppCompatTextView,
    bindings[11] as AppCompatTextView,
    bindings[20] as View,
    bindings[17] as ConstraintLayout,
    bindings[0] as ConstraintLayout,
    bindings[8] as ConstraintLayout,
    bindings[21] as ConstraintLayout,
    bindings[14] as ConstraintLayout,
    bindings[18] as AppCompatImageView,
    bindings[2] as AppCompatImageView,
    bindings[6] as AppCompatTextView,
    bindings[12] as AppCompatImageView,
    bindings[22] as AppCompatImageView,
    bindings[3] as AppCompatImageView,
    bindings[19] as View,
    bindings[7] as AppCompatTextView,
    bindings[16] as com.ellavia.tasks.databinding.ViewFeedHrPostTwoImageBinding,
    bindings[1] as EllaViaImageView,
    bindings[15] as com.ellavia.tasks.databinding.ViewFeedHrPostOneImageBinding,
    bindings[4] as AppCompatTextView,
    bindings[9] as EllaViaPlayerView
) {
    /**
     * Pending-change bits, read and written only inside synchronized(this). Starting at -1 sets
     * every bit, and the init block's invalidateAll then replaces that with 0x100. Bits 0x1 to
     * 0x40 follow local field ids 0 to 6, and 0x80 follows the item.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Taken from slot 13; it shows the clapped state through isSelected and receives the selected
     * index text.
     */
    @JvmField
    val cheersText: AppCompatTextView = bindings[13] as AppCompatTextView

    @JvmField
    val dateText: AppCompatTextView = bindings[5] as AppCompatTextView

    /**
     * Public entry point: mapBindings walks root and fills 23 slots using sIncludes and
     * sViewsWithIds, then hands the array to the private constructor.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        mapBindings(component, root, 23, sIncludes, sViewsWithIds)
    )

    /**
     * mapBindings located these views by their tags, so the tags are cleared once the views are
     * held in fields. The includes are registered as contained bindings, and the closing
     * invalidateAll makes the first pass write every view.
     */
    init {
        this.primaryText.setTag(null)
        this.secondaryText.setTag(null)
        this.iconsLayout.setTag(null)
        this.contentLayout.setTag(null)
        this.headerLayout.setTag(null)
        this.avatarImage.setTag(null)
        this.nameText.setTag(null)
        this.senderImage.setTag(null)
        this.featureImage.setTag(null)
        this.timeText.setTag(null)
        this.cheersText.setTag(null)
        this.dateText.setTag(null)
        this.setContainedBinding(this.twoImageLayout)
        this.mediaImage.setTag(null)
        this.setContainedBinding(this.oneImageLayout)
        this.messageText.setTag(null)
        this.videoPlayer.setTag(null)
        this.setRootTag(root)
        invalidateAll()
    }

    /**
     * True if any bit is set here, or else if either include has its own pending work; the include
     * checks run outside the lock.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return oneImageLayout.hasPendingBindings()
                || twoImageLayout.hasPendingBindings()
    }

    /**
     * Sets exactly 0x100, which every mask in executeBindings contains, so the next pass rewrites
     * all views; any earlier field bits are replaced because that pass covers them anyway. Both
     * includes are invalidated too before a rebind is scheduled.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256L
        }
        oneImageLayout.invalidateAll()
        twoImageLayout.invalidateAll()
        requestRebind()
    }

    /**
     * Only variable id 11 is accepted; any other id returns false so the caller knows this layout
     * has no such variable. A value of the wrong type for id 11 throws on the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            11 -> setSocialFeedItem(variable as SocialFeedItem?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the item and marks bit 0x80 so every item-derived view is recomputed, then notifies
     * BR.item before scheduling the rebind. The LiveData inside the new item are registered only
     * later, during executeBindings.
     */
    override fun setSocialFeedItem(socialFeedItem: SocialFeedItem?) {
        this.socialFeedItem = socialFeedItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item)
        super.requestRebind()
    }

    /**
     * Called when an object registered under localFieldId changes. Ids 1 to 5 are the LiveData
     * registered in executeBindings, while 0 and 6 are the included bindings. Returning true means
     * a bit was set and a rebind is wanted.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeTwoImageLayout(
                `object` as ViewFeedHrPostTwoImageBinding?,
                fieldId
            )

            1 -> onChangePlaceholderImage(
                `object` as MutableLiveData<*>?,
                fieldId
            )

            2 -> onChangeCheersCount(
                `object` as MutableLiveData<*>?,
                fieldId
            )

            3 -> onChangeClapped(
                `object` as MutableLiveData<*>?,
                fieldId
            )

            4 -> onChangeSelectedIndex(
                `object` as MutableLiveData<*>?,
                fieldId
            )

            5 -> onChangeCommentsCount(
                `object` as MutableLiveData<*>?,
                fieldId
            )

            6 -> onChangeOneImageLayout(
                `object` as ViewFeedHrPostOneImageBinding?,
                fieldId
            )

            else -> false
        }
    }

    /**
     * Each onChange handler reacts only to fieldId 0, the whole-object change; it sets its single
     * bit (0x1, 0x2, 0x4 up to 0x40 in id order) and returns true. Any other field id returns
     * false and leaves the flags untouched.
     */
    private fun onChangeTwoImageLayout(
        twoImageLayout: ViewFeedHrPostTwoImageBinding?,
        fieldId: Int
    ): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                true
            }

            else -> false
        }
    }

    private fun onChangePlaceholderImage(placeholderImage: MutableLiveData<*>?, fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2
                }
                true
            }

            else -> false
        }
    }

    private fun onChangeCheersCount(
        cheersCount: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4
                }
                true
            }

            else -> false
        }
    }

    private fun onChangeClapped(clapped: MutableLiveData<*>?, fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8
                }
                true
            }

            else -> false
        }
    }

    private fun onChangeSelectedIndex(selectedIndex: MutableLiveData<*>?, fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10
                }
                true
            }

            else -> false
        }
    }

    private fun onChangeCommentsCount(commentsCount: MutableLiveData<*>?, fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20
                }
                true
            }

            else -> false
        }
    }

    private fun onChangeOneImageLayout(oneImageLayout: ViewFeedHrPostOneImageBinding?, fieldId: Int): Boolean {
        return when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40
                }
                true
            }

            else -> false
        }
    }

    /**
     * Passes the owner on to both includes as well, so LiveData they observe follow the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        oneImageLayout.lifecycleOwner = lifecycleOwner
        twoImageLayout.lifecycleOwner = lifecycleOwner
    }

    /**
     * Snapshots the bits and zeroes them under the lock, so a change arriving mid-pass sets fresh
     * bits and causes another pass instead of being lost. Each mask is 0x180 plus one source bit:
     * a clapped change gives 0x8, which meets 0x188 and 0x1be but not 0x184, so only the tint and
     * selected state are redone.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val socialFeedItem = this.socialFeedItem
        var clappedValue: Boolean = false
        var placeholderImageValue: Int? = null
        var selectedIndexValue: Int? = null
        var cheersTextValue: String? = null
        var commentsTextValue: String? = null
        var remarksValue: String? = null
        var dateValue: String? = null
        var senderNameValue: String? = null
        var senderImageValue: String? = null
        var additionalPostUrl: String? = null
        var commentsCountValue: Int = 0
        var featurePost: Boolean = false
        var singleMedia: Boolean = false
        var commentRestricted: Boolean = false
        var attachment: Boolean = false
        var multipleMedia: Boolean = false
        var hasVideo: Boolean = false
        var visibleHeader: Boolean = false
        var cheersTintColor: Int = 0
        // 0x1be joins every source bit except the include bits 0x1 and 0x40; for an include change
        // alone, only the trailing executeBindingsOn calls do work. Skipped values keep the
        // defaults above, and views that depend on them are skipped by the same masks.
        if ((dirtyFlags and 0x1beL) != 0L) {
            if ((dirtyFlags and 0x180L) != 0L && socialFeedItem != null) {
                singleMedia = socialFeedItem.singleMedia
                multipleMedia = socialFeedItem.multipleMedia
                hasVideo = socialFeedItem.hasVideo
            }
            if ((dirtyFlags and 0x182L) != 0L) {
                val placeholderImage = socialFeedItem?.placeholderImage
                // Registering under id 1 makes later placeholder changes return through
                // onFieldChange as bit 0x2; with no item, null is registered in its place.
                updateLiveDataRegistration(1, placeholderImage)
                placeholderImageValue = placeholderImage?.value
            }
            if ((dirtyFlags and 0x184L) != 0L) {
                val cheersCount = socialFeedItem?.cheersCount
                updateLiveDataRegistration(2, cheersCount)
                // safeUnbox turns a null count into 0, so a missing value shows as "0" inside the
                // clap string.
                val cheersCountText = ViewDataBinding.safeUnbox(cheersCount?.value).toString()
                cheersTextValue = String.format(
                    primaryText.resources.getString(com.ellavia.domain.R.string.clap),
                    cheersCountText
                )
            }
            val clappedFlags = dirtyFlags and 0x188L
            if (clappedFlags != 0L) {
                val clapped = socialFeedItem?.clapped
                updateLiveDataRegistration(3, clapped)
                clappedValue = ViewDataBinding.safeUnbox(clapped?.value)
                if (clappedFlags != 0L) {
                    // Records the branch taken in local bits, 0x1000 when clapped and 0x800 when
                    // not; these bits live only for this pass.
                    dirtyFlags = dirtyFlags or if (clappedValue) 0x1000L else 0x800L
                }
                // The colour is resolved through senderImage: active_cheers when clapped, cheers
                // otherwise, with a null clapped value counting as false.
                cheersTintColor = getColorFromResource(
                    senderImage,
                    if (clappedValue) R.color.active_cheers else R.color.cheers
                )
            }
            if ((dirtyFlags and 0x190L) != 0L) {
                val selectedIndex = socialFeedItem?.selectedIndex
                updateLiveDataRegistration(4, selectedIndex)
                selectedIndexValue = selectedIndex?.value
            }
            val commentsFlags = dirtyFlags and 0x1a0L
            if (commentsFlags != 0L) {
                val commentsCount = socialFeedItem?.commentsCount
                val feedItem = socialFeedItem?.feedItem
                updateLiveDataRegistration(5, commentsCount)
                val commentsCountBoxed = commentsCount?.value
                commentRestricted = feedItem?.isCommentRestricted ?: false
                if (commentsFlags != 0L) {
                    // 0x400 marks restricted comments and 0x200 unrestricted ones; 0x400 is read
                    // again below when deciding comment visibility.
                    dirtyFlags = dirtyFlags or
                            (if (commentRestricted) {
                                0x400L
                            } else {
                                0x200L
                            })
                }
                commentsCountValue = ViewDataBinding.safeUnbox(commentsCountBoxed)
                commentsTextValue = String.format(
                    secondaryText.resources.getString(com.ellavia.domain.R.string.comments_count),
                    commentsCountValue.toString()
                )
                // Item-only values are filled inside the comments block; 0x180 always overlaps
                // 0x1a0, so this block runs whenever the item or a full invalidate is pending. The
                // header is hidden for restricted posts.
                val itemFlags = dirtyFlags and 0x180L
                if (itemFlags != 0L) {
                    visibleHeader = !commentRestricted
                }
                if (itemFlags != 0L && feedItem != null) {
                    additionalPostUrl = feedItem.additionalHRPostUrl
                    dateValue = feedItem.date
                    remarksValue = feedItem.remarks
                    attachment = feedItem.isAttachment
                    featurePost = feedItem.featurePost
                    senderImageValue = feedItem.senderImage
                    senderNameValue = feedItem.senderName
                }
            }
        }
        val commentsFlags = dirtyFlags and 0x1a0L
        // Restricted comments are only shown when there already are some.
        val visibleComments = if (commentsFlags != 0L) {
            // Worked cases: restricted with 3 comments shows the count, restricted with 0 (or
            // null, unboxed to 0) hides it, and unrestricted always shows it.
            if (commentRestricted) (dirtyFlags and 0x400L) != 0L && commentsCountValue > 0 else true
        } else {
            false
        }
        if ((dirtyFlags and 0x184L) != 0L) {
            TextViewBindingAdapter.setText(primaryText, cheersTextValue)
        }
        if (commentsFlags != 0L) {
            BaseAdapter.setVisibleGone(secondaryText, visibleComments)
            TextViewBindingAdapter.setText(secondaryText, commentsTextValue)
        }
        // All views fed directly from the item are set together; each include root is shown or
        // gone by media count before that include receives the same item.
        if ((dirtyFlags and 0x180L) != 0L) {
            BaseAdapter.setVisibleGone(headerLayout, visibleHeader)
            BaseAdapter.setVisibleGone(avatarImage, featurePost)
            TextViewBindingAdapter.setText(nameText, remarksValue)
            BaseAdapter.setVisibleGone(featureImage, attachment)
            val urlView = this.timeText
            // Plain assignment, so the span below is applied only when the TextView already holds
            // its text as a Spannable; otherwise the URL stays unstyled.
            urlView.text = additionalPostUrl
            // Show the link text without an underline.
            val span = TextBindingAdapter.NoUnderlineSpan()
            if (urlView.text is Spannable) {
                val spannable = urlView.text as Spannable
                spannable.setSpan(span, 0, spannable.length, 17)
            }
            TextViewBindingAdapter.setText(dateText, dateValue)
            BaseAdapter.setVisibleGone(twoImageLayout.root, multipleMedia)
            twoImageLayout.setItem(socialFeedItem)
            TextBindingAdapter.bindImageUrlAndName(mediaImage, senderImageValue, senderNameValue)
            BaseAdapter.setVisibleGone(oneImageLayout.root, singleMedia)
            oneImageLayout.setItem(socialFeedItem)
            TextViewBindingAdapter.setText(messageText, senderNameValue)
            BaseAdapter.setVisibleGone(videoPlayer, hasVideo)
        }
        // senderImage gets the placeholder resource here and its tint in the next block; a null
        // resource id is passed through as is.
        if ((dirtyFlags and 0x182L) != 0L) {
            TextBindingAdapter.loadImageRes(senderImage, placeholderImageValue)
        }
        if ((dirtyFlags and 0x188L) != 0L) {
            with(TextBindingAdapter) { senderImage.bindImageTint(cheersTintColor) }
            cheersText.isSelected = clappedValue
        }
        if ((dirtyFlags and 0x190L) != 0L) {
            with(TextBindingAdapter) { cheersText.bindIdText(selectedIndexValue) }
        }
        // Included layouts are bound last on every pass, whether or not their bits were set.
        executeBindingsOn(oneImageLayout)
        executeBindingsOn(twoImageLayout)
    }

    companion object {
        /**
         * Slot 8 (contentLayout) holds the two included layouts, whose bindings fill slots 15 and
         * 16.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(23)

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sIncludes.setIncludes(8,
                arrayOf("view_feed_hr_post_one_image", "view_feed_hr_post_two_image"),
                intArrayOf(15, 16),
                intArrayOf(R.layout.view_feed_hr_post_one_image, R.layout.view_feed_hr_post_two_image))

            // Views with ids but no binding expressions get slots 17 to 22 so the constructor can
            // cast them.
            sViewsWithIds.put(R.id.cl_icons, 17)
            sViewsWithIds.put(R.id.dots, 18)
            sViewsWithIds.put(R.id.line, 19)
            sViewsWithIds.put(R.id.cheers_divider, 20)
            sViewsWithIds.put(R.id.clapBox, 21)
            sViewsWithIds.put(R.id.ivComment, 22)
        }
    }
}
