/*
 * Binds a mixed social feed in a RecyclerView. Each SocialWallItem subtype, and each FeedItemType
 * inside SocialFeedItem, maps to its own layout, and that layout id also serves as the view type.
 * onBindViewHolder branches on the generated binding class, casts the item at the position back to
 * the matching subtype, fills the views and wires taps. Taps go to the referral, wish and
 * social-action listeners, and chip taps in the recent-requests card go to the chip listener.
 * Reactions flow from showMoodPopup into setEmojiReaction, which updates the feed item in place,
 * dispatches a ClapAction and writes label, icon and count into the item's value holders, using
 * emojiMap to turn an emoji index into a title and image.
 */
package com.ellavia.tasks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ellavia.android.R
import com.ellavia.domain.model.tasks.FeedItemType
import com.ellavia.domain.model.wishes.MyWishItem
import com.ellavia.domain.model.wishes.VpType
import com.ellavia.domain.model.wishes.WishingStatus
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.ext.getSelectedValue
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.essentials.widget.EllaViaChipsLayout
import com.ellavia.tasks.databinding.BirthdayWishLayoutBinding
import com.ellavia.tasks.databinding.InboxListMoodBinding
import com.ellavia.tasks.databinding.ItemCelebrationBinding
import com.ellavia.tasks.databinding.ItemFeedBadgeBinding
import com.ellavia.tasks.databinding.ItemFeedEndorsementBinding
import com.ellavia.tasks.databinding.ItemFeedHrPostBinding
import com.ellavia.tasks.databinding.ItemFeedPointBinding
import com.ellavia.tasks.databinding.ItemFeedRecentRequestsBinding
import com.ellavia.tasks.databinding.ItemFeedRefreshBinding
import com.ellavia.tasks.databinding.ItemFeedShareBinding
import com.ellavia.tasks.databinding.ItemFeedSocialProfileBinding
import com.ellavia.tasks.databinding.ReferralLayoutBinding
import com.ellavia.tasks.databinding.ViewEmptyBinding
import com.ellavia.tasks.databinding.WishLayoutBinding
import com.ellavia.tasks.extensions.configureViewPager
import com.ellavia.tasks.model.EmojiData
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.FeedRefreshAction
import com.ellavia.tasks.model.RecentRequestSeeAllAction
import com.ellavia.tasks.model.ReferAction
import com.ellavia.tasks.model.SocialAction
import com.ellavia.tasks.model.SocialWallItem
import com.ellavia.tasks.model.SocialWishesAction

/**
 * Beyond the listeners every card reports to, this takes a LifecycleOwner handed to BaseRvAdapter
 * with FeedDiffComparator, and a Lifecycle that the HR-post video player observes. The context is
 * used for Glide loads, background drawables, the layout inflater and the mood popup.
 */
