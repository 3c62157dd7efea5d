/*
 * Shows a task's activity log in a dialog. It gives the list an adapter keyed to the task's
 * request type, veils the list while the view model's loader is on, and asks the view model to
 * load the log from the navigation arguments.
 */
package com.ellavia.talvovan.activity_log

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.ellavia.android.R
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.talvovan.databinding.DialogActivityWorkflowBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint
class ActivityWorkflowDialog : Hilt_ActivityWorkflowDialog<DialogActivityWorkflowBinding, ActivityWorkflowVm>() {

    private val viewModel by viewModels<ActivityWorkflowVm>()

    private val args by navArgs<ActivityWorkflowDialogArgs>()

    override val layoutRes: Int
        get() = R.layout.dialog_activity_workflow

    override fun createViewModel(): ActivityWorkflowVm {
        return viewModel
    }

    override fun onViewInflated() {
        // Locale.ROOT keeps the upper-casing the same whatever the device language is.
        title =
            getString(com.ellavia.domain.R.string.activity_log_normal).uppercase(Locale.ROOT)
        observeDialogs(viewModel)
        binding.workflowList.setAdapter(ActivityWorkflowAdapter(args.taskItem.inboxRequestType))
        // The list gets its shimmer layout here, before loaderState can call veil.
        binding.workflowList.configure(R.layout.shimmer_request_detail)
        viewModel.loaderState.observe(viewLifecycleOwner, ::onLoading)
        // Loading starts only after the adapter and the loader observer are in place; flowId
        // matters only for tasks that are not VARIABLE.
        viewModel.init(args.taskItem, args.flowId)
    }

    override val isTripDetailDialog: Boolean
        get() = true

    /** The log's list shows its shimmer while the log loads. */
    private fun onLoading(loading: Boolean) {
        if (loading) binding.workflowList.veil() else binding.workflowList.unVeil()
    }

    private companion object {
        const val DEFAULT_INDEX = 0
    }
}
