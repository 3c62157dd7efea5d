/*
 * Shows a dialog that lists request-workflow detail entries passed in through navigation
 * arguments. The Hilt-provided view model is handed to the base class and bound to the layout.
 * Once the view is inflated, the recycler gets a detail adapter, and the argument entries are
 * copied into a new list that is pushed into the view model's detail LiveData.
 */
package com.ellavia.talvovan.workflow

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
class WorkFlowDetailDialog :
    Hilt_WorkFlowDetailDialog<DialogRequestWorkflowDetailBinding, RequestWorkflowDetailVm>() {
    private val viewModel by viewModels<RequestWorkflowDetailVm>()
    override val layoutRes: Int
        get() = R.layout.dialog_request_workflow_detail

    private val args: WorkFlowDetailDialogArgs by navArgs()

    override fun createViewModel(): RequestWorkflowDetailVm = viewModel

    override fun onViewInflated() {
        binding.setWorkflowVm(viewModel)
       binding.recyclerView.adapter = RequestWorkFlowDetailAdapter()
        viewModel.detailLiveData.asMutable().setValue(arrayListOf<RequestWorkFlow>().apply {
            addAll(args.details)   })
    }
}
