/*
 * Matches and compares media URLs by equality, so a changed URL is treated as a new item.
 */
package com.ellavia.tasks

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.tasks.model.MediaUrl

class ImageDiffComparator : DiffUtil.ItemCallback<MediaUrl>() {
    override fun areItemsTheSame(oldItem: MediaUrl, newItem: MediaUrl): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: MediaUrl, newItem: MediaUrl): Boolean =
        oldItem == newItem
}
