/*
 * DiffUtil callback for WorkPlanItem lists that compares items by equality for both identity and
 * contents.
 */
package com.ellavia.workplan.dataBinding

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.request.WorkPlanItem

class WorkPlanDiffComparator : DiffUtil.ItemCallback<WorkPlanItem>() {
    override fun areItemsTheSame(
        oldRegularizationItem: WorkPlanItem,
        newRegularizationItem: WorkPlanItem
    ): Boolean {
        // Since identity is full equality, any changed field makes DiffUtil treat the row as a
        // removal plus an insertion.
        return oldRegularizationItem == newRegularizationItem
    }

    override fun areContentsTheSame(
        oldRegularizationItem: WorkPlanItem,
        newRegularizationItem: WorkPlanItem
    ): Boolean {
        return oldRegularizationItem == newRegularizationItem
    }
}
