/*
 * Dialog that shows activity logs for a PIP initiative, reusing a shared activity-log layout, view
 * model and adapter. The view model comes from viewModels() and reaches the base class through
 * createViewModel(). After inflation the dialog binds the view model, sets the title, observes its
 * dialogs and attaches the adapter. It then loads logs for the initiative given in the navigation
 * arguments.
 */
package com.ellavia.pipApproval.evaluation

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.more.databinding.ViewDialogActivityLogsBinding
import com.ellavia.more.galvotro.ActivityLogAdapter
import com.ellavia.more.galvotro.ActivityLogsDialogArgs
import com.ellavia.more.galvotro.ActivityLogsVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivityLogsPIPDialog : Hilt_ActivityLogsPIPDialog<ViewDialogActivityLogsBinding, ActivityLogsVm>() {

    override val layoutRes = com.ellavia.android.R.layout.view_dialog_activity_logs

    private val viewModelLazy by viewModels<ActivityLogsVm>()

    private val args: ActivityLogsDialogArgs by navArgs()

    override fun createViewModel(): ActivityLogsVm {
        return viewModelLazy
    }

    override fun onViewInflated() {
        (binding!! as ViewDialogActivityLogsBinding).setViewModel(viewModelLazy)
        title = getString(com.ellavia.domain.R.string.activity_log)
        observeDialogs(viewModelLazy)
        (binding!! as ViewDialogActivityLogsBinding).logsList.adapter = ActivityLogAdapter()
        viewModelLazy.loadActivityLogs(args.initiativeDetail)
    }
}
