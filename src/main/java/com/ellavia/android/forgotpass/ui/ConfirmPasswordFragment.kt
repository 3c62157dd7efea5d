/*
 * Lets the user retype a new password and checks it against the password held in the user state,
 * which is taken from the activity-scoped ForgotPasswordVm. A match hands the state to
 * ConfirmPasswordVm.submit, and a success event from that view model finishes the host activity.
 * Editing the field clears the error flag.
 */
package com.ellavia.android.forgotpass.ui

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.android.login.databinding.FragmentRetypePasswordBinding
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.showKeyboard
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmPasswordFragment : Hilt_ConfirmPasswordFragment<FragmentRetypePasswordBinding, ConfirmPasswordVm>() {

    override val layoutRes: Int
        get() = R.layout.fragment_retype_password

    override val viewModel: ConfirmPasswordVm by viewModels()

    private val forgotPasswordViewModel: ForgotPasswordVm by activityViewModels()

    /**
     * The user state is copied into the view model first, so the click handler below has a stored
     * password to compare against.
     */
    override fun onPreBind() {
        showKeyboard()
        viewModel.initUserState(forgotPasswordViewModel.userState)
        binding!!.submitPassword.setSafeOnClickListener {
            val password = viewModel.password.value ?: ""
            // An error value of 0 means the passwords matched and R.string.password_mismatch means
            // they did not. For example, typing "abc" against a stored "abd" sets the mismatch
            // string and skips submit.
            viewModel.passwordError.value =
                if (password == viewModel.userState?.password) 0 else R.string.password_mismatch
            if (password == viewModel.userState?.password) {
                viewModel.submit(forgotPasswordViewModel.userState)
            }
        }
        binding!!.header.back.setSafeOnClickListener {
            navController.popBackStack()
        }
        // Success ends the whole activity rather than popping this screen, so the forgot-password
        // flow closes in one step.
        viewModel.successEvent.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }

        // Any change to the field, including the first value LiveData delivers, resets the error
        // to -1.
        viewModel.password.observe(viewLifecycleOwner) {
            viewModel.passwordError.value = -1
        }

        observeDialogs(viewModel)
    }

    internal companion object {
        const val DEFAULT_INDEX = 0
    }
}
