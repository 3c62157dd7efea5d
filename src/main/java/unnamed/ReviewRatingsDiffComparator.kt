/*
 * Gives DiffUtil item matching for level-wise review details, comparing whole objects with equals.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.performance.LevelWiseReviewDetails

class ReviewRatingsDiffComparator :
    DiffUtil.ItemCallback<LevelWiseReviewDetails>() {
    /**
     * A review detail with any altered field counts as new, so DiffUtil removes the old row and
     * inserts another.
     */
    override fun areItemsTheSame(
        oldItem: LevelWiseReviewDetails,
        newItem: LevelWiseReviewDetails
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: LevelWiseReviewDetails,
        newItem: LevelWiseReviewDetails
    ) = oldItem == newItem
}
