/*
 * Diffs employee search results: the item property identifies an entry, and full equals decides
 * whether its row must be rebound.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.talvovan.model.EmployeeItem

class SearchDiffComparator : DiffUtil.ItemCallback<EmployeeItem>() {
    override fun areItemsTheSame(oldItem: EmployeeItem, newItem: EmployeeItem): Boolean {
        // Rows with equal item values are matched even when other fields differ.
        return oldItem.item == newItem.item
    }

    override fun areContentsTheSame(oldItem: EmployeeItem, newItem: EmployeeItem): Boolean {
        return oldItem == newItem
    }
}
