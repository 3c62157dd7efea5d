/*
 * Dialog fragment that navigates onward as soon as its layout is inflated: to timesheet approval
 * when the arguments carry a task item, otherwise to the request-time screen.
 */
package com.ellavia.timesheet

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.base.BaseDialogViewModel
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.BaseDialogFragment
import com.ellavia.essentials.viewmodel.BaseVm

class EmptyTimesheetDialogFragment: BaseDialogFragment<ViewDataBinding, BaseVm>() {
    /**
     * Created per fragment and handed to the base class through createViewModel.
     */
    private val viewModel by viewModels<BaseDialogViewModel>()
    private val args by navArgs<EmptyTimesheetDialogFragmentArgs>()

        @get:LayoutRes
        override val layoutRes: Int get() = R.layout.dialog_job_empty

        override fun createViewModel(): BaseVm = viewModel

        override fun onViewInflated() {
            args.taskItem?.let {
                navController.safeNavigate(
                        EmptyTimesheetDialogFragmentDirections.actionInboxFragmentToTimesheetApprovalFragment(
                                it
                        )
                )
            } ?: kotlin.run {
                // Reached when taskItem is null; this branch uses plain navigate, not
                // safeNavigate.
                navController.navigate(R.id.action_to_request_time_fragment)
            }
        }
}
