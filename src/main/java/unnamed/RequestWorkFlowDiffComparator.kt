/*
 * Diff callback for workflow items; since identity is equals, DiffUtil reports an edited workflow
 * entry as one removal and one insertion.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.WorkFlowItem

class RequestWorkFlowDiffComparator : DiffUtil.ItemCallback<WorkFlowItem>() {
    override fun areItemsTheSame(
        oldItem: WorkFlowItem,
        newItem: WorkFlowItem
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: WorkFlowItem,
        newItem: WorkFlowItem
    ) = oldItem == newItem
}
