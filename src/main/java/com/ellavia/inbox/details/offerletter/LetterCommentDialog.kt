/*
 * Shows a comment sheet for approving or rejecting an offer letter, with the choice set by the
 * navigation argument isApproved. The dialog-scoped LetterCommentVm holds the typed comment, a
 * state code and the approved flag. The activity-scoped OfferLetterVm supplies the letter title
 * and receives the submitted action. Each change to the comment runs its observer, which
 * recomputes stateCode. Either button then submits the current comment with the stored flag and
 * dismisses the dialog.
 */
package com.ellavia.inbox.details.offerletter

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.BaseDialogFragment
import com.ellavia.inbox.databinding.ViewLetterCommentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.FlowPreview

@FlowPreview
@AndroidEntryPoint
class LetterCommentDialog : Hilt_LetterCommentDialog<ViewLetterCommentBinding, LetterCommentVm>() {

    companion object {
        const val requestCode = 0
    }

    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.view_letter_comment
    private val commentVm: LetterCommentVm by viewModels()
    private val offerLetterVm: OfferLetterVm by activityViewModels()
    private val args: LetterCommentDialogArgs by navArgs()

    override fun onViewInflated() {
        binding.viewModel = createViewModel()
        binding.btnClose.setSafeOnClickListener {
            dismiss()
        }
        // The letter title is read once here, so later changes to the offer letter state do not
        // update this label.
        binding.titleLabel.text = String.format(
            getString(
                if (!args.isApproved) com.ellavia.domain.R.string.title_reject_normal
                else com.ellavia.domain.R.string.title_approve_normal,
            ),
            offerLetterVm.uiStateLiveData.value?.title,
        )
        // Copied from the argument before any click, so both submit handlers send this decision.
        createViewModel().approved.value = args.isApproved
        binding.approved.setSafeOnClickListener {
            // A null comment skips submission, but the dialog is still dismissed.
            createViewModel().comment.value?.let {
                offerLetterVm.submitAction(it, createViewModel().approved.value == true)
            }
            dismiss()
        }
        createViewModel().comment.observe(viewLifecycleOwner) {
            // a valid comment (0) enables the buttons, as the other comment sheets check theirs
            createViewModel().stateCode.value = if (it.isNullOrBlank() || !it.isValidComment()) -1 else 0
        }
        binding.reject.setSafeOnClickListener {
            createViewModel().comment.value?.let {
                offerLetterVm.submitAction(it, createViewModel().approved.value == true)
            }
            dismiss()
        }
    }

    override fun createViewModel(): LetterCommentVm {
        return commentVm
    }
}
