/*
 * Shows a bottom-sheet dialog for approving or rejecting an item named in the navigation
 * arguments, with an optional comment. Its own view model holds the comment and its validation
 * state. The chosen action and comment go to an approval view model scoped to the activity, so the
 * screen that opened the dialog gets the result after the dialog closes.
 */
package com.ellavia.variable.inbox

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.variable.databinding.DialogActionVariableBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActionVariableDialog : Hilt_ActionVariableDialog<DialogActionVariableBinding, ActionVariableVm>() {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    private val viewModel: ActionVariableVm by viewModels()

    override fun createViewModel(): ActionVariableVm = viewModel
    private val approvalViewModel: VariableApprovalVm by activityViewModels()

    override val layoutRes: Int
        get() = R.layout.dialog_action_variable
    private val args by navArgs<ActionVariableDialogArgs>()

    override fun onViewInflated() {
        // The format string gets the lowercased asset label first and args.name second, so both
        // the approve and the reject title must take two arguments in that order.
        title = String.format(
            getString(if (args.isReject) com.ellavia.domain.R.string.title_reject else com.ellavia.domain.R.string.title_approve),
            getString(R.string.asset).lowercase(),
            args.name
        )
        viewModel.rejected.value = args.isReject
        observeDialogs(viewModel)
        // This runs on every change, including the first empty value, and keeps commentError
        // current.
        viewModel.comment.observe(viewLifecycleOwner) {
            viewModel.validateComment()
        }
        // The secondary button sends false and the primary button sends true. A null comment is
        // sent as an empty string.
        binding.secondaryButton.setSafeOnClickListener {
            val comment = viewModel.comment.value ?: ""
            approvalViewModel.action(false, comment)
            dismiss()
        }
        binding.primaryButton.setSafeOnClickListener {
            val comment = viewModel.comment.value ?: ""
            approvalViewModel.action(true, comment)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built.
        setStyle(DEFAULT_STYLE, R.style.CustomBottomSheetDialogTheme)
    }
}
