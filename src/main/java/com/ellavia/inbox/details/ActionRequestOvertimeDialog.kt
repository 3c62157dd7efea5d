/*
 * Shows a dialog for approving or rejecting an overtime request. It reads the request from the
 * activity-scoped OvertimeVm and keeps its form state in a fragment-scoped ActionRequestVm. On
 * inflation it builds the title, seeds ActionRequestVm and ties the buttons' enabled state to its
 * LiveData. Each button sends a code and the typed remarks to OvertimeVm, then closes the dialog.
 */
package com.ellavia.inbox.details

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.domain.R as DomainR
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.inbox.details.overtime.OvertimeVm
import com.ellavia.inbox.databinding.DialogActionRequestBinding
import com.ellavia.inbox.model.ActionDialogUiStateModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActionRequestOvertimeDialog : Hilt_ActionRequestOvertimeDialog<DialogActionRequestBinding, ActionRequestVm>() {

    /**
     * Activity scope shares this instance with the opening screen, so the dialog sees its state
     * and reports back to it.
     */
    private val overtimeVm: OvertimeVm by activityViewModels()

    override val layoutRes: Int = R.layout.dialog_action_request

    override fun onViewInflated() {
        createViewModel().amount.value = getString(DomainR.string.yes)
        title = String.format(
            getString(
                if (overtimeVm.isReject.value == true) DomainR.string.title_reject else DomainR.string.title_approve
            ), overtimeVm.remarks.value, overtimeVm.detailLiveData.value?.title
        )
        observeDialogs(createViewModel())
        createViewModel().applyActionDetails(
            ActionDialogUiStateModel(
                overtimeVm.detailModel,
                overtimeVm.isReject.value ?: false,
                overtimeVm.remarks.value ?: ""
            ),
            overtimeVm.subject,
            overtimeVm.description
        )
        createViewModel().uploadEnabled.observe(viewLifecycleOwner) {
            binding.approved.isEnabled = it == true
        }
        binding.reject.setSafeOnClickListener {
            // Sends code 2, where approve sends 1; the observer below enables this only for
            // non-blank remarks.
            overtimeVm.actionApproved(2, remarks = createViewModel().remarks.value.orEmpty())
            dismiss()
        }
        createViewModel().remarks.observe(viewLifecycleOwner) {
            binding.reject.isEnabled = !it.isNullOrBlank()
        }
        binding.approved.setSafeOnClickListener {
            overtimeVm.actionApproved(1, remarks = createViewModel().remarks.value.orEmpty())
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun createViewModel(): ActionRequestVm = actionRequestVm

    /**
     * Each createViewModel call returns this one lazily created instance.
     */
    private val actionRequestVm: ActionRequestVm by viewModels()
}
