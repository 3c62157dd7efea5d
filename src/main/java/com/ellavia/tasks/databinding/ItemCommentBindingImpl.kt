/*
 * Binds one comment row to a FeedCommentItem. setFeedComment stores the item, sets bit 1 of a
 * dirty mask and requests a rebind. invalidateAll sets bit 2 instead. executeBindings takes and
 * clears the mask under a lock. Only when bit 1 or bit 2 is set does it read the comment and
 * selection state, derive background, divider, tint, texts, avatar, action-icon visibility and a
 * spannable with coloured mentions, and write them to the views. Every lock is taken on the
 * binding itself.
 */
package com.ellavia.tasks.databinding

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.ellavia.domain.R
import com.ellavia.domain.model.tasks.FeedComment
import com.ellavia.essentials.databinding.BaseAdapter
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.widget.EllaViaImageView
import com.ellavia.tasks.action.FeedCommentItem

/**
 * The bindings array comes from mapBindings, and each slot is cast to the view type the base class
 * expects. Slot 10 is the view registered in sViewsWithIds.
 */
class ItemCommentBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        ItemCommentBinding(bindingComponent, root, 0, bindings[7] as AppCompatImageView, bindings[0] as ConstraintLayout, bindings[3] as AppCompatTextView, bindings[6] as AppCompatTextView, bindings[9] as View, bindings[1] as EllaViaImageView, bindings[10] as ConstraintLayout, bindings[2] as AppCompatImageView, bindings[5] as AppCompatTextView, bindings[4] as AppCompatTextView, bindings[8] as AppCompatTextView) {

    /**
     * The mask starts with all bits set, but invalidateAll in init replaces it with 2 before the
     * first pass.
     */
    private var mDirtyFlags = -1L

    /**
     * mapBindings collects 11 views from the root into the array used by the primary constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds))

    /**
     * Clears view tags after mapBindings has used them and ties this binding to the root, then
     * schedules the first full bind.
     */
    init {
        iconImage.tag = null
        rootLayout.tag = null
        nameText.tag = null
        timeText.tag = null
        divider.tag = null
        avatarImage.tag = null
        actionIcon.tag = null
        contentText.tag = null
        countText.tag = null
        replyText.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Only variable id 11 is handled, and any other id returns false. A value that is not a
     * FeedCommentItem fails the cast.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when(variableId) {
            // variable id of feedComment
            11 -> setFeedComment(value as FeedCommentItem?)
            else -> return false
        }
        return true
    }

