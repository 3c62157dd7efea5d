/*
 * Binds each OthersRatingItem into a single row layout and passes taps on the row's avatar to the
 * listener supplied by the dialog.
 */
package com.ellavia.performancereview.othersrating

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.performancereview.OthersRatingItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.performancereview.databinding.ItemOthersRatingBinding
import unnamed.OthersRatingsDiffComparator

class OthersRatingsAdapter(private val itemClickListener: OnItemClickListener<OthersRatingItem>) :
    BaseRvAdapter<OthersRatingItem>(OthersRatingsDiffComparator()) {

    /**
     * Every view type maps to the same layout, so viewType is ignored.
     */
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_others__rating
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as BaseVh) {
            // The cast expects the holder's binding to come from item_others__rating, the only
            // layout returned above; any other binding throws ClassCastException.
            val binding = binding as ItemOthersRatingBinding
            binding.ratingItem = getItem(position) as OthersRatingItem
            with(binding.avatar) {
                setSafeOnClickListener {
                    itemClickListener.onItemClick(getItem(position) as OthersRatingItem)
                }
            }
        }
    }
}
