/*
 * Binds each LevelWiseReviewDetails entry into an item_review_rating row. Diffing is left to the
 * ReviewRatingsDiffComparator that is passed to the base adapter.
 */
package com.ellavia.performancereview.reviewrating

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.performance.LevelWiseReviewDetails
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.performancereview.databinding.ItemReviewRatingBinding
import unnamed.ReviewRatingsDiffComparator

class ReviewRatingsAdapter : BaseRvAdapter<LevelWiseReviewDetails>(ReviewRatingsDiffComparator()) {
    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_review_rating
    }

    /**
     * The casts expect BaseVh holders built with ItemReviewRatingBinding, which matches the fixed
     * layout above.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemReviewRatingBinding).levelWiseReviewDetails =
            getItem(position) as LevelWiseReviewDetails
    }
}
