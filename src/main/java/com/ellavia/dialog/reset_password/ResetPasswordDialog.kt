/*
 * Shows a non-cancelable reset-password dialog: each change to any of the three input fields
 * triggers a full re-check, and the save button runs the view model's submit.
 */
package com.ellavia.dialog.reset_password

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.dialog.databinding.DialogResetPasswordBinding
import com.ellavia.domain.R as DomainR
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ResetPasswordDialog : Hilt_ResetPasswordDialog<DialogResetPasswordBinding, ResetPasswordVm>() {

    override val layoutRes: Int
        get() = R.layout.dialog_reset_password

    private val viewModel: ResetPasswordVm by viewModels()

    override fun createViewModel() = viewModel

    override fun onViewInflated() {
        isCancelable = false

        title = getString(DomainR.string.reset_password)

        observeDialogs(viewModel)

        // Submit posts this event only after logging out, so the dialog closes itself on that
        // path.
        viewModel.resetCompletedEvent.observe(viewLifecycleOwner) { dismiss() }
        // A change to any one field re-checks all three fields, because the confirm check also
        // depends on the password value.
        viewModel.emailLiveData.observe(viewLifecycleOwner) {
            viewModel.validateInputs()
        }

        viewModel.passwordLiveData.observe(viewLifecycleOwner) {
            viewModel.validateInputs()
        }

        viewModel.confirmPasswordLiveData.observe(viewLifecycleOwner) {
            viewModel.validateInputs()
        }

        // Launched in the view model's scope rather than the view's, so the request keeps running
        // if this view is torn down.
        binding.btnSave.setSafeOnClickListener { viewModel.viewModelScope.launch { viewModel.submit() } }
    }

    override val shouldShowCloseButton: Boolean
        get() = false

    override val isCancelableOnTouch: Boolean
        get() = false
}
