/*
 * Binds each Ticket to the item_ticket layout, uses TicketDiffComparator for diffing, and gives
 * every row the same click listener.
 */
package com.ellavia.more.tickets

import androidx.recyclerview.widget.RecyclerView
import androidx.annotation.LayoutRes
import com.ellavia.android.R
import com.ellavia.domain.model.more.Ticket
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.more.databinding.ItemTicketBinding
import unnamed.TicketDiffComparator

class TicketsAdapter(private val listener: OnItemClickListener<Ticket>) :
    BaseRvAdapter<Ticket>(TicketDiffComparator()) {

    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int) = R.layout.item_ticket

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on holders being BaseVh; the binding is always ItemTicketBinding
        // because every view type maps to item_ticket.
        val binding = (holder as BaseVh).binding as ItemTicketBinding
        binding.setTicket(getItem(position) as Ticket?)
        binding.setOnItemClickListener(listener)
    }
}
