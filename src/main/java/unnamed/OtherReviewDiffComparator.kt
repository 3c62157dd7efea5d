/*
 * Diffs OtherReviewItem lists with equals as both the identity and the content test. Since
 * areContentsTheSame is reached only for pairs already equal, it adds no further distinction.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.performancereview.OtherReviewItem

class OtherReviewDiffComparator : DiffUtil.ItemCallback<OtherReviewItem>() {

    override fun areItemsTheSame(oldItem: OtherReviewItem, newItem: OtherReviewItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: OtherReviewItem, newItem: OtherReviewItem): Boolean {
        return oldItem == newItem
    }
}
