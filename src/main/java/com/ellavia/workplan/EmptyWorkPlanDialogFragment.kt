/*
 * Forwards the user from this dialog to another screen as soon as its view is inflated, choosing
 * the destination from the navigation arguments: a task item together with isApproval picks the
 * approval screen or the share-plan request screen, and no task item picks the request-time
 * screen. The view model is a plain BaseDialogViewModel obtained through the lazy viewModels
 * delegate.
 */
package com.ellavia.workplan

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.base.BaseDialogViewModel
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.BaseDialogFragment
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.talvovan.databinding.DialogJobEmptyBinding

class EmptyWorkPlanDialogFragment : BaseDialogFragment<DialogJobEmptyBinding, BaseVm>() {

    override val layoutRes: Int
        get() = R.layout.dialog_job_empty

    override fun createViewModel(): BaseVm {
        return dialogViewModelLazy
    }

    private val dialogViewModelLazy by viewModels<BaseDialogViewModel>()
    /**
     * The navArgs delegate reads the fragment's arguments on first access, so the checks below all
     * see the same parsed arguments.
     */
    private val navArgsLazy by navArgs<EmptyWorkPlanDialogFragmentArgs>()

    // Opens the approval or share-plan screen for a given task, otherwise the request-time screen.
    override fun onViewInflated() {
        if (navArgsLazy.taskItem != null) {
            if (navArgsLazy.isApproval) {
                // The approval action gets taskItem with !!, while the share-plan action takes it
                // as is.
                navController.safeNavigate(
                    EmptyWorkPlanDialogFragmentDirections.actionInboxFragmentToWorkplanApprovalFragment(
                        navArgsLazy.taskItem!!
                    )
                )
            } else {
                navController.safeNavigate(
                    EmptyWorkPlanDialogFragmentDirections.actionToSharePlanRequestFragment(
                        navArgsLazy.taskItem
                    )
                )
            }
        } else {
            // This branch passes no task to the request-time screen.
            navController.safeNavigate(
                EmptyWorkPlanDialogFragmentDirections.actionToRequestTimeFragment()
            )
        }
    }
}
