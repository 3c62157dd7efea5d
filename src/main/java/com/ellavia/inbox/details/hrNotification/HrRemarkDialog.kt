/*
 * Shows a confirm dialog whose remark title comes from navigation arguments. Yes passes that title
 * to the activity-scoped HrNotificationVm via submitAction with true and then closes; No only
 * closes.
 */
package com.ellavia.inbox.details.hrNotification

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.inbox.databinding.HrApprovalCommentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HrRemarkDialog: Hilt_HrRemarkDialog<HrApprovalCommentBinding, HrRemarkVm>() {
    override val layoutRes: Int get() =R.layout.hr_approval_comment

    override fun onViewInflated() {
        binding.remarkVm =createViewModel()
        // Runs on every inflation, so any title kept by the ViewModel across recreation is
        // replaced by the argument value.
        createViewModel().title.value=argsLazy.value.titleMessage
        binding.no.setSafeOnClickListener {
            dismiss()
        }
        binding.yes.setSafeOnClickListener{
            // A null title becomes an empty string before it is submitted.
            hrNotificationViewModelLazy.value.submitAction(createViewModel().title.value ?: "",true)
            dismiss()
        }
        createViewModel().title.observe(viewLifecycleOwner) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because setStyle only takes effect if called before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    /**
     * Activity scope makes this the same instance the hosting activity and its other fragments
     * use.
     */
    private val hrNotificationViewModelLazy = activityViewModels<HrNotificationVm>()
    /**
     * Each call returns the one cached fragment-scoped instance held by viewModelLazy.
     */
    override fun createViewModel() = viewModelLazy.value
    private val viewModelLazy = viewModels<HrRemarkVm>()
    private val argsLazy = navArgs<HrRemarkDialogArgs>()
}
