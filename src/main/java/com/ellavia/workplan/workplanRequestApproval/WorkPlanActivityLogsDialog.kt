/*
 * Dialog that shows a task's activity log. It gets its view model through Hilt and reads the task
 * from navigation arguments. Setup runs in a fixed order: attach the list adapter and its shimmer
 * placeholder, observe the loader state, then start loading. The loading state switches the list
 * between veiled placeholders and real rows.
 */
package com.ellavia.workplan.workplanRequestApproval

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.workplan.databinding.WorkplanDialogActivityLogsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkPlanActivityLogsDialog : Hilt_WorkPlanActivityLogsDialog<WorkplanDialogActivityLogsBinding, WorkPlanActivityLogsVm>() {

    private val viewModel by viewModels<WorkPlanActivityLogsVm>()
    private val args by navArgs<WorkPlanActivityLogsDialogArgs>()

    override val layoutRes get() = R.layout.workplan_dialog_activity_logs

    override fun createViewModel() = viewModel

    override fun onViewInflated() {
        binding.setViewModel(viewModel)
        title = getString(com.ellavia.domain.R.string.expanse_activity_log)
        observeDialogs(this, viewModel)
        // This must come before any list arrives, because the timesheetLogs binding adapter casts
        // this exact adapter type.
        binding.logList.setAdapter(WorkPlanActivityLogAdapter())
        binding.logList.configure(R.layout.shimmer_request_detail)

        // True covers the list with the shimmer layout configured above, and false reveals the
        // loaded rows.
        viewModel.loaderState.observe(viewLifecycleOwner) { if (it) binding.logList.veil() else binding.logList.unVeil() }
        // Loading starts last, after the adapter and observers are ready; the !! throws if
        // navigation supplied no task item.
        viewModel.initialize(args.taskItem!!)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
