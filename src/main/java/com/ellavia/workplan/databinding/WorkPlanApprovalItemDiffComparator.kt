/*
 * DiffUtil callback for TaskDetails rows; because equality decides identity too, an edited task is
 * removed and re-inserted rather than rebound.
 */
package com.ellavia.workplan.dataBinding

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.request.TaskDetails

class WorkPlanApprovalItemDiffComparator : DiffUtil.ItemCallback<TaskDetails>() {

    override fun areItemsTheSame(oldItem: TaskDetails, newItem: TaskDetails): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: TaskDetails, newItem: TaskDetails): Boolean {
        return oldItem == newItem
    }
}
