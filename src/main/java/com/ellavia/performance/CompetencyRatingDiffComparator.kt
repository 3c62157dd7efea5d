/*
 * Tells DiffUtil whether two competency rating items match, using equals for both identity and
 * contents.
 */
package com.ellavia.performance

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.performance.CompetencyRatingDetailsItem

class CompetencyRatingDiffComparator : DiffUtil.ItemCallback<CompetencyRatingDetailsItem>() {
    override fun areContentsTheSame(oldItem: CompetencyRatingDetailsItem, newItem: CompetencyRatingDetailsItem): Boolean =
        oldItem == newItem

    /**
     * Because identity also uses full equality, an edited item is treated as a removal plus an
     * insertion.
     */
    override fun areItemsTheSame(oldItem: CompetencyRatingDetailsItem, newItem: CompetencyRatingDetailsItem): Boolean =
        oldItem == newItem

}
