/*
 * Supplies DiffUtil checks for OfferItem by equals alone. Without a key field, an offer counts as
 * the same item only when it is equal.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.more.offers.OfferItem

class OfferDiffComparator : DiffUtil.ItemCallback<OfferItem>() {

    override fun areItemsTheSame(oldItem: OfferItem, newItem: OfferItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: OfferItem, newItem: OfferItem): Boolean {
        return oldItem == newItem
    }
}
