/*
 * Binds WorkFlowItem rows for a RecyclerView list using one layout, with a diff comparator passed
 * to the base adapter. The first row hides its bottom line view and the last row hides its left
 * line view. Archive mode shows the title, and shows the name only for pending items. The item's
 * first list entry drives the delegation text and is what name and description taps send to the
 * listener.
 */
package com.ellavia.talvovan.workflow

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.WorkFlowItem
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.model.WorkflowAction
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.talvovan.databinding.ItemWorkflowBinding
import unnamed.WorkFlowDiffComparator

class WorkFlowAdapter(val archive: Boolean,val listener: OnItemClickListener<WorkflowAction>) : BaseRvAdapter<WorkFlowItem>(WorkFlowDiffComparator()){
    override fun getLayoutResForViewType(viewType: Int): Int {
       return R.layout.item_workflow
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseVh).binding as ItemWorkflowBinding
        val workFlowItem = getItem(position) as WorkFlowItem
        binding.setWorkFlowItem(workFlowItem)
        // Both branches set visibility because holders are recycled, so a row once bound at
        // position 0 would otherwise stay hidden.
        if(position==0) binding.bottomLineView.visibility = View.GONE
        else binding.bottomLineView.visibility = View.VISIBLE

        if(archive){
            binding.titleView.show()
            if(workFlowItem.pending)binding.nameView.show()
            else binding.nameView.hide()
        }
        // first() throws NoSuchElementException on an empty list, so every bound item needs at
        // least one entry.
        val item = workFlowItem.list.first()
        if(item.isTaskDelegation){
          // The resource format slots are filled in order with first name, employee code and the
          // formatted delegation date.
          val str=  binding.dateView.context.getString(com.ellavia.domain.R.string.workflow_delegation_txt).format(item.delegationFirstName,item.delegationEmployeeCode,DateTimeUtil.formatDate(item.delegationDate, "dd MMM, yyyy"))
            binding.dateView.text = str
            binding.dateView.show()
        }
        else binding.dateView.hide()
        if(position==itemCount-1) binding.leftLineView.visibility = View.GONE
        else binding.leftLineView.visibility = View.VISIBLE
        binding.nameView.setSafeOnClickListener {
            // The item is read again by its current adapter position when clicked, not captured
            // at bind time.
            val pos = holder.adapterPosition
            // NO_POSITION means the holder is no longer bound to a current item, so the tap is
            // dropped.
            if (pos != RecyclerView.NO_POSITION)
                listener.onItemClick(WorkflowAction.SendReminderAction((getItem(pos) as WorkFlowItem).list.first()))
        }

        binding.descriptionView.setSafeOnClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION)
                listener.onItemClick(WorkflowAction.ViewFormAction((getItem(pos) as WorkFlowItem).list.first()))
        }
    }
}
