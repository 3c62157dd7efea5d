/*
 * Tells DiffUtil whether two KPI items match, comparing them with equals for both identity and
 * contents.
 */
package com.ellavia.performance

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.performance.ReviewKpiDetailsItem

class KpiDiffComparator : DiffUtil.ItemCallback<ReviewKpiDetailsItem>() {
    override fun areContentsTheSame(oldItem: ReviewKpiDetailsItem, newItem: ReviewKpiDetailsItem): Boolean =
        oldItem == newItem

    override fun areItemsTheSame(oldItem: ReviewKpiDetailsItem, newItem: ReviewKpiDetailsItem): Boolean =
        oldItem == newItem

}
