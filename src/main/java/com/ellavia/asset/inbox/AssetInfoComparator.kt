/*
 * Matches AssetInfo rows for list diffing by plain equality, so any field change is seen as one
 * row removed and another inserted, not as an update.
 */
package com.ellavia.asset.inbox

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.asset.AssetInfo

class AssetInfoComparator : DiffUtil.ItemCallback<AssetInfo>() {

    override fun areItemsTheSame(oldItem: AssetInfo, newItem: AssetInfo): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: AssetInfo, newItem: AssetInfo): Boolean {
        return oldItem == newItem
    }
}
