/*
 * Shows each TaskDetails as a workplan_item row in a RecyclerView, with list changes diffed by
 * WorkPlanApprovalItemDiffComparator. On each bind it sets the item on the binding and attaches a
 * checkbox listener built from this adapter and that item. It also tints the action text through
 * getStatusColor, using nameAction.
 */
package com.ellavia.workplan.workplanRequestApproval

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import approval.ui.ApprovalCheckedChangeListener
import com.ellavia.android.R
import com.ellavia.domain.model.request.TaskDetails
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.workplan.dataBinding.WorkPlanApprovalItemDiffComparator
import com.ellavia.workplan.databinding.WorkplanItemBinding

class WorkRequestAdapter(
    val listener: OnItemClickListener<WorkApprovalItemAction>,
    val context: Context,
    lifecycleOwner: LifecycleOwner
) : BaseRvAdapter<TaskDetails>(WorkPlanApprovalItemDiffComparator(), lifecycleOwner) {

    /**
     * A single layout serves every view type, which is why onBindViewHolder can cast each binding
     * to WorkplanItemBinding.
     */
    override fun getLayoutResForViewType(viewType: Int) = R.layout.workplan_item

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = (holder as BaseVh).binding as WorkplanItemBinding
        binding.setTaskDetails(item)
        // The listener is replaced on every bind, so a recycled row reports checks against its
        // current item rather than a previous one.
        binding.checkBox.setOnCheckedChangeListener(ApprovalCheckedChangeListener(1, binding, this, item))

        binding.nameActionText.setTextColor(context.getColor(getStatusColor(item.nameAction)))
    }
}
