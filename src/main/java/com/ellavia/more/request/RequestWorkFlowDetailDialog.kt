/*
 * Shows workflow detail entries that arrive as navigation arguments by binding the view model to
 * the layout, attaching a detail adapter to the recycler view and copying the entries into the
 * view model's detail live data.
 */
package com.ellavia.more.request

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.more.RequestWorkFlow
import com.ellavia.essentials.databinding.DialogRequestWorkflowDetailBinding
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.workflow.RequestWorkFlowDetailAdapter
import com.ellavia.essentials.ui.workflow.RequestWorkflowDetailVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestWorkFlowDetailDialog :
    Hilt_RequestWorkFlowDetailDialog<DialogRequestWorkflowDetailBinding, RequestWorkflowDetailVm>() {

    override val layoutRes: Int
        get() = R.layout.dialog_request_workflow_detail

    private val viewModel: RequestWorkflowDetailVm by viewModels()

    /**
     * Returns the same lazily created instance that is bound to the layout below.
     */
    override fun createViewModel() = viewModel

    private val navArgs: RequestWorkFlowDetailDialogArgs by navArgs()

    override fun onViewInflated() {
        binding.setWorkflowVm(viewModel)
        binding.recyclerView.adapter = RequestWorkFlowDetailAdapter()
        // Builds a new mutable list from the argument entries, so the live data holds its own list
        // rather than the argument.
        val list = mutableListOf<RequestWorkFlow>().apply {
            addAll(navArgs.details)
        }
        viewModel.detailLiveData.asMutable().value = list
    }
}
