/*
 * Shows ScaleRatingDetail entries in a RecyclerView, one item_rating_scale row each. It relies on
 * BaseRvAdapter for view holder creation and list diffing through RatingScaleDiffComparator, and
 * binds each row by handing the item at its position to the generated binding.
 */
package com.ellavia.performancereview

import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import com.ellavia.android.R
import com.ellavia.domain.model.performancereview.ScaleRatingDetail
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.performancereview.databinding.ItemRatingScaleBinding
import unnamed.RatingScaleDiffComparator
import androidx.recyclerview.widget.RecyclerView

class RatingScaleAdapter(lifecycleOwner: LifecycleOwner) :
    BaseRvAdapter<ScaleRatingDetail>(
        RatingScaleDiffComparator(),
        lifecycleOwner
    ) {

    /**
     * The holder must be a BaseVh whose binding is an ItemRatingScaleBinding; any other holder or
     * binding type throws a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding =
            (holder as BaseVh).binding as ItemRatingScaleBinding
        binding.setScaleRatingDetail(getItem(position) as ScaleRatingDetail)
    }

    /**
     * Every view type maps to this one layout, which keeps the binding cast in onBindViewHolder
     * valid.
     */
    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_rating_scale
}
