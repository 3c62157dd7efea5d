/*
 * Diffs content items by equality alone, so an item with any differing field counts as a different
 * item, never as a change.
 */
package com.ellavia.essentials.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.essentials.model.ContentItem

class ContentItemComparator : DiffUtil.ItemCallback<ContentItem>() {
    override fun areItemsTheSame(
        oldItem: ContentItem,
        newItem: ContentItem
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: ContentItem,
        newItem: ContentItem
    ): Boolean = oldItem == newItem
}
