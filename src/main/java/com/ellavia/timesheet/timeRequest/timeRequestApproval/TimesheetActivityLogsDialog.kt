/*
 * Shows a request's activity log in a dialog. It binds the view model to the layout and gives the
 * list an adapter and a shimmer placeholder layout. It then covers or uncovers the list with that
 * placeholder as loaderState changes, and finally asks the view model to load the log for the task
 * item passed in the navigation arguments.
 */
package com.ellavia.timesheet.timeRequest.timeRequestApproval

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.timesheet.databinding.TimesheetDialogActivityLogsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TimesheetActivityLogsDialog :
    Hilt_TimesheetActivityLogsDialog<TimesheetDialogActivityLogsBinding, TimesheetActivityLogsVm>() {

    private val viewModel by viewModels<TimesheetActivityLogsVm>()
    private val args: TimesheetActivityLogsDialogArgs by navArgs()

    override val layoutRes get() = R.layout.timesheet_dialog_activity_logs

    override fun createViewModel() = viewModel

    override fun onViewInflated() {
        binding.setActivityLogsViewModel(viewModel)
        title = getString(com.ellavia.domain.R.string.expanse_activity_log)
        observeDialogs(viewModel)
        binding.logsView.setAdapter(TimesheetActivityLogAdapter())
        binding.logsView.configure(R.layout.shimmer_request_detail)
        viewModel.loaderState
            .observe(viewLifecycleOwner) { isProgress: Boolean ->
                if (isProgress) {
                    binding.logsView.veil()
                } else {
                    binding.logsView.unVeil()
                }
            }
        // Runs on every view inflation, so a recreated view fetches the log again. The loaderState
        // observer is already attached by this point.
        viewModel.initialize(args.taskItem)
    }
}
