/*
 * DiffUtil callback that never matches items, so each submitList treats every row as removed and
 * re-added, and all rows are rebound.
 */
package com.ellavia.asset.adapter

import androidx.recyclerview.widget.DiffUtil

class NewAssetComparator : DiffUtil.ItemCallback<NewAssetItem>() {
    override fun areItemsTheSame(oldItem: NewAssetItem, newItem: NewAssetItem): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: NewAssetItem, newItem: NewAssetItem): Boolean {
        return false
    }
}
