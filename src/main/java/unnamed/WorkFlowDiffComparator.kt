package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.WorkFlowItem

/**
 * Equality stands in for identity, so duplicate workflow items with identical fields cannot be
 * told apart.
 */
class WorkFlowDiffComparator: DiffUtil.ItemCallback<WorkFlowItem>() {
    override fun areItemsTheSame(oldItem: WorkFlowItem, newItem: WorkFlowItem): Boolean {
        //it is used to determine that if the item has changed with respect to old item
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: WorkFlowItem, newItem: WorkFlowItem): Boolean {
        //it check for the old item and new item should have same data
        return oldItem == newItem
    }

}
