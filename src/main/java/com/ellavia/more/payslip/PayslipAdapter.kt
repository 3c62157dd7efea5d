/*
 * Displays a payslip list made of header rows and entry rows, and only the entry rows are bound to
 * data and given click handling. Each row's layout resource doubles as its view type:
 * getItemViewType picks the layout, and getLayoutResForViewType hands it straight back to the base
 * adapter for inflation.
 */
package com.ellavia.more.payslip

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.more.databinding.ItemPayslipListBinding
import unnamed.PaySlipDiffComparator

internal class PayslipAdapter(
    val listener: OnItemClickListener<PayslipItem>
) : BaseRvAdapter<PayslipItem>(PaySlipDiffComparator()) {
    /**
     * Any other PayslipItem subtype throws, so a new subtype needs a layout here before it can be
     * submitted.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is PayslipItem.PayslipHeader -> R.layout.item_payslip_header
        is PayslipItem.PayslipListItem -> R.layout.item_payslip_list
        else -> throw IllegalArgumentException("Could not display item ${getItem(position)}")
    }

    override fun getLayoutResForViewType(viewType: Int): Int = viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows match no branch and receive no data binding or click handler.
        when (val binding = (holder as BaseVh).binding) {
            is ItemPayslipListBinding -> {
                with(getItem(position) as PayslipItem.PayslipListItem) {
                    binding.setItem(this)
                    // The handler is set again on every bind, so a recycled view reports the item
                    // currently at its position.
                    binding.rootLayout.setOnClickListener {
                        listener.onItemClick(this)
                    }
                }
            }
        }
    }
}
