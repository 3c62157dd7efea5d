/*
 * Tells RecyclerView's DiffUtil how to match competency review items between an old and a new
 * list, using the item type's equals for both checks.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.performancereview.model.PerformanceReviewCompetencyItem

class PerformanceCompetencyDiffComparator :
    DiffUtil.ItemCallback<PerformanceReviewCompetencyItem>() {
    /**
     * Identity is full equality, so an edited competency is diffed as a removal plus an insertion,
     * not a change.
     */
    override fun areItemsTheSame(
        oldItem: PerformanceReviewCompetencyItem,
        newItem: PerformanceReviewCompetencyItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: PerformanceReviewCompetencyItem,
        newItem: PerformanceReviewCompetencyItem
    ): Boolean {
        return oldItem == newItem
            }
}
