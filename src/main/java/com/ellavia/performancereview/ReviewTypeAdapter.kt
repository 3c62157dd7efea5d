/*
 * Shows review-type rows in a RecyclerView by binding each ReviewTypeDetailItem into the
 * item_review_type layout. Taps on a row's icon go to the listener given at construction. Which
 * views show depends on the row's position: the first row hides its indicator view and the last
 * row hides its separator view.
 */
package com.ellavia.performancereview

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.performancereview.databinding.ItemReviewTypeBinding
import com.ellavia.performancereview.model.ReviewTypeDetailItem
import unnamed.ReviewTypeDiffComparator

class ReviewTypeAdapter constructor(listener: OnItemClickListener<ReviewTypeDetailItem>, lifecycleOwner: LifecycleOwner) : BaseRvAdapter<ReviewTypeDetailItem>(ReviewTypeDiffComparator(), lifecycleOwner) {

    private val itemClickListener = listener

    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_review_type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes BaseRvAdapter created this holder as a BaseVh whose binding is an
        // ItemReviewTypeBinding. Any other holder type throws here.
        holder as BaseVh
        val binding = holder.binding as ItemReviewTypeBinding
        binding.reviewTypeDetailItem = getItem(position) as ReviewTypeDetailItem
        binding.run {
            // Both views are reset to visible first because holders are recycled. Without this, a
            // holder that was once the first or last row would keep a hidden view at any position.
            indicatorView.visibility = View.VISIBLE
            separatorView.visibility = View.VISIBLE
            // The branches are exclusive. In a one-item list, position 0 is also the last row, so
            // only the indicator is hidden and the separator stays visible.
            if (position == 0){
                indicatorView.visibility = View.INVISIBLE
            }
            else if (position == itemCount -1 ){
                separatorView.visibility = View.INVISIBLE
            }
            iconView.setSafeOnClickListener {
                // The item is read from the binding at click time, so the listener gets whatever
                // item was bound to this holder most recently.
                itemClickListener.onItemClick(binding.reviewTypeDetailItem!!)
            }
        }
    }
}
