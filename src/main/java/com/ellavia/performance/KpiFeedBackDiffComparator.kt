/*
 * Tells DiffUtil whether two KRA or KPI rating items match, comparing them with equals for both
 * identity and contents.
 */
package com.ellavia.performance

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.performance.ReviewKraKpiRatingDetailsItem

class KpiFeedBackDiffComparator : DiffUtil.ItemCallback<ReviewKraKpiRatingDetailsItem>() {
    override fun areContentsTheSame(
        oldItem: ReviewKraKpiRatingDetailsItem,
        newItem: ReviewKraKpiRatingDetailsItem
    ): Boolean =
        oldItem == newItem

    /**
     * Since identity also uses equality, any changed field makes DiffUtil remove and reinsert the
     * row.
     */
    override fun areItemsTheSame(
        oldItem: ReviewKraKpiRatingDetailsItem,
        newItem: ReviewKraKpiRatingDetailsItem
    ): Boolean =
        oldItem == newItem

}
