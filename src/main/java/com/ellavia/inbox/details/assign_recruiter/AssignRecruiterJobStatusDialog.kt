package com.ellavia.inbox.details.assign_recruiter

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.inbox.databinding.AssignRecruiterJobStatusDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AssignRecruiterJobStatusDialog :
    Hilt_AssignRecruiterJobStatusDialog<AssignRecruiterJobStatusDialogBinding, BaseVm>() {
    /**
     * Scoped to this dialog, not the activity, so its state ends with the dialog.
     */
    private val viewModel by viewModels<JobStatusChangeVm>()
    override val layoutRes get() = R.layout.assign_recruiter_job_status_dialog
    override fun createViewModel(): BaseVm = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, so it goes in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewInflated() {
        observeDialogs(viewModel)
        setSafeOnClickListener(binding.btnUpdate) {
            // The dialog closes for either choice, and only the second radio option opens the
            // comment screen. It closes through the back stack: a dismissed sheet's own pop would
            // take the comment screen opened after it.
            navController.popBackStack()
            if (binding.radioTwo.isChecked) {
                navController.navigate(R.id.action_to_job_status_comment)
            }
        }
    }
}
