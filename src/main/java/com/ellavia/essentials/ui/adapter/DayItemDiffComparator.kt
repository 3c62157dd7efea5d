/*
 * Treats every old and new day pair as the same item, so differing days at matched positions
 * appear as in-place changes decided by equals.
 */
package com.ellavia.essentials.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.DayConfig

class DayItemDiffComparator : DiffUtil.ItemCallback<DayConfig>() {
    override fun areItemsTheSame(
        oldItem: DayConfig,
        newItem: DayConfig
    ): Boolean = true

    override fun areContentsTheSame(
        oldItem: DayConfig,
        newItem: DayConfig
    ): Boolean = oldItem == newItem
}
