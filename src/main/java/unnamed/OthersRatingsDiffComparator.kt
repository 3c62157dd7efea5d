/*
 * Compares OthersRatingItem values for DiffUtil by equals in both callbacks, so a rating whose
 * equals result changes is animated as a removal plus an insertion.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.performancereview.OthersRatingItem

class OthersRatingsDiffComparator : DiffUtil.ItemCallback<OthersRatingItem>() {

    override fun areItemsTheSame(oldItem: OthersRatingItem, newItem: OthersRatingItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: OthersRatingItem, newItem: OthersRatingItem): Boolean {
        return oldItem == newItem
    }
}
