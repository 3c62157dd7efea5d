/*
 * DiffUtil callback for level-wise review details that relies on == equality for both identity and
 * content.
 */
package com.ellavia.dialog

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.performance.LevelWiseReviewDetails

class RatingsDiffComparator : DiffUtil.ItemCallback<LevelWiseReviewDetails>() {
    override fun areContentsTheSame(
        oldItem: LevelWiseReviewDetails,
        newItem: LevelWiseReviewDetails
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: LevelWiseReviewDetails,
        newItem: LevelWiseReviewDetails
    ): Boolean {
        // An entry with any changed field is not matched to its old version, so DiffUtil handles
        // it as removed and re-added.
        return oldItem == newItem
    }
}
