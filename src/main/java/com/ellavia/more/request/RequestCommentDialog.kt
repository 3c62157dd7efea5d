/*
 * Collects a comment in a fragment-scoped RequestCommentVm and hands it to the activity-scoped
 * RequestWorkFlowVm. After inflation, the view model is bound, viewIndex is copied into
 * selectedId, and commentText controls whether the disagree button is enabled. A click sends the
 * text to postComment or action, then closes the dialog.
 */
package com.ellavia.more.request

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.more.databinding.DialogRequestReminderBinding

class RequestCommentDialog : Hilt_RequestCommentDialog<DialogRequestReminderBinding, RequestCommentVm>() {

    override val layoutRes = R.layout.dialog_request_reminder

    private val commentVm by viewModels<RequestCommentVm>()

    /**
     * Scoped to the activity, so the comment reaches the view model the host screen shares.
     */
    private val workFlowVm by activityViewModels<RequestWorkFlowVm>()

    override fun createViewModel() = commentVm

    private val args by navArgs<RequestCommentDialogArgs>()


    override fun onViewInflated() {
        binding.setRequestVm(commentVm)
        commentVm.selectedId.asMutable().value = args.viewIndex
        commentVm.commentText.observe(viewLifecycleOwner, Observer {
            // Empty or whitespace-only text, including the initial "", leaves the button disabled.
            binding.disagree.isEnabled = !it.isNullOrBlank()
        })
        binding.disagree.setSafeOnClickListener {

            // A negative index means a plain comment; otherwise the comment goes with a workflow action
            if (args.viewIndex < 0) {
                workFlowVm.postComment(
                    args.flowId, args.requestId, commentVm.commentText.value!!
                )
            } else {
                workFlowVm.action(args.requestId, commentVm.commentText.value!!)
            }
            dismiss()
        }

    }


}
