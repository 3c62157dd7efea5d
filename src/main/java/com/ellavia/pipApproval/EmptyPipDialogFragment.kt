/*
 * Acts as a pass-through dialog. As soon as its view is inflated, it navigates to either the PIP
 * approval screen or the PIP evaluation screen, forwarding the task item from its arguments.
 */
package com.ellavia.pipApproval

import androidx.fragment.app.viewModels
import com.ellavia.talvovan.databinding.DialogJobEmptyBinding
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.base.BaseDialogViewModel
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.viewmodel.BaseVm

class EmptyPipDialogFragment : Hilt_EmptyPipDialogFragment<DialogJobEmptyBinding, BaseDialogViewModel>() {

    private val viewModel by viewModels<BaseDialogViewModel>()
    private val args by navArgs<EmptyPipDialogFragmentArgs>()
    override val layoutRes: Int
        get() = R.layout.dialog_job_empty

    override fun createViewModel(): BaseDialogViewModel {
        return viewModel
    }

    override fun onViewInflated() {
        // isApproval picks the destination, and both directions pass null as their second
        // argument.
        val directions = if (args.isApproval) {
            EmptyPipDialogFragmentDirections.actionToPipApprovalFragment(args.taskItem, null)
        } else {
            EmptyPipDialogFragmentDirections.actionToPipEvaluationFragment(args.taskItem, null)
        }
        navController.safeNavigate(directions)
    }
}
