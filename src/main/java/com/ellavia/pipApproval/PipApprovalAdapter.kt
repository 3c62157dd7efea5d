/*
 * Shows each InitiativePIP as a row and turns taps on the row, its delete icon and its edit icon
 * into DetailsAction, RemoveAction and EditAction events for the listener. Rows are diffed by
 * PipApprovalItemDiffComparator through the base adapter, and every row gets the same isEvaluation
 * value.
 */
package com.ellavia.pipApproval

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.performance.InitiativePIP
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.pip.databinding.PipApprovalItemBinding
import unnamed.PipApprovalItemDiffComparator

class PipApprovalAdapter(
    private val listener: OnItemClickListener<PipApprovalItemAction>,
    private val isEvaluation: Boolean = false,
) :
    BaseRvAdapter<InitiativePIP>(
        PipApprovalItemDiffComparator()
    ) {

    override fun getLayoutResForViewType(viewType: Int): Int =
        R.layout.evrezo_item

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Assumes every holder is a BaseVh whose binding is a PipApprovalItemBinding; any other
        // holder or binding type throws ClassCastException here.
        val binding = ((holder as BaseVh).binding as PipApprovalItemBinding)
        val item = getItem(position)
        binding.initiative = item
        // Same value for every row, fixed when the adapter is built.
        binding.selected = isEvaluation
        // Listeners are set again on each bind so a recycled holder reports the item bound now;
        // each lambda captures the item read at this position during this bind.
        binding.deleteIcon.setSafeOnClickListener {
            listener.onItemClick(PipApprovalItemAction.RemoveAction(item))
        }
        binding.editIcon.setSafeOnClickListener {
            listener.onItemClick(PipApprovalItemAction.EditAction(item))
        }
        binding.root.setSafeOnClickListener {
            listener.onItemClick(PipApprovalItemAction.DetailsAction(item))
        }
    }
}
