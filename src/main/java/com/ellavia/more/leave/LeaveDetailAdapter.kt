/*
 * Lists monthly leave ledger entries with a single item layout for every view type.
 * LeaveDetailDiffComparator decides which rows change when a new list is submitted.
 */
package com.ellavia.more.leave

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.more.MonthlyLeaveLedger
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.more.databinding.ItemLeaveDetailsBinding
import unnamed.LeaveDetailDiffComparator

class LeaveDetailAdapter : BaseRvAdapter<MonthlyLeaveLedger>(
    LeaveDetailDiffComparator()
){

    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_leave_details
    /**
     * The holder must be a BaseVh whose binding is an ItemLeaveDetailsBinding, or the casts throw.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemLeaveDetailsBinding).setMonthlyLeaveLedger(getItem(position))
    }
}
