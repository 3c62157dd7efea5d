/*
 * Shows a comment sheet for a task and hands the typed comment, picked date and day count to the
 * activity-scoped ConfirmationVm. On inflation it copies the action type, the days flag and the
 * extension days from that shared view model into its own fragment-scoped ConfirmationCommentVm.
 * It then builds a title holding the employee's name. The comment LiveData is watched to set
 * selectedIndex, which the layout reads through binding. Each of the three buttons calls confirm
 * with the same arguments and then dismisses the sheet.
 */
package com.ellavia.inbox.details.confirmation

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.BaseDialogFragment
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.inbox.databinding.ViewConfirmationCommentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmationCommentDialog :
    Hilt_ConfirmationCommentDialog<ViewConfirmationCommentBinding, ConfirmationCommentVm>() {

    /**
     * Fragment-scoped, so the comment, days and date go away with the sheet; createViewModel
     * returns this same instance on every call.
     */
    private val commentViewModel: ConfirmationCommentVm by viewModels()

    /**
     * Activity-scoped, so it is shared with the screen that opened the sheet and outlives it; it
     * supplies the task and receives confirm.
     */
    private val confirmationViewModel by activityViewModels<ConfirmationVm>()

    override fun createViewModel() = commentViewModel

    override val layoutRes get() = R.layout.view_confirmation_comment

    override fun onViewInflated() {
        // Set first so the layout binds to the same instance that the lines below fill in.
        binding.viewModel = createViewModel()
        val vm = createViewModel()
        vm.actionType = confirmationVm().actionType
        vm.canEdit.value = confirmationVm().isBasedOnDays
        // Here statusCode carries the extension days from the shared view model.
        vm.statusCode.value = confirmationVm().extensionDays
        observeDialogs(this, createViewModel())
        // Each localized template gets the employee's name through String.format, chosen by the
        // shared actionType.
        createViewModel().title.value = when (confirmationVm().actionType) {
            ActionType.Confirm -> String.format(
                getString(com.ellavia.domain.R.string.more_confirmation_title),
                confirmationVm().getTask().employeeName
            )

            ActionType.Extend -> String.format(
                getString(com.ellavia.domain.R.string.more_probation_title),
                confirmationVm().getTask().employeeName
            )

            ActionType.Terminate -> String.format(
                getString(com.ellavia.domain.R.string.more_reject_title),
                confirmationVm().getTask().employeeName
            )
        }
        // The action is not passed here; confirm reads it from the shared view model's own
        // actionType.
        binding.approveBtn.setSafeOnClickListener {
            confirmationVm().confirm(
                comment = createViewModel().comment.value.orEmpty(),
                extensionDate = createViewModel().selectedDate,
                days = createViewModel().days.value.orEmpty()
            )
            dismiss()
        }
        // LiveData replays its current value on observe, so state runs at once with the empty
        // comment and leaves selectedIndex at -1.
        createViewModel().comment.observe(viewLifecycleOwner, ::state)
        binding.extendBtn.setSafeOnClickListener {
            confirmationVm().confirm(
                comment = createViewModel().comment.value.orEmpty(),
                extensionDate = createViewModel().selectedDate,
                days = createViewModel().days.value.orEmpty()
            )
            dismiss()
        }
        binding.rejectBtn.setSafeOnClickListener {
            confirmationVm().confirm(
                comment = createViewModel().comment.value.orEmpty(),
                extensionDate = createViewModel().selectedDate,
                days = createViewModel().days.value.orEmpty()
            )
            dismiss()
        }
    }

    fun confirmationVm(): ConfirmationVm {
        return confirmationViewModel
    }

    // the comment's check: a valid comment (0) enables the action's button, a blank one shows the
    // blank-field message once typed in, as the other comment sheets check theirs
    private fun state(state: String) {
        val vm = createViewModel()
        // Typing "a" gives 0; clearing it back to empty then finds 0, not -1, and shows the
        // blank-field message.
        vm.selectedIndex.value = when {
            state.isNotEmpty() && !state.isValidComment() -> R.string.special_invalid_field
            state.isNotEmpty() -> 0
            vm.selectedIndex.value == -1 -> -1
            else -> com.ellavia.domain.R.string.field_should_not_blank
        }
    }
}
