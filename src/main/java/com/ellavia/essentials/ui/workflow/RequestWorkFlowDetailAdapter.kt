/*
 * Shows RequestWorkFlow items in a single row layout and lets RequestWorkFlowDetailDiffComparator
 * decide what changed. Binding hands each row's item to the layout's requestWorkFlow variable.
 */
package com.ellavia.essentials.ui.workflow

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.more.RequestWorkFlow
import com.ellavia.essentials.databinding.ItemWorkflowDetailBinding
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.essentials.ui.adapter.RequestWorkFlowDetailDiffComparator

class RequestWorkFlowDetailAdapter : BaseRvAdapter<RequestWorkFlow>(RequestWorkFlowDetailDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int): Int =
        R.layout.item_workflow_detail

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts hold only if every holder is a BaseVh built from item_workflow_detail, which
        // is the only layout this adapter returns.
        val binding = ((holder as BaseVh).binding as ItemWorkflowDetailBinding)
        val item = getItem(position)
        binding.requestWorkFlow = item as RequestWorkFlow
    }

}
