/*
 * Matches scale rating details between old and new lists for DiffUtil, using equals for both
 * checks.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.performancereview.ScaleRatingDetail

class RatingScaleDiffComparator :
    DiffUtil.ItemCallback<ScaleRatingDetail>() {
    /**
     * No id is compared, so equal details at different positions are interchangeable to DiffUtil.
     */
    override fun areItemsTheSame(
        oldItem: ScaleRatingDetail,
        newItem: ScaleRatingDetail
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: ScaleRatingDetail,
        newItem: ScaleRatingDetail
    ) = oldItem == newItem
}
