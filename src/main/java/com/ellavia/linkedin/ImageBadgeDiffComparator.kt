/*
 * Two badge media items count as the same item, and as unchanged, only when equals holds, so an
 * edited item is handled as a removal plus an insertion.
 */
package com.ellavia.linkedin

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.linkedin.model.MediaUrlBadge

class ImageBadgeDiffComparator : DiffUtil.ItemCallback<MediaUrlBadge>() {
    override fun areItemsTheSame(oldItem: MediaUrlBadge, newItem: MediaUrlBadge): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: MediaUrlBadge, newItem: MediaUrlBadge): Boolean {
        return oldItem == newItem
    }
}
