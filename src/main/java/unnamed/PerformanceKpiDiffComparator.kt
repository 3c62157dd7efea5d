/*
 * Gives DiffUtil item matching for KPI review items, comparing whole objects with equals in both
 * the identity and the content check.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.performancereview.model.PerformanceReviewKpiItem

class PerformanceKpiDiffComparator :
    DiffUtil.ItemCallback<PerformanceReviewKpiItem>() {
    /**
     * A KPI with any changed field stops matching its old self, so updates arrive as remove plus
     * insert.
     */
    override fun areItemsTheSame(
        oldItem: PerformanceReviewKpiItem,
        newItem: PerformanceReviewKpiItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: PerformanceReviewKpiItem,
        newItem: PerformanceReviewKpiItem
    ): Boolean {
        return oldItem == newItem
    }
}
