/*
 * Diff callback for review type detail items, using equals for both the identity and the content
 * check.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.performancereview.model.ReviewTypeDetailItem

class ReviewTypeDiffComparator :
    DiffUtil.ItemCallback<ReviewTypeDetailItem>() {
    /**
     * Without a key field, an edited review type is diffed as a removal and an insertion rather
     * than an update.
     */
    override fun areItemsTheSame(
        oldItem: ReviewTypeDetailItem,
        newItem: ReviewTypeDetailItem
    ) = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: ReviewTypeDetailItem,
        newItem: ReviewTypeDetailItem
    ) = oldItem == newItem
}
