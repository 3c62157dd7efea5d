/*
 * Models each kind of row a social wall list can show as one sealed hierarchy, so a consumer can
 * branch exhaustively on the subtype. Most variants only wrap domain lists, a celebration or an
 * employee. SocialFeedItem also derives media flags from its feed item when it is built, and
 * exposes counts and flags as MutableLiveData that can change afterwards.
 */
package com.ellavia.tasks.model

import androidx.lifecycle.MutableLiveData
import com.ellavia.android.R
import com.ellavia.domain.model.Celebration
import com.ellavia.domain.model.menu.GlobalMenuItem
import com.ellavia.domain.model.referral.ReferralItem
import com.ellavia.domain.model.request.RequestRecentChip
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.FeedItem
import com.ellavia.domain.model.wishes.MyWishItem
import com.ellavia.domain.model.wishes.WishItem

sealed class SocialWallItem {
    data class HRPostItem(val globalPermission: List<GlobalMenuItem>): SocialWallItem()

    data class FeedRecentRequestItem(val list: List<RequestRecentChip>): SocialWallItem()

    data class FeedCelebrationItem(val model: Celebration) : SocialWallItem()

    data class MyWishesListItem(val myWishes: List<MyWishItem>, val employee: Employee) : SocialWallItem()

    data class HRWishesListItem(val wishesList: List<WishItem>, val employee: Employee) : SocialWallItem()

    data class ReferralListItem(
        val referralList: List<ReferralItem>,
        val ijpCount: Int,
        val referralCount: Int,
        val employee: Employee
    ) : SocialWallItem()

    data class SocialFeedItem(
        val feedItem: FeedItem,
        val empId: Int,
        val employee: Employee,
        val isShare: Boolean,
        val select: Boolean,
        val id: Int?,
        val showAttachment: Boolean
    ) : SocialWallItem() {
        /**
         * These holders start from the feed item's values, but setting them later does not change
         * feedItem. Data class equality and copy ignore them because they are not constructor
         * parameters.
         */
        val cheersCount : MutableLiveData<Int> = MutableLiveData(feedItem.cheersCount)
        val commentsCount : MutableLiveData<Int> = MutableLiveData(feedItem.commentsCount)
        val clapped : MutableLiveData<Boolean> = MutableLiveData(feedItem.isClap)

        /**
         * Only the first media entry is checked: an image followed by a video gives false.
         */
        val hasVideo = feedItem.media.firstOrNull()?.isVideo == true
        /**
         * True only for exactly one non-video entry. multipleMedia ignores videos, so any two
         * entries make it true.
         */
        val singleMedia = feedItem.media.size == 1 && !hasVideo
        val multipleMedia = feedItem.media.size > 1
        /**
         * Starts at -1, outside every valid list index.
         */
        val selectedIndex = MutableLiveData<Int>(-1)
        val placeholderImage = MutableLiveData<Int>(R.drawable.ic_image)
        /**
         * Empty string when there is no media.
         */
        val mediaPath = feedItem.media.firstOrNull()?.path.orEmpty()

        val attachmentVisible = MutableLiveData(showAttachment)
    }

    data class FeedRefreshItem(val isRefreshItem: Boolean = false): SocialWallItem()
}
