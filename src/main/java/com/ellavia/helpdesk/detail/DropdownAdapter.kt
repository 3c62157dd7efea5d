/*
 * Shows a list that mixes heading rows and selectable content rows in a RecyclerView, picking each
 * row's layout from the item's subtype. getItemViewType returns a layout resource id, which
 * getLayoutResForViewType hands back unchanged as the layout to inflate. onBindViewHolder then
 * matches on the binding's type to cast the item and bind it. Only content rows send clicks to the
 * listener.
 */
package com.ellavia.helpdesk.detail

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.helpdesk.databinding.ItemHelpdeskDropdownBinding
import com.ellavia.helpdesk.databinding.ItemHelpdeskDropdownTitleBinding
import com.ellavia.helpdesk.detail.DropdownItem.ItemContent
import com.ellavia.helpdesk.detail.DropdownItem.ItemHeading

class DropdownAdapter(
    val listener: OnItemClickListener<ItemContent>
) : BaseRvAdapter<DropdownItem>(DropdownDiffComparator()) {

    // The view type is the layout resource itself
    override fun getLayoutResForViewType(viewType: Int): Int {
        return viewType
    }

    override fun getItemViewType(position: Int): Int {
        // Any DropdownItem other than ItemHeading or ItemContent throws here, so a new subclass
        // needs its own branch.
        return when (val item = getItem(position)) {
            is ItemHeading -> R.layout.item_helpdesk_dropdown_title
            is ItemContent -> R.layout.item_helpdesk_dropdown
            else -> throw java.lang.IllegalArgumentException("Could not display item $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val binding = (holder as BaseVh).binding) {
            is ItemHelpdeskDropdownTitleBinding -> {
                val item = getItem(position) as ItemHeading
                binding.setItem(item)
            }
            is ItemHelpdeskDropdownBinding -> {
                val item = getItem(position) as ItemContent
                binding.setItem(item)
                // The click handler captures the item bound at this position, so a click reports
                // that item.
                binding.radioTV.setSafeOnClickListener {
                    listener.onItemClick(item)
                }
            }
        }
    }
}
