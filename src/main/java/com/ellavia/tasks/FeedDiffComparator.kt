package com.ellavia.tasks

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.tasks.model.SocialWallItem

class FeedDiffComparator : DiffUtil.ItemCallback<SocialWallItem>() {
    /**
     * Any two HRPostItems match each other, and social feed items match by feedId.
     */
    override fun areItemsTheSame(oldItem: SocialWallItem, newItem: SocialWallItem): Boolean {
        return (oldItem is SocialWallItem.HRPostItem && newItem is SocialWallItem.HRPostItem) || (oldItem is SocialWallItem.SocialFeedItem && newItem is SocialWallItem.SocialFeedItem && oldItem.feedItem.feedId == newItem.feedItem.feedId)
    }

    override fun areContentsTheSame(oldItem: SocialWallItem, newItem: SocialWallItem): Boolean {
        // Matched items count as unchanged only when their data are equal, so a changed post is rebound.
        return oldItem == newItem
    }
}
