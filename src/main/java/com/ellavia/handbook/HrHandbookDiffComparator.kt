/*
 * DiffUtil callback for handbook lists; both checks use full equality, so any changed field makes
 * an item count as a different item.
 */
package com.ellavia.handbook

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.more.HrHandbook

internal class HrHandbookDiffComparator : DiffUtil.ItemCallback<HrHandbook>() {
    override fun areItemsTheSame(oldItem: HrHandbook, newItem: HrHandbook) = oldItem == newItem
    override fun areContentsTheSame(oldItem: HrHandbook, newItem: HrHandbook) = oldItem == newItem
}
