/*
 * Shows activity logs in a dialog. Once the view is inflated, it binds the view model, sets the
 * title, observes dialog events, attaches an ActivityLogAdapter and then asks the view model to
 * load logs for the initiativeDetail navigation argument.
 */
package com.ellavia.more.galvotro

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.more.databinding.ViewDialogActivityLogsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivityLogsDialog : Hilt_ActivityLogsDialog<ViewDialogActivityLogsBinding, ActivityLogsVm>() {

    private val viewModel: ActivityLogsVm by viewModels()

    /**
     * Returns the same lazily created instance that the binding and the loader use.
     */
    override fun createViewModel() = viewModel
    private val args: ActivityLogsDialogArgs by navArgs()

    override val layoutRes = R.layout.view_dialog_activity_logs

    override fun onViewInflated() {
        binding.setViewModel(viewModel)
        title = getString(com.ellavia.domain.R.string.activity_log)
        observeDialogs(viewModel)
        binding.logsList.adapter = ActivityLogAdapter()
        viewModel.loadActivityLogs(args.initiativeDetail)
    }
}
