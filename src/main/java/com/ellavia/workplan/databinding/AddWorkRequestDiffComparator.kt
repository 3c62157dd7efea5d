/*
 * DiffUtil callback for WorkPlanItem lists, where a row's contents count as unchanged only when
 * the old and new items are equal.
 */
package com.ellavia.workplan.dataBinding

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.request.WorkPlanItem

class AddWorkRequestDiffComparator : DiffUtil.ItemCallback<WorkPlanItem>() {

    override fun areItemsTheSame(oldItem: WorkPlanItem, newItem: WorkPlanItem): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: WorkPlanItem, newItem: WorkPlanItem): Boolean {
        return oldItem == newItem
    }
}
