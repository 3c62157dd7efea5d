/*
 * A DiffUtil callback that compares RequestOnDutyItem values with equals, both for item identity
 * and for contents.
 */
package com.ellavia.onduty

import androidx.recyclerview.widget.DiffUtil

class OnDutyRequestDiffComparator : DiffUtil.ItemCallback<RequestOnDutyItem>() {
    override fun areItemsTheSame(
        oldRegularizationItem: RequestOnDutyItem,
        newRegularizationItem: RequestOnDutyItem
    ): Boolean {
        // Identity uses full equality, so an item with any changed field is treated as a removal
        // plus an insertion, not an update.
        return oldRegularizationItem == newRegularizationItem
    }

    override fun areContentsTheSame(
        oldRegularizationItem: RequestOnDutyItem,
        newRegularizationItem: RequestOnDutyItem
    ): Boolean {
        return oldRegularizationItem == newRegularizationItem
    }

}
