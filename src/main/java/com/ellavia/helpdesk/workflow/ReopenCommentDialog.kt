package com.ellavia.helpdesk.workflow

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.ellavia.android.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.helpdesk.databinding.ViewDialogReopenCommentBinding
import com.ellavia.helpdesk.detail.HelpdeskSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReopenCommentDialog : Hilt_ReopenCommentDialog<ViewDialogReopenCommentBinding, ReopenCommentVm>() {

    val viewModel: ReopenCommentVm by viewModels()

    /**
     * Scoped to the activity rather than the dialog, so the comment sent from here is still
     * delivered after dismiss() destroys this dialog.
     */
    private val sharedViewModel by activityViewModels<HelpdeskSharedViewModel>()

    override val layoutRes: Int
        get() = R.layout.view_dialog_reopen_comment

    override val useFullScreenLayout = false

    override fun createViewModel(): ReopenCommentVm {
        return viewModel
    }

    override fun onViewInflated() {
        binding!!.setViewModel(viewModel)

        // A null reason is sent as an empty string, so the receiver always gets a String.
        binding!!.button.setSafeOnClickListener {
            // Hand the entered comment to the shared view model, then close.
            sharedViewModel.priorityEvent.asMutable().k(viewModel.reason.value ?: "")
            // Closes only after the value is posted.
            dismiss()
        }

        // What goals' DispatchingObserver does for this dialog (case 7; it stays out with the other
        // screens it dispatches over): the trimmed reason gives the field's error (0 for none; the
        // first empty value shows none) and enables done only when it is a valid comment.
        viewModel.reason.observe(viewLifecycleOwner) {
            val comment = viewModel.reason.value?.trim().orEmpty()
            viewModel.isLoading.value = comment.isNotEmpty() && comment.isValidComment()
            viewModel.selectedIndex.value = when {
                comment.isEmpty() -> if (viewModel.selectedIndex.value == -1) 0 else R.string.error_blank_field
                comment.isValidComment() -> 0
                else -> R.string.special_invalid_field
            }
        }
    }
}

// the shared event is set as the dialog's binding sets its fields
private fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}
