/*
 * Lets DiffUtil compare FeedDetail lists by equality alone, so an item whose fields change is
 * treated as removed and reinserted rather than updated.
 */
package com.ellavia.badge

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.more.FeedDetail

class BadgeProfilesComparator : DiffUtil.ItemCallback<FeedDetail>() {
    override fun areItemsTheSame(oldItem: FeedDetail, newItem: FeedDetail): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: FeedDetail, newItem: FeedDetail): Boolean {
        return oldItem == newItem
    }
}
