/*
 * Shows a list of activity workflow entries in a RecyclerView with a single row layout. The view
 * type returned for each row is the layout id, and binding sets that row's workflow on the
 * generated item binding.
 */
package com.ellavia.pipApproval.activityWorkflow

import androidx.recyclerview.widget.RecyclerView

import com.ellavia.android.R
import com.ellavia.domain.model.inbox.ActivityWorkflow
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.pip.databinding.ItemPipActivityLogBinding

import unnamed.ActivityWorkFlowPipDiffComparator

class ActivityWorkflowPipAdapter : BaseRvAdapter<ActivityWorkflow>(
    ActivityWorkFlowPipDiffComparator()
) {
    /**
     * View types are layout ids already, so each one is returned unchanged as the layout to
     * inflate.
     */
    override fun getLayoutResForViewType(viewType: Int) = viewType

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_pip_activity_log
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BaseVh
        // Bindings of any other type are left unbound.
        when (val binding= holder.binding){
            is ItemPipActivityLogBinding -> binding.activityWorkflow = getItem(position) as ActivityWorkflow
        }
    }
}
