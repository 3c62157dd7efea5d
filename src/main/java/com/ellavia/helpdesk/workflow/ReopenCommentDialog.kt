package com.ellavia.helpdesk.workflow

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.BaseDialogFragment
import com.ellavia.goals.creategoal.DispatchingObserver
import com.ellavia.helpdesk.databinding.ViewDialogReopenCommentBinding
import com.ellavia.helpdesk.detail.HelpdeskSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReopenCommentDialog : BaseDialogFragment<ViewDialogReopenCommentBinding, ReopenCommentVm>() {

    private val viewModel: ReopenCommentVm by viewModels()

    /**
     * Scoped to the activity rather than the dialog, so the comment sent from here is still
     * delivered after dismiss() destroys this dialog.
     */
    private val sharedViewModel by activityViewModels<HelpdeskSharedViewModel>()

    override fun getLayoutRes(): Int {
        return R.layout.view_dialog_reopen_comment
    }

    override fun createViewModel(): ReopenCommentVm {
        return viewModel
    }

    override fun onViewInflated() {
        binding!!.viewModel = viewModel

        // A null reason is sent as an empty string, so the receiver always gets a String.
        binding!!.doneBtn.setSafeOnClickListener {
            // Hand the entered comment to the shared view model, then close.
            sharedViewModel.priorityEvent.asMutable().k(viewModel.reason.value ?: "")
            // Closes only after the value is posted.
            dismiss()
        }

        viewModel.reason.observe(viewLifecycleOwner, DispatchingObserver(this, 7))
    }
}