    /**
     * Bit 1 is set under the same lock that executeBindings uses, so a change made while a bind is
     * running is kept for the next pass.
     */
    override fun setFeedComment(feedComment: FeedCommentItem?) {
        this.mFeedComment = feedComment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item)
        super.requestRebind()
    }

    private companion object {
        /**
         * Maps the info view to slot 10 of the bindings array.
         */
        val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.info, 10)
        }
    }

    override fun executeBindings() {
        var flags = 0L
        // Takes the mask and resets it atomically, so bits set during this pass trigger another
        // pass instead of being lost.
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val feedCommentItem = mFeedComment
        var feedCommentDataEmployeeName: String? = null
        var androidxAppcompatContentResAppCompatResourcesGetDrawableTextTimeTextViewContextAndroidRDrawableBgCommentSeleceIntegerRDrawableBgComment:
                Drawable? = null
        var feedCommentSelected: Boolean
        var feedCommentDataComments: String?
        var feedCommentDataImageVirtualPath: String?
        var feedCommentDataShowDeleteButton: Boolean
        var feedCommentDataTime: String?
        var reactionColor: Int
        var stringClap: String?
        var feedCommentDataEmployeeCode: String?
        var isSelectedViewVISIBLEViewGONE: Int
        // Mask 3 means either the item changed (1) or everything was invalidated (2). When neither
        // is set, every value stays empty and no view is written.
        if ((flags and 3L) != 0L) {
            // A null item binds as unselected with no comment data.
            val feedCommentData: FeedComment?
            if (feedCommentItem != null) {
                feedCommentData = feedCommentItem.feedComment
                feedCommentSelected = feedCommentItem.selected
            } else {
                feedCommentData = null
                feedCommentSelected = false
            }
            if ((flags and 3L) != 0L) {
                // Records the selection case in the local flags: 32 and 128 when selected, 16 and
                // 64 otherwise.
                flags = if (feedCommentSelected) flags or 32L or 128L else flags or 16L or 64L
            }
            val androidxDatabindingViewDataBindingSafeUnboxFeedCommentFeedCommentDataReactionCount: Int
            val feedCommentDataReactionSubmitted: Boolean
            if (feedCommentData != null) {
                feedCommentDataEmployeeName = feedCommentData.employeeName
                androidxDatabindingViewDataBindingSafeUnboxFeedCommentFeedCommentDataReactionCount = feedCommentData.reactionCount
                feedCommentDataComments = feedCommentData.comments
                feedCommentDataImageVirtualPath = feedCommentData.imageVirtualPath
                feedCommentDataShowDeleteButton = feedCommentData.showDeleteButton
                feedCommentDataEmployeeCode = feedCommentData.employeeCode
                feedCommentDataReactionSubmitted = feedCommentData.reactionSubmitted
                feedCommentDataTime = feedCommentData.time
            } else {
                feedCommentDataTime = null
                feedCommentDataComments = null
                feedCommentDataImageVirtualPath = null
                feedCommentDataEmployeeCode = null
                androidxDatabindingViewDataBindingSafeUnboxFeedCommentFeedCommentDataReactionCount = 0
                feedCommentDataShowDeleteButton = false
                feedCommentDataReactionSubmitted = false
            }
            if ((flags and 3L) != 0L) {
                // Records the delete-button case in the local flags as 8 or 4, and below records
                // the reaction case as 512 or 256.
                flags = if (feedCommentDataShowDeleteButton) flags or 8L else flags or 4L
            }
            if ((flags and 3L) != 0L) {
                flags = if (feedCommentDataReactionSubmitted) flags or 512L else flags or 256L
            }
            // A selected comment hides its divider with INVISIBLE, which keeps its space.
            // Otherwise the divider is VISIBLE.
            isSelectedViewVISIBLEViewGONE = if (feedCommentSelected) View.INVISIBLE else View.VISIBLE
            androidxAppcompatContentResAppCompatResourcesGetDrawableTextTimeTextViewContextAndroidRDrawableBgCommentSeleceIntegerRDrawableBgComment =
                    AppCompatResources.getDrawable(rootLayout.context, if (feedCommentSelected) com.ellavia.android.R.drawable.bg_comment_selected else com.ellavia.android.R.drawable.bg_comment)
            val reactionCountText = androidxDatabindingViewDataBindingSafeUnboxFeedCommentFeedCommentDataReactionCount.toString()
            // A submitted reaction tints the icon green. Otherwise it uses cheers.
            reactionColor = if (feedCommentDataReactionSubmitted) {
                ViewDataBinding.getColorFromResource(iconImage, com.ellavia.android.R.color.green)
            } else {
                ViewDataBinding.getColorFromResource(iconImage, com.ellavia.android.R.color.cheers)
            }
            // The count's text fills the placeholder of the clap string, so a count of 3 inserts
            // "3".
            stringClap = String.format(replyText.resources.getString(R.string.clap), reactionCountText)
        } else {
            feedCommentDataEmployeeName = null
            stringClap = null
            feedCommentDataEmployeeCode = null
            feedCommentDataTime = null
            feedCommentDataComments = null
            feedCommentDataImageVirtualPath = null
            feedCommentSelected = false
            reactionColor = 0
            isSelectedViewVISIBLEViewGONE = 0
            feedCommentDataShowDeleteButton = false
        }
        // The action icon is shown only for a selected comment that may be deleted
        if ((flags and 3L) == 0L || !feedCommentDataShowDeleteButton) {
            feedCommentSelected = false
        }
        if ((flags and 3L) != 0L) {
            // imageTintList exists only from API 21, so older builds keep the icon's default tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                iconImage.imageTintList = Converters.convertColorToColorStateList(reactionColor)
            }
            ViewBindingAdapter.setBackground(rootLayout, androidxAppcompatContentResAppCompatResourcesGetDrawableTextTimeTextViewContextAndroidRDrawableBgCommentSeleceIntegerRDrawableBgComment)
            // Text targets: nameText gets the time, timeText gets the coloured comment,
            // contentText gets the employee code and countText gets the employee name.
            TextViewBindingAdapter.setText(nameText, feedCommentDataTime)
            // Colours every mention, from its "@" up to the closing ")"
            val commentText = feedCommentDataComments ?: ""
            val spannableComment = SpannableString(commentText)
            val length = commentText.length
            var mentionEnd = 0
            var mentionStart = -1
            // Example: in "Hi @Ann (E1) ok" the "@" is at 3 and ")" at 11, so 3 to 12 is coloured,
            // covering "@Ann (E1)". A later "@" moves the start; a ")" with no "@" before it
            // colours nothing.
            for (index in 0 until length) {
                val char = commentText[index]
                val atIndex = if (char.toString() == "@") index else -1
                val closeIndex = if (char.toString() == ")") index else -1
                if (atIndex != -1) {
                    mentionStart = atIndex
                }
                if (closeIndex != -1 && mentionStart != -1) {
                    mentionEnd = closeIndex
                    // A new span is created for each mention, because setting the same span object
                    // again would move it rather than add a second range.
                    val span = ForegroundColorSpan(ContextCompat.getColor(timeText.context,
                            com.ellavia.android.R.color.title_blue))
                    // The end index is exclusive, so adding one includes the closing ")".
                    mentionEnd++
                    spannableComment.setSpan(span, mentionStart, mentionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Resetting the start means a later ")" colours nothing until another "@"
                    // appears.
                    mentionEnd = 0
                    mentionStart = -1
                }
            }
            timeText.text = spannableComment
            divider.visibility = isSelectedViewVISIBLEViewGONE
            // The avatar receives both the image path and the employee name.
            TextBindingAdapter.bindImageUrlAndName(avatarImage, feedCommentDataImageVirtualPath, feedCommentDataEmployeeName)
            // Shows the action icon only when the flag adjusted above is still true, and uses GONE
            // otherwise.
            BaseAdapter.setVisibleGone(actionIcon, feedCommentSelected)
            TextViewBindingAdapter.setText(contentText, feedCommentDataEmployeeCode)
            TextViewBindingAdapter.setText(countText, feedCommentDataEmployeeName)
            TextViewBindingAdapter.setText(replyText, stringClap)
        }
    }

    /**
     * Any pending bit, including bits that fail the mask-3 test, counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigning 2 replaces any pending bits. Bit 2 alone passes the mask-3 test, so the next pass
     * rewrites every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never schedules a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
