/*
 * Gives DiffUtil item and content checks for ReviewKraKpiRatingDetailsItem, both done by equals.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.performance.ReviewKraKpiRatingDetailsItem

class KpiFeedBackDiffComparatorLastReview : DiffUtil.ItemCallback<ReviewKraKpiRatingDetailsItem>() {
    override fun areItemsTheSame(
        oldItem: ReviewKraKpiRatingDetailsItem,
        newItem: ReviewKraKpiRatingDetailsItem
    ): Boolean {
        // With no separate key, two rows count as the same rating entry only when equals holds,
        // and the same test also decides content.
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: ReviewKraKpiRatingDetailsItem,
        newItem: ReviewKraKpiRatingDetailsItem
    ): Boolean {
        return oldItem == newItem
    }
}
