/*
 * Supplies DiffUtil checks for KeyPerformanceIndicatorDetail, both done by equals.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.more.KeyPerformanceIndicatorDetail

class KraInfoDiffComparator : DiffUtil.ItemCallback<KeyPerformanceIndicatorDetail>() {
    override fun areItemsTheSame(
        oldItem: KeyPerformanceIndicatorDetail, newItem: KeyPerformanceIndicatorDetail
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: KeyPerformanceIndicatorDetail, newItem: KeyPerformanceIndicatorDetail
    ): Boolean {
        // This is reached only for pairs that areItemsTheSame already accepted, which here means
        // pairs that equals already found equal.
        return oldItem == newItem
    }
}
