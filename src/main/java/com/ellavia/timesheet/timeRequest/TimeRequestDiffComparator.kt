/*
 * Tells DiffUtil how to compare RequestTimeItem rows, using plain equality for both checks.
 */
package com.ellavia.timesheet.timeRequest

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.request.RequestTimeItem

internal class TimeRequestDiffComparator : DiffUtil.ItemCallback<RequestTimeItem>() {

    /**
     * Identity means full equality, so an edited item is shown as one row removed and a new one
     * inserted, not changed in place.
     */
    override fun areItemsTheSame(
        oldRegularizationItem: RequestTimeItem,
        newRegularizationItem: RequestTimeItem
    ): Boolean {
        return oldRegularizationItem == newRegularizationItem
    }

    override fun areContentsTheSame(
        oldRegularizationItem: RequestTimeItem,
        newRegularizationItem: RequestTimeItem
    ): Boolean {
        return oldRegularizationItem == newRegularizationItem
    }
}
