/*
 * Both DiffUtil checks use data-class equality, so toggling isSelected makes a row count as
 * removed and inserted, not changed.
 */
package com.ellavia.helpdesk.detail

import androidx.recyclerview.widget.DiffUtil

class DropdownDiffComparator : DiffUtil.ItemCallback<DropdownItem>() {

    override fun areContentsTheSame(oldItem: DropdownItem, newItem: DropdownItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: DropdownItem, newItem: DropdownItem): Boolean {
        return oldItem == newItem
    }
}
