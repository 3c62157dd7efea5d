/*
 * Collects a remark in a bottom sheet and writes it onto the chosen tasks in the activity-scoped
 * WorkPlanApprovalVm, so the dialog and its host share taskDetails, validationMessage and the
 * completion flags. The button stays disabled until validationMessage is non-empty. Pressing it
 * rewrites the task list, updates isComplete and canSubmit, then dismisses. retryCount is read at
 * click time and decides both the action name and each task's actionId.
 */
package com.ellavia.workplan.workplanRequestApproval

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.domain.extensions.toRandom
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.BaseBottomSheetDialogFragment
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.workplan.databinding.WorkplanApprovalCommentDialogBinding

class
WorkPlanApprovalRemarkDialog :
    BaseBottomSheetDialogFragment<WorkplanApprovalCommentDialogBinding, WorkPlanApprovalVm>() {
    // Scoped to the activity, so every createViewModel call returns the instance the host screen
    // holds, and changes made here show up there.
    private val viewModelLazy by activityViewModels<WorkPlanApprovalVm>()
    override val layoutRes get() = R.layout.workplan_approval_comment_dialog
    override fun onViewInflated() {
        binding.setViewModel(createViewModel())
        observeDialogs(this, createViewModel())


        binding.button.setSafeOnClickListener {
            createViewModel().apply {
                val message = createViewModel().validationMessage.value ?: ""
                // A retryCount of 1 gives "Approve"; any other value, such as 2, gives "Rejected".
                val actionType = if ((this.retryCount == 1)) {
                    "Approve"
                } else {
                    "Rejected"

                }
                // Only tasks that are selected and not yet actioned change, each getting a fresh
                // id from toRandom. Tasks already actioned keep their earlier action and remark.
                val updatedList = this.taskDetails.value.orEmpty().map {
                    if (it.isSelected && !it.isAction) {

                        it.copy(
                            actionName = actionType,
                            isAction = true,
                            isSelected = true,
                            approverRemarks = message,
                            actionId = this.retryCount,
                            id = toRandom()
                        )
                    } else {
                        it
                    }
                }
                this.taskDetails.value = updatedList
                // True only when no task is left unactioned. With three tasks of which two are
                // actioned it is false, and an empty list gives true.
                this.isComplete.value = updatedList.none { !it.isAction }
                this.canSubmit.value = false
                dismiss()
            }
        }
        createViewModel().validationMessage.observe(viewLifecycleOwner) {
            // Yes is enabled once a remark is typed.
            binding.button.setEnable(it.isNotEmpty())
        }
    }

    // Exposes the shared instance used for data binding, observeDialogs and the click handler.
    public override fun createViewModel() = viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cleared on every dismiss so the next opening starts with no leftover message.
        createViewModel().validationMessage.value = ""
    }
}
