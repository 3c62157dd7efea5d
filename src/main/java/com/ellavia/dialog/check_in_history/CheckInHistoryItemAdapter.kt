/*
 * RecyclerView adapter that renders every check-in history item with one row layout, leaving list
 * updates to BaseRvAdapter and its diff comparator.
 */
package com.ellavia.dialog.check_in_history

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.dialog.CheckInHistoryDiffComparator
import com.ellavia.dialog.databinding.ItemCheckInHistoryBinding
import com.ellavia.domain.model.performancereview.PerformanceReviewCheckInHistoryDetailsItem
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh

class CheckInHistoryItemAdapter : BaseRvAdapter<PerformanceReviewCheckInHistoryDetailsItem>(CheckInHistoryDiffComparator()) {

    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_check_in_history

    /**
     * The casts rely on every view type using item_check_in_history; binding getItem(position)
     * pushes that row's data into the layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemCheckInHistoryBinding)
            .setItem(getItem(position))
    }
}
