/*
 * Diff callback for reporting employee items, where equals decides both identity and content.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.leave.planned.ReportingEmpItem

class RepEmpDiffComparator :
    DiffUtil.ItemCallback<ReportingEmpItem>() {

    /**
     * An employee whose fields change is treated by DiffUtil as a different item, giving a removal
     * plus an insertion.
     */
    override fun areItemsTheSame(oldItem: ReportingEmpItem, newItem: ReportingEmpItem): Boolean {
        return oldItem == newItem
            }

    override fun areContentsTheSame(
        oldItem: ReportingEmpItem,
        newItem: ReportingEmpItem
    ): Boolean {
        return oldItem == newItem
    }

}
