package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.widgets.LeaveDetail

/**
 * Both checks compare whole leave details, so any changed field shows as a removed and inserted
 * row.
 */
class WidgetPLDiffComparator: DiffUtil.ItemCallback<LeaveDetail>() {
    override fun areItemsTheSame(oldItem: LeaveDetail, newItem: LeaveDetail): Boolean {
        //it is used to determine that if the item has changed with respect to old item
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: LeaveDetail, newItem: LeaveDetail): Boolean {
        //it check for the old item and new item should have same data
        return oldItem == newItem
    }

}
