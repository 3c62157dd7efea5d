/*
 * Lists LeaveBalanceYTD items in a RecyclerView with a single row layout, diffing through
 * LeaveDiffComparator in the base adapter and reporting row taps to the listener.
 */
package com.ellavia.more.leave

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.more.LeaveBalanceYTD
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.more.databinding.ItemLeaveBalanceBinding
import unnamed.LeaveDiffComparator

class LeaveAdapter(
    private val listener: OnItemClickListener<LeaveBalanceYTD>
) :
    BaseRvAdapter<LeaveBalanceYTD>(
        LeaveDiffComparator()
    ) {

    override fun getLayoutResForViewType(viewType: Int): Int = R.layout.item_leave_balance

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BaseVh
        val viewBinding = viewHolder.binding as ItemLeaveBalanceBinding
        viewBinding.setLeaveBalanceYTD(getItem(position))
        // The tap reads the item from the binding at click time instead of capturing the position,
        // so a recycled row reports the item bound to it at that moment; a row with no bound item
        // throws.
        viewBinding.clRoot.setSafeOnClickListener {
            val leaveBalance =
                viewBinding.mLeaveBalanceYTD
                    ?: throw NullPointerException("null cannot be cast to non-null type com.ellavia.domain.model.more.LeaveBalanceYTD")
            listener.onItemClick(leaveBalance)
        }
    }
}
