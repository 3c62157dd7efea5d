package com.ellavia.talvovan.workflow

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.more.RequestWorkFlow
import com.ellavia.essentials.databinding.DialogRequestWorkflowDetailBinding
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.workflow.RequestWorkFlowDetailAdapter
import com.ellavia.essentials.ui.workflow.RequestWorkflowDetailVm
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkFlowDetailDialog :
    BaseRvDialogFragment<DialogRequestWorkflowDetailBinding, RequestWorkflowDetailVm>() {
    private val viewModel by viewModels<RequestWorkflowDetailVm>()
    override fun getLayoutRes(): Int =  R.layout.dialog_request_workflow_detail

    private val args: WorkFlowDetailDialogArgs by navArgs()

    /**
     * The base class gets the same fragment-scoped instance that the binding uses.
     */
    override fun createViewModel(): BaseVm = viewModel

    override fun onViewInflated() {
        binding.workflowVm = viewModel
       binding.recyclerView.adapter = RequestWorkFlowDetailAdapter()
        // The navigation-argument details are copied into a new ArrayList before they are handed
        // to the live data.
        viewModel.detailLiveData.asMutable().setValue(arrayListOf<RequestWorkFlow>().apply {
            addAll(args.details)   })
    }
}
