/*
 * Binds each OneOnOnePIP to the pip_one_on_one layout and turns taps into PipOneOnOneItemAction
 * events for the listener. The delete icon sends a remove action, the edit icon an edit action,
 * and a tap elsewhere on the row a details action. isEvaluation goes to the binding as its
 * editable flag, and PipOneOnOneItemDiffComparator compares the items.
 */
package com.ellavia.pipApproval

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.performance.OneOnOnePIP
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.pip.databinding.PipOneOnOneBinding
import unnamed.PipOneOnOneItemDiffComparator

class PipOneOnOneAdapter(
    private val listener: OnItemClickListener<PipOneOnOneItemAction>,
    private val isEvaluation: Boolean = false
) : BaseRvAdapter<OneOnOnePIP>(PipOneOnOneItemDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int) = R.layout.pip_one_on_one
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BaseVh
        val binding = (holder.binding as PipOneOnOneBinding)
        val item = getItem(position)
        binding.setPip(item)
        binding.setEditable(isEvaluation)
        binding.deleteIcon.setSafeOnClickListener {
            // The item is read from the binding when the click happens, so a holder that has been
            // rebound reports its current item.
            listener.onItemClick(PipOneOnOneItemAction.RemoveAction(binding.pip!!))
        }
        binding.editIcon.setSafeOnClickListener {
            listener.onItemClick(PipOneOnOneItemAction.EditAction(binding.pip!!))
        }
        binding.root.setSafeOnClickListener {
            listener.onItemClick(PipOneOnOneItemAction.DetailsAction(binding.pip!!))
        }
    }
}