class TaskAdapter(
    referralListener: OnItemClickListener<ReferAction>,
    wishListener: OnItemClickListener<SocialWishesAction>,
    listener: OnItemClickListener<SocialAction>,
    chipClickedListener: EllaViaChipsLayout.IChipClickedListener,
    lifecycleOwner: LifecycleOwner,
    private val lifecycle: Lifecycle,
    val context: Context,
) : BaseRvAdapter<SocialWallItem>(
    FeedDiffComparator(),
    lifecycleOwner
) {

    /**
     * Receives ReferAction taps from the referral card. It is also passed into every
     * configureViewPager call, whichever pager type is being built.
     */
    internal val referralListener: OnItemClickListener<ReferAction> = referralListener

    /**
     * Receives SocialWishesAction from the wishes card's see-all. Like referralListener, it is
     * passed into every configureViewPager call.
     */
    internal val wishListener: OnItemClickListener<SocialWishesAction> = wishListener

    /**
     * Attached to the chips layout of the recent-requests card on each bind.
     */
    private val chipClickedListener: EllaViaChipsLayout.IChipClickedListener = chipClickedListener

    /**
     * This is the constructor's listener parameter under another name. Every SocialAction and
     * FeedActions dispatch in this adapter goes through it, including the ClapAction sent from
     * setEmojiReaction.
     */
    internal val socialActionListener: OnItemClickListener<SocialAction> = listener

    /**
     * Returns a layout resource id rather than a small index, so getLayoutResForViewType can hand
     * it straight back. An unlisted feedItemType falls back to view_empty, which binds nothing,
     * while a SocialWallItem subtype missing from this when throws.
     */
    override fun getItemViewType(position: Int): Int {

        return when (
            val space = getItem(position)) {
            is SocialWallItem.HRPostItem -> R.layout.item_feed_share
            is SocialWallItem.FeedRecentRequestItem -> R.layout.item_feed_recent_requests
            is SocialWallItem.HRWishesListItem -> R.layout.wish_layout
            is SocialWallItem.MyWishesListItem -> R.layout.birthday_wish_layout
            is SocialWallItem.ReferralListItem -> R.layout.referral_layout
            is SocialWallItem.FeedCelebrationItem -> R.layout.item_celebration
            is SocialWallItem.FeedRefreshItem -> {
                R.layout.item_feed_refresh
            }
            is SocialWallItem.SocialFeedItem -> {
                // For example, a SocialFeedItem whose feedItemType is BADGE gets item_feed_badge
                // and is later bound in the ItemFeedBadgeBinding branch.
                when (space.feedItem.feedItemType) {
                    FeedItemType.HR_POST -> R.layout.item_feed_hr_post
                    FeedItemType.BADGE -> R.layout.item_feed_badge
                    FeedItemType.POINTS -> R.layout.item_feed_point
                    FeedItemType.ENDORSEMENT -> R.layout.item_feed_endorsement
                    FeedItemType.SOCIAL_PROFILE -> R.layout.item_feed_social_profile
                    else -> R.layout.view_empty
                }
            }
            else -> {
                throw IllegalArgumentException("Could not display item ${space}")
            }
        }
    }

    /**
     * Identity mapping, because getItemViewType already returns the layout id.
     */
    override fun getLayoutResForViewType(viewType: Int): Int = viewType


    /**
     * Maps an emoji index, the value kept in feedItem.emojiType, to its title and image, keeping
     * insertion order. setEmojiReaction can replace it with a fresh createEmojis() result.
     */
    internal var emojiMap: LinkedHashMap<Int, EmojiData> =
        EmojiData.createEmojis()


    /**
     * Data binding generates one binding class per layout, so each branch sees exactly the layout
     * chosen in getItemViewType. The cast of getItem(position) in each branch depends on that
     * pairing, and changing one side without the other gives a ClassCastException. Listeners are
     * reassigned on every bind so their closures capture the current item, not the one the
     * recycled holder showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder reaching here must be a BaseVh, otherwise this cast throws.
        val binding = (holder as BaseVh).binding

        when (binding) {
            //HR POST
            is ItemFeedShareBinding -> {
                val feedItem = getItem(position) as SocialWallItem.HRPostItem
                // The first shortcut is shown for every HR post item, whatever its permissions.
                binding.shareLayout1.visibility = View.VISIBLE

                // Some shortcuts are only shown while fewer than four permissions have been counted
                var hrposts = 0
                // Each permission's accessRightId picks which shortcut to reveal. For example, ids
                // 2151, 1075, 630 and 629 in that order raise the count to 1, 2, 3 and 4, so
                // shareLayout2, 3 and 6 appear but shareLayout8 does not. Ids 627, 628 and 631
                // reveal their layouts at any count while still raising it, and ids not listed
                // here are ignored.
                for (menuItem in feedItem.globalPermission) {
                    when (menuItem.accessRightId) {
                        2151 -> {
                            hrposts++
                            if (hrposts < 4) {
                                binding.shareLayout2.visibility = View.VISIBLE
                            }
                        }
                        1075 -> {
                            hrposts++
                            if (hrposts < 4) {
                                binding.shareLayout3.visibility = View.VISIBLE
                            }
                        }
                        627 -> {
                            binding.shareLayout4.visibility = View.VISIBLE
                            hrposts++
                        }
                        628 -> {
                            binding.shareLayout5.visibility = View.VISIBLE
                            hrposts++
                        }
                        630 -> {
                            hrposts++
                            if (hrposts < 4) {
                                binding.shareLayout6.visibility = View.VISIBLE
                            }
                        }
                        629 -> {
                            hrposts++
                            if (hrposts < 4) {
                                binding.shareLayout8.visibility = View.VISIBLE
                            }
                        }
                        631 -> {
                            binding.shareLayout9.visibility = View.VISIBLE
                            hrposts++
                        }
                    }
                }
                // This uses the raw list size, not hrposts, so four permissions with unlisted ids
                // still show the more shortcut. Its listener is attached only inside this branch.
                if (feedItem.globalPermission.size > 3) {
                    binding.shareLayout7.visibility = View.VISIBLE
                    binding.shareLayout7.setSafeOnClickListener {
                        socialActionListener.onItemClick(SocialAction.MoreAction)
                    }
                }
                // Listeners are attached to every shortcut, including ones left hidden. Hidden
                // views get no taps.
                binding.shareLayout9.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        SocialAction.HRPostAction
                    )
                }
                binding.shareLayout4.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        SocialAction.BadgeAction
                    )
                }
                binding.shareLayout5.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        SocialAction.PointAction
                    )
                }
                binding.shareLayout2.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        SocialAction.EndorseAction
                    )
                }
                binding.shareLayout3.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        SocialAction.FeedbackAction
                    )
                }
                binding.shareLayout6.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        SocialAction.InitiativeAction
                    )
                }
                binding.shareLayout8.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        SocialAction.OneOnOneAction
                    )
                }

            }
            //wish
            is WishLayoutBinding -> {
                val feedItem = getItem(position) as SocialWallItem.HRWishesListItem
                binding.seeAllText.setSafeOnClickListener {
                    wishListener.onItemClick(SocialWishesAction.SeeAll(feedItem.employee))
                }
                // See-all appears only with two or more wishes. With an empty list the method
                // returns before the pager is configured.
                binding.seeAllText.visibility = if (feedItem.wishesList.size > 1) View.VISIBLE else View.GONE
                if (feedItem.wishesList.isEmpty()) return
                // Removes dots left from an earlier bind of this recycled holder before
                // configureViewPager runs again.
                binding.sliderDots.removeAllViews()
                // Only the wishes list is passed as non-empty. VpType.WISHES and the employee
                // travel along with it.
                configureViewPager(
                    binding.root.context,
                    binding.viewPager,
                    referralListener,
                    wishListener,
                    feedItem.wishesList,
                    emptyList(),
                    emptyList(),
                    binding.sliderDots,
                    VpType.WISHES,
                    employee = feedItem.employee
                )
            }
            //Refer
            is ReferralLayoutBinding -> {
                val feedItem = getItem(position) as SocialWallItem.ReferralListItem
                // Both the see-all and refer-talent taps carry the item's employee.
                binding.seeAll.setSafeOnClickListener {
                    referralListener.onItemClick(ReferAction.SeeAll(feedItem.employee))
                }

                binding.referTalent.setSafeOnClickListener {
                    referralListener.onItemClick(
                        ReferAction.ReferTalent(
                            feedItem.employee
                        )
                    )
                }
                // The heading text is only filled in with more than one referral. For example,
                // referralCount 5 and ijpCount 2 give "5 referrals /  2 IJP". With exactly one
                // referral, neither this branch nor the empty branch below runs, and only see-all
                // is hidden.
                if (feedItem.referralList.size > 1) {
                    binding.seeAll.visibility = View.VISIBLE
                    binding.headingSub.text = feedItem.referralCount.toString() + " referrals /  " + feedItem.ijpCount + " IJP"
                } else binding.seeAll.visibility = View.GONE
                if (feedItem.referralList.isEmpty()) {
                    binding.seeAll.visibility = View.GONE
                    binding.headingSub.text = "0 referrals /  0 IJP"
                    binding.viewPager.visibility = View.GONE
                    return
                }

                // Made visible again because an earlier bind of this holder may have hidden it in
                // the empty-list branch.
                binding.viewPager.visibility = View.VISIBLE
                // Clears dots from a previous bind before the referral pager is rebuilt.
                binding.sliderDots.removeAllViews()
                configureViewPager(
                    binding.root.context,
                    binding.viewPager,
                    referralListener,
                    wishListener,
                    emptyList(),
                    emptyList(),
                    feedItem.referralList,
                    binding.sliderDots,
                    VpType.REFERRAL,
                    employee = feedItem.employee
                )
            }
            //BIRTHDAY
            is BirthdayWishLayoutBinding -> {
                val feedItem = getItem(position) as SocialWallItem.MyWishesListItem
                // A wish is kept only when its type matches an occasion the employee currently
                // has. For example, with isMyBirthday true and isWorkAni false, BIRTHDAY wishes
                // are kept and JOINING ones dropped. A WEDDING wish also needs isMarriageAni. Each
                // wish has one type, so it is added at most once, and types other than these three
                // are never kept.
                val wishList = arrayListOf<MyWishItem>()
                feedItem.myWishes.forEach {
                    if (it.type == WishingStatus.BIRTHDAY && feedItem.employee.isMyBirthday) {
                        wishList.add(it)
                    }
                    if (it.type == WishingStatus.JOINING && feedItem.employee.isWorkAni) {
                        wishList.add(it)
                    }
                    if (it.type == WishingStatus.WEDDING && feedItem.employee.isMarriageAni) {
                        wishList.add(it)
                    }
                }

                binding.sliderDots.removeAllViews()
                // Unlike the wishes and referral cards, this card configures its pager even when
                // wishList ends up empty.
                configureViewPager(
                    binding.root.context,
                    binding.viewPager,
                    referralListener,
                    wishListener,
                    emptyList(),
                    wishList,
                    emptyList(),
                    binding.sliderDots,
                    VpType.MY_WISHES,
                    employee = feedItem.employee
                )
            }
            //REQUEST
            is ItemFeedRecentRequestsBinding -> {
                val feedItem = getItem(position) as SocialWallItem.FeedRecentRequestItem
                // setItem hands the whole item to the layout's binding expressions. Only the chip
                // and see-all listeners are set in code.
                binding.setItem(feedItem)
                binding.chipsLayout.setOnChipCLickedListener(chipClickedListener)
                binding.seeAllText.setSafeOnClickListener {
                    socialActionListener.onItemClick(RecentRequestSeeAllAction)
                }
            }

            is ItemCelebrationBinding -> {
                val item = getItem(position) as SocialWallItem.FeedCelebrationItem
                // Loads through the adapter's context rather than the view's, showing the
                // highlight color until the icon arrives.
                Glide.with(context)
                    .load(item.model.icon)
                    .placeholder(R.color.highlight)
                    .into(binding.gifImage)
            }

            is ItemFeedSocialProfileBinding -> {
                val item = getItem(position) as SocialWallItem.SocialFeedItem
                binding.setFeedItem(item)
                // Index -1 only redraws the reaction from the stored emojiType, without
                // dispatching anything or changing the count.
                setEmojiReaction(emojiMap, item, -1)
                // Same object as item, fetched a second time.
                val wallItem = getItem(position) as SocialWallItem.SocialFeedItem
                val socialProfile = wallItem.feedItem.socialProfile

                // Both lookups give null when socialProfile or employeeInfo is null, and the
                // string template below then renders a null key as the text null.
                val key: String? = socialProfile?.employeeInfo?.getSelectedValue(
                    wallItem.employee.organizationKeyOne
                )
                val key2: String? = socialProfile?.employeeInfo?.getSelectedValue(
                    wallItem.employee.organizationKeyTwo
                )


                binding.info.text = "$key, $key2"

                // Opens the reaction popup anchored to the tapped view.
                binding.dots.setSafeOnClickListener {
                    showMoodPopup(emojiMap, wallItem, it)
                }
                // The name opens the detail with false. The points, badge and endorsement cards
                // pass true from their count or comment views instead.
                binding.employeeName.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        FeedActions.DetailAction(
                            wallItem.feedItem, false
                        )
                    )
                }
                // Tapping the clap box claps, while tapping the count below opens the cheers list.
                binding.clapBox.setSafeOnClickListener {
                    // The item is marked clapped (submitted 1) before dispatch so the listener
                    // receives it already marked.
                    wallItem.feedItem.submitted = 1
                    socialActionListener.onItemClick(FeedActions.ClapAction(wallItem.feedItem))
                }
                binding.clapCount.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        FeedActions.CheersAction(
                            wallItem.feedItem
                        )
                    )
                }
                binding.commentLayout.setSafeOnClickListener {
                    socialActionListener.onItemClick(FeedActions.AddCommentAction(wallItem.feedItem))
                }
                binding.commentsCount.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        FeedActions.CommentsAction(
                            wallItem.feedItem
                        )
                    )
                }
                binding.employeeProfile.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        FeedActions.ProfileImageViewAction(
                            wallItem.feedItem.employeeImage, wallItem.feedItem
                        )
                    )
                }

                // select chooses green over gray. Both branches assign a background, so a recycled
                // holder never keeps the previous item's color.
                binding.container.background =
                    if (!item.select) {
                        ContextCompat.getDrawable(context, R.drawable.bg_fill_shape_gray)
                    } else {
                        ContextCompat.getDrawable(context, R.drawable.bg_fill_shape_green)
                    }
            }
            is ItemFeedPointBinding -> {
                val feedItem = getItem(position) as SocialWallItem.SocialFeedItem
                binding.setSocialFeedItem(feedItem)
                setEmojiReaction(emojiMap, feedItem, -1)

                // Same pattern as the profile card, under this layout's view names. pointsIcon
                // sends more, pointsLayout opens the popup, titleText opens cheers, iconLayout
                // adds a comment and subtitleText lists comments.
                binding.pointsIcon.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        FeedActions.MoreAction(
                            feedItem.feedItem
                        )
                    )
                }
                binding.nameText.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        FeedActions.DetailAction(
                            feedItem.feedItem, false
                        )
                    )
                }
                // The points text opens the detail with true, the name with false.
                binding.pointsText.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        FeedActions.DetailAction(
                            feedItem.feedItem, true
                        )
                    )
                }
                binding.pointsLayout.setSafeOnClickListener {
                    showMoodPopup(emojiMap, feedItem, it)
                }
                binding.titleText.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        FeedActions.CheersAction(
                            feedItem.feedItem
                        )
                    )
                }
                binding.iconLayout.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        FeedActions.AddCommentAction(
                            feedItem.feedItem
                        )
                    )
                }
                binding.subtitleText.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        FeedActions.CommentsAction(
                            feedItem.feedItem
                        )
                    )
                }
                // The avatar shows the employee image and the banner shows the sender image.
                binding.avatarImage.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        FeedActions.ProfileImageViewAction(
                            feedItem.feedItem.employeeImage, feedItem.feedItem
                        )
                    )
                }
                binding.bannerImage.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        FeedActions.ProfileImageViewAction(
                            feedItem.feedItem.senderImage, feedItem.feedItem
                        )
                    )
                }

                // Same select-driven background rule as the profile card, applied to rootLayout.
                binding.rootLayout.background =
                    if (!feedItem.select) {
                        ContextCompat.getDrawable(context, R.drawable.bg_fill_shape_gray)
                    } else {
                        ContextCompat.getDrawable(context, R.drawable.bg_fill_shape_green)
                    }
            }
            is ItemFeedHrPostBinding -> {
                val feedItem = getItem(position) as SocialWallItem.SocialFeedItem
                binding.setSocialFeedItem(feedItem)
                setEmojiReaction(emojiMap, feedItem,-1)
                // The feature image sends a download action and the action icon sends more.
                binding.featureImage.setSafeOnClickListener {
                    socialActionListener.onItemClick(FeedActions.DownloadAction(feedItem.feedItem))
                }
                binding.actionIconImage.setSafeOnClickListener {
                    socialActionListener.onItemClick(FeedActions.MoreAction(feedItem.feedItem))
                }

                // Registered on every bind, whether or not the item has a video.
                binding.videoPlayer.observeLifecycle(lifecycle)
                // Only items with video load a media path. For other items no loadVideo call is
                // made here.
                if (feedItem.hasVideo) {
                    val mediaPath = feedItem.mediaPath
                    binding.videoPlayer.loadVideo(mediaPath)
                }

                // The index tells the image viewer which image was tapped: 0 from the one-image
                // layout, 1 from the two-image layout.
                binding.oneImageLayout.container.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        FeedActions.ImageViewAction(
                            0, feedItem.feedItem
                        )
                    )
                }

                binding.twoImageLayout.container.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        FeedActions.ImageViewAction(
                            1, feedItem.feedItem
                        )
                    )
                }

                binding.messageText.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        FeedActions.DetailAction(
                            feedItem.feedItem, true
                        )
                    )
                }
                // Opens the reaction popup below the footer.
                binding.footerLayout.setSafeOnClickListener {
                    showMoodPopup(emojiMap, feedItem, it)
                }
                binding.primaryText.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        FeedActions.CheersAction(
                            feedItem.feedItem
                        )
                    )
                }
                binding.headerLayout.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        FeedActions.AddCommentAction(
                            feedItem.feedItem
                        )
                    )
                }
                binding.secondaryText.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        FeedActions.CommentsAction(
                            feedItem.feedItem
                        )
                    )
                }
                // Shows the sender image, as the banner does in the points card.
                binding.mediaImage.setSafeOnClickListener {
                    socialActionListener.onItemClick(
                        FeedActions.ProfileImageViewAction(
                            feedItem.feedItem.senderImage, feedItem.feedItem
                        )
                    )
                }

                // Same select-driven background rule, applied to iconsLayout.
                binding.iconsLayout.background =
                    if (!feedItem.select) {
                        ContextCompat.getDrawable(context, R.drawable.bg_fill_shape_gray)
                    } else {
                        ContextCompat.getDrawable(context, R.drawable.bg_fill_shape_green)
                    }
            }
            is ItemFeedBadgeBinding -> {
                val feedItem = getItem(position) as SocialWallItem.SocialFeedItem
                binding.setSocialFeedItem(feedItem)
                setEmojiReaction(emojiMap, feedItem,-1)

                // Download sends the badge attachment's download action.
                binding.bookmarkIcon.setSafeOnClickListener {
                    socialActionListener.onItemClick(FeedActions.DownloadBadgeAttachmentAction(feedItem.feedItem))
                }
                // The badge icon sends more, and the name and count open the detail with false and
                // true.
                binding.badgeIcon.setSafeOnClickListener {
                    socialActionListener.onItemClick(FeedActions.MoreAction(feedItem.feedItem))
                }
                binding.nameText.setSafeOnClickListener {
                    socialActionListener.onItemClick(FeedActions.DetailAction(feedItem.feedItem, false))
                }
                binding.countText.setSafeOnClickListener {
                    socialActionListener.onItemClick(FeedActions.DetailAction(feedItem.feedItem, true))
                }
                // The date text opens the reaction popup.
                binding.dateText.setSafeOnClickListener {
                    showMoodPopup(emojiMap, feedItem, it)
                }
                binding.titleText.setSafeOnClickListener {
                    socialActionListener.onItemClick(FeedActions.CheersAction(feedItem.feedItem))
                }
                binding.descriptionText.setSafeOnClickListener {
                    socialActionListener.onItemClick(FeedActions.AddCommentAction(feedItem.feedItem))
                }
                binding.subtitleText.setSafeOnClickListener {
                    socialActionListener.onItemClick(FeedActions.CommentsAction(feedItem.feedItem))
                }
                binding.profileImage.setSafeOnClickListener {
                    socialActionListener.onItemClick(FeedActions.ProfileImageViewAction(feedItem.feedItem.employeeImage, feedItem.feedItem))
                }
                // moreIcon and statusText send the same ShareAction. Their visibility is set just
                // below.
                binding.moreIcon.setSafeOnClickListener {
                    socialActionListener.onItemClick(FeedActions.ShareAction(feedItem.feedItem))
                }
                binding.statusText.setSafeOnClickListener {
                    socialActionListener.onItemClick(FeedActions.ShareAction(feedItem.feedItem))
                }

                // Sharing is offered only when the post's employeeId matches the item's empId and
                // isShare is exactly true. Both branches run, so a recycled holder is always
                // reset.
                if (feedItem.feedItem.employeeId == feedItem.empId && feedItem.isShare == true) {
                    binding.moreIcon.show()
                    binding.statusText.show()
                } else {
                    binding.moreIcon.hide()
                    binding.statusText.hide()
                }

                binding.badgeImage.setSafeOnClickListener {
                    socialActionListener.onItemClick(FeedActions.ProfileImageViewAction(feedItem.feedItem.senderImage, feedItem.feedItem))
                }


                // Same select-driven background rule, applied to badgeLayout.
                binding.badgeLayout.background =
                    if (!feedItem.select) {
                        ContextCompat.getDrawable(context, R.drawable.bg_fill_shape_gray)
                    } else {
                        ContextCompat.getDrawable(context, R.drawable.bg_fill_shape_green)
                    }

            }
            is ItemFeedEndorsementBinding -> {
                val feedItem = getItem(position) as SocialWallItem.SocialFeedItem
                binding.setSocialFeedItem(feedItem)
                val remarks = feedItem.feedItem.remarks
                setEmojiReaction(emojiMap, feedItem, -1)
                // remarks is split on the tilde. The first part goes with the employee name to
                // bindFullTextWithSpan on countText, and the second goes to likeText. For "Well
                // done~Thanks", countText gets "Well done" and likeText gets "Thanks". Parts after
                // the second are ignored, and without a tilde neither view is set here.
                if (remarks.contains("~")) {
                    val stringList = remarks.split("~")
                    TextBindingAdapter.run { binding.countText.bindFullTextWithSpan(
                        stringList[0],
                        feedItem.feedItem.employeeName
                    ) }
                    binding.likeText.setText(stringList[1])
                }

                // The left icon sends more, and the count and comment texts open the detail with
                // false and true.
                binding.leftIcon.setSafeOnClickListener {
                    socialActionListener.onItemClick(FeedActions.MoreAction(feedItem.feedItem))
                }
                binding.countText.setSafeOnClickListener {
                    socialActionListener.onItemClick(FeedActions.DetailAction(feedItem.feedItem, false))
                }
                binding.commentText.setSafeOnClickListener {
                    socialActionListener.onItemClick(FeedActions.DetailAction(feedItem.feedItem, true))
                }
                // The middle layout opens the reaction popup.
                binding.middleLayout.setSafeOnClickListener {
                    showMoodPopup(emojiMap, feedItem, it)
                }
                binding.primaryText.setSafeOnClickListener {
                    socialActionListener.onItemClick(FeedActions.CheersAction(feedItem.feedItem))
                }
                binding.rightLayout.setSafeOnClickListener {
                    socialActionListener.onItemClick(FeedActions.AddCommentAction(feedItem.feedItem))
                }
                binding.secondaryText.setSafeOnClickListener {
                    socialActionListener.onItemClick(FeedActions.CommentsAction(feedItem.feedItem))
                }
                // The avatar shows the employee image and the profile image shows the sender
                // image.
                binding.avatarImage.setSafeOnClickListener {
                    socialActionListener.onItemClick(FeedActions.ProfileImageViewAction(feedItem.feedItem.employeeImage, feedItem.feedItem))
                }
                binding.profileImage.setSafeOnClickListener {
                    socialActionListener.onItemClick(FeedActions.ProfileImageViewAction(feedItem.feedItem.senderImage, feedItem.feedItem))
                }
            }

            is ItemFeedRefreshBinding -> {
                val item = getItem(position) as SocialWallItem.FeedRefreshItem
                binding.setItem(item)
                // The refresh text sends the shared FeedRefreshAction object; the item itself is
                // only used for binding.
                binding.refreshText.setSafeOnClickListener { socialActionListener.onItemClick(FeedRefreshAction) }
            }
            // Empty
            is ViewEmptyBinding -> {
            }
        }

    }

    /**
     * Builds a new popup on each call from the inbox_list_mood layout and anchors it below the
     * tapped view. Each of the six icons calls setEmojiReaction with its ReactionType ordinal as
     * the index, then dismisses the popup, so one pick is applied per opening.
     */
    internal fun showMoodPopup(
        moodMap: Map<Int, EmojiData>,
        wallItem: SocialWallItem.SocialFeedItem,
        it: View?
    ) {
        // Inflates with no parent, so the root's own layout params are ignored and the popup's
        // size settings below decide its size.
        val mInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val listBinding: InboxListMoodBinding =
            DataBindingUtil.inflate(mInflater, R.layout.inbox_list_mood, null, false)
        val popWindow =
            PopupWindow(
                context
            )
        popWindow.contentView = listBinding.root
        popWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Being focusable lets the popup take input while shown, and together with outside touch
        // this lets a tap outside it dismiss it.
        popWindow.isFocusable = true
        popWindow.setBackgroundDrawable(null)
        popWindow.isOutsideTouchable = true

        // The icon listeners are attached after showing, but still within this call, before any
        // tap can be handled.
        popWindow.showAsDropDown(it)

        // The ordinal is what gets stored in emojiType and looked up in the map, so reordering
        // ReactionType changes which entry each icon selects.
        listBinding.ivClap.setOnClickListener {
            setEmojiReaction(moodMap, wallItem, ReactionType.CLAP.ordinal)
            popWindow.dismiss()
        }

        listBinding.ivHandShake.setOnClickListener {
            setEmojiReaction(moodMap, wallItem, ReactionType.HANDSHAKE.ordinal)
            popWindow.dismiss()
        }

        listBinding.ivParty.setOnClickListener {
            setEmojiReaction(moodMap, wallItem, ReactionType.PARTY.ordinal)
            popWindow.dismiss()
        }
        listBinding.ivHalfHeart.setOnClickListener {
            setEmojiReaction(moodMap, wallItem, ReactionType.HALFHEART.ordinal)
            popWindow.dismiss()
        }
        listBinding.ivBulb.setOnClickListener {
            setEmojiReaction(moodMap, wallItem, ReactionType.BULB.ordinal)
            popWindow.dismiss()
        }
        listBinding.ivFaceHearts.setOnClickListener {
            setEmojiReaction(moodMap, wallItem, ReactionType.FACEHEARTS.ordinal)
            popWindow.dismiss()
        }
    }

    /**
     * With reactionIndex -1 the method only redraws: it reads emojiType and writes the matching
     * label and icon into the item's value holders. With a real index it records the reaction on
     * feedItem, sends a ClapAction and then redraws. The count is raised only on a first reaction.
     */
    fun setEmojiReaction(
        moodMap: Map<Int, EmojiData>,
        wallItem: SocialWallItem.SocialFeedItem,
        reactionIndex: Int = -1
    ) {

        // A map without key 1 causes the adapter's emojiMap to be rebuilt from createEmojis(),
        // which later binds then pass in.
        if (moodMap[1] == null) {
            emojiMap = EmojiData.createEmojis()
        }
        var submitOnServer = false

        // This is decided before submitted is overwritten below, so it marks a first reaction. For
        // example, submitted 0 with a picked reaction gives true, while a second pick after
        // submitted became 1 gives false, so the count is not raised again.
        if (reactionIndex != -1 && wallItem.feedItem.submitted == DEFAULT_VALUE) submitOnServer =
            true

        if (reactionIndex != -1) {
            // Picking the reaction already active on a clapped item does nothing: no dispatch, no
            // redraw and no count change.
            if (wallItem.feedItem.isClap && wallItem.feedItem.emojiType == reactionIndex) {
                return
            }
            // Both fields are stored before dispatch, so the ClapAction carries the new emojiType
            // and submitted 1.
            wallItem.feedItem.emojiType = reactionIndex
            wallItem.feedItem.submitted = 1

            socialActionListener.onItemClick(
                FeedActions.ClapAction(
                    wallItem.feedItem
                )
            )
        }


        // If emojiType has no entry in moodMap, the claps string resource and the hands_clapping
        // drawable are used instead. The label is a string resource id, the same kind as the
        // fallback.
        val currentIndex = wallItem.feedItem.emojiType
        val emoji = moodMap[currentIndex]
        val text = emoji?.title ?: com.ellavia.domain.R.string.claps
        val drawable = emoji?.image ?: R.drawable.hands_clapping


        // Written on every call, including the -1 redraws made from onBindViewHolder.
        wallItem.selectedIndex.value = text
        wallItem.placeholderImage.value = drawable

        if (submitOnServer) {
            // Computed from the feed item's stored count plus one, not from the holder's current
            // value. For example, a stored 7 shows 8 after the first reaction and stays 8 on later
            // picks.
            wallItem.cheersCount.value = wallItem.feedItem.cheersCount.plus(1)
            wallItem.clapped.value = true
        }

    }


    companion object {
        /**
         * A submitted value equal to this means no reaction has been recorded yet. Only then does
         * setEmojiReaction raise the cheers count and mark the item clapped.
         */
        const val DEFAULT_VALUE = 0
    }
}
