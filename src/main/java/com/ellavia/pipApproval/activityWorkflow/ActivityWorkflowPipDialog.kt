/*
 * Dialog that shows the activity log for one task and flow. On inflation it sets an upper-cased
 * title and observes the view model's dialogs. It then attaches the list adapter with a shimmer
 * placeholder and observes the loader state. Finally it passes the navigation arguments to the
 * view model's init, which starts the load. handleLoader turns the boolean loader state into
 * veiling or unveiling the list.
 */
package com.ellavia.pipApproval.activityWorkflow

import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.ellavia.android.R
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.pip.databinding.DialogActivityWorkflowPipBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint
class ActivityWorkflowPipDialog : Hilt_ActivityWorkflowPipDialog<DialogActivityWorkflowPipBinding, ActivityWorkflowPipVm>() {

    @get:LayoutRes
    override val layoutRes: Int
        get() = R.layout.dialog_activity_workflow_pip

    private val viewModel by viewModels<ActivityWorkflowPipVm>()
    override fun createViewModel() = viewModel

    private val args: ActivityWorkflowPipDialogArgs by navArgs()


    override fun onViewInflated() {
        // Locale.ROOT keeps the upper-casing the same on every device locale, for example avoiding
        // the Turkish dotted capital I.
        title = getString(com.ellavia.domain.R.string.activity_log_normal).uppercase(Locale.ROOT)
        observeDialogs(viewModel)
        val mBinding = binding as DialogActivityWorkflowPipBinding
        mBinding.activityList.setAdapter(ActivityWorkflowPipAdapter())
        // The shimmer layout given here is what veil() shows over the list while loading.
        mBinding.activityList.configure(R.layout.shimmer_request_detail)
        viewModel.loaderState.observe(viewLifecycleOwner, ::handleLoader)
        val taskItem = args.taskItem
        val flowId = args.flowId
        // Called on every inflation, so a recreated view starts another load.
        viewModel.init(taskItem, flowId)
    }


    // Shows the veil placeholder over the list while loading.
    private fun handleLoader(visible: Boolean) {
        val mBinding = binding as DialogActivityWorkflowPipBinding
        when(visible){
            true -> {
                mBinding.activityList.veil()
            }
            false -> {
                mBinding.activityList.unVeil()
            }
        }
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
