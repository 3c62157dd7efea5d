/*
 * Defines the actions on a feed item, and each one carries the FeedItem it applies to. Because the
 * base extends SocialAction, these actions pass through any handler typed to SocialAction along
 * with the other social events.
 */
package com.ellavia.tasks.model

import com.ellavia.domain.model.tasks.FeedItem

sealed class FeedActions(val feedItem: FeedItem) : SocialAction() {
    class MoreAction(feedItem: FeedItem) : FeedActions(feedItem)
    class DownloadAction(feedItem: FeedItem) : FeedActions(feedItem)
    class DownloadBadgeAttachmentAction(feedItem: FeedItem) : FeedActions(feedItem)
    class ImageViewAction(position: Int, feedItem: FeedItem) : FeedActions(feedItem)
    class ClapAction(feedItem: FeedItem) : FeedActions(feedItem)
    class DetailAction(feedItem: FeedItem, val sender: Boolean) : FeedActions(feedItem)

    class CheersAction(feedItem: FeedItem) : FeedActions(feedItem)
    class AddCommentAction(feedItem: FeedItem) : FeedActions(feedItem)
    class CommentsAction(feedItem: FeedItem) : FeedActions(feedItem)
    /**
     * Carries the profile image url separately from the feed item.
     */
    class ProfileImageViewAction(val url: String, feedItem: FeedItem) : FeedActions(feedItem)
    class ShareAction(feedItem: FeedItem) : FeedActions(feedItem)

}
