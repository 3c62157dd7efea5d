/*
 * Shows a bottom-sheet action dialog for approving or rejecting a location request. When the view
 * is ready, it copies the reject flag, request type, detail, subject and description from the
 * activity-scoped InboxLocationApprovalVm into its own ActionRequestVm. It then watches that
 * model's upload flag and remarks. Tapping reject or approve reports a numeric action code with
 * the typed remarks back to the activity model and closes the dialog.
 */
package com.ellavia.inbox.details.location_approval

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.domain.R as DomainR
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.inbox.databinding.DialogActionRequestBinding
import com.ellavia.inbox.details.ActionRequestVm
import com.ellavia.inbox.model.ActionDialogUiStateModel
import dagger.hilt.android.AndroidEntryPoint
import inbox.observers2.ActionRequestLocationObserver

@AndroidEntryPoint
class ActionRequestLocationApprovalDialog : Hilt_ActionRequestLocationApprovalDialog<DialogActionRequestBinding, ActionRequestVm>() {
    private val actionRequestViewModel by viewModels<ActionRequestVm>()
    /**
     * Scoped to the host activity, so it holds the state the opening screen set up before showing
     * this dialog.
     */
    val locationApprovalVm: InboxLocationApprovalVm by activityViewModels()

    override val layoutRes: Int get() = R.layout.dialog_action_request

    /**
     * Returns the same lazily created fragment-scoped instance on every call, so the repeated
     * calls below all reach one model.
     */
    public override fun createViewModel(): ActionRequestVm = actionRequestViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies its style only if it is set before the dialog is built, which is
        // why this is done in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewInflated() {
        // updating action Value
        createViewModel().amount.value = getString(DomainR.string.yes)

        // Title
        val titleId =
            if (locationApprovalVm.rejectLiveData.value == true) DomainR.string.title_reject else DomainR.string.title_approve
        title = String.format(
            getString(titleId),
            locationApprovalVm.requestTypeLiveData.value,
            locationApprovalVm.detailLiveData.value?.title
        )

        observeDialogs(this, createViewModel())

        // updating action details
        createViewModel().applyActionDetails(
            ActionDialogUiStateModel(
                locationApprovalVm.detailModel,
                locationApprovalVm.rejectLiveData.value ?: false,
                locationApprovalVm.requestTypeLiveData.value ?: ""
            ),
            locationApprovalVm.subject,
            locationApprovalVm.description
        )

        createViewModel().uploadEnabled.observe(viewLifecycleOwner, ActionRequestLocationObserver(this, 0))
        // Reject sends code 2. Missing remarks are sent as an empty string.
        binding.reject.setSafeOnClickListener {
            locationApprovalVm.actionApproved(
                2,
                createViewModel().remarks.value.orEmpty()
            )
            dismiss()
        }

        createViewModel().remarks.observe(viewLifecycleOwner, ActionRequestLocationObserver(this, 1))
        // Approve sends code 1 with the same remarks handling as reject.
        binding.approved.setSafeOnClickListener {
            locationApprovalVm.actionApproved(
                1,
                createViewModel().remarks.value.orEmpty()
            )
            dismiss()
        }
    }

    companion object {
        const val initialCode = 0
    }
}
