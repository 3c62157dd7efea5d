/*
 * Tells DiffUtil how to compare WishItem lists. Both checks use equals, so an edited wish counts
 * as a new item, not an update.
 */
package com.ellavia.tasks

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.wishes.WishItem

class WishesDiffComparator : DiffUtil.ItemCallback<WishItem>() {
    override fun areItemsTheSame(oldItem: WishItem, newItem: WishItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: WishItem, newItem: WishItem): Boolean {
        return oldItem == newItem
    }
}
