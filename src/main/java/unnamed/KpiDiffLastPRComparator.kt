/*
 * Compares ReviewKpiDetailsItem values for DiffUtil with equals in both callbacks. Any item whose
 * equals result changes is handled as a removal plus an insertion rather than a change.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.performance.ReviewKpiDetailsItem

class KpiDiffLastPRComparator : DiffUtil.ItemCallback<ReviewKpiDetailsItem>() {
    override fun areItemsTheSame(
        oldItem: ReviewKpiDetailsItem,
        newItem: ReviewKpiDetailsItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: ReviewKpiDetailsItem,
        newItem: ReviewKpiDetailsItem
    ): Boolean {
        return oldItem == newItem
    }
}
