/*
 * Matches KpiItem rows by itemId and then by full equals, so an edited KPI that keeps its itemId
 * is rebound in place.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.goals.creategoal.KpiItem

class KpiItemDiffComparator : DiffUtil.ItemCallback<KpiItem>() {

    override fun areItemsTheSame(oldItem: KpiItem, newItem: KpiItem): Boolean {
        return oldItem.itemId == newItem.itemId
    }

    override fun areContentsTheSame(oldItem: KpiItem, newItem: KpiItem): Boolean {
        return oldItem == newItem
    }
}
