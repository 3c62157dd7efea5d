/*
 * Shows a dialog that gathers a reminder message and passes it to the activity-scoped workflow
 * view model. On inflation it binds its own view model to the layout and seeds selectedId from the
 * viewIndex argument. The send button then forwards flowId, requestId and the message, and closes
 * the dialog.
 */
package com.ellavia.talvovan.workflow.reminder

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.BaseDialogFragment
import com.ellavia.talvovan.databinding.DialogSendReminderBinding
import com.ellavia.talvovan.workflow.WorkFlowVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkflowSendReminderDialog : Hilt_WorkflowSendReminderDialog<DialogSendReminderBinding, WorkflowSendReminderVm>() {

    private val vm by viewModels<WorkflowSendReminderVm>()

    /**
     * Scoped to the activity, so the reminder reaches the view model shared with the host activity
     * rather than one owned by this dialog.
     */
    private val workFlowVm by activityViewModels<WorkFlowVm>()

    private val navArgs by navArgs<WorkflowSendReminderDialogArgs>()

    override val layoutRes: Int
        get() = R.layout.dialog_send_reminder

    override fun onViewInflated() {
        binding.setVm(createViewModel())
        createViewModel().selectedId.asMutable().value = navArgs.viewIndex
        createViewModel().message.observe(viewLifecycleOwner, Observer {
        })

        binding.sendButton.setSafeOnClickListener {
            // A null message is sent as an empty string.
            workFlowVm.sendReminder(navArgs.flowId, navArgs.requestId, createViewModel().message.value ?: "")
            dismiss()
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }

    override fun createViewModel(): WorkflowSendReminderVm {
        return vm
    }
}
