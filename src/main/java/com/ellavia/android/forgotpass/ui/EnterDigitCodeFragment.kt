/*
 * Runs the one-time-code step of password recovery. The fragment checks the entered code locally,
 * then asks its own view model to submit or resend it, using the user state held by the
 * activity-scoped ForgotPasswordVm. Once the code is verified, the fragment writes it into that
 * shared state and moves to the new-password screen.
 */
package com.ellavia.android.forgotpass.ui

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.android.login.databinding.FragmentEnterDigitcodeBinding
import com.ellavia.domain.config.LoginMode
import com.ellavia.essentials.ext.hideKeyboard
import com.ellavia.essentials.ext.isValidOtp
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnterDigitCodeFragment : Hilt_EnterDigitCodeFragment<FragmentEnterDigitcodeBinding, EnterDigitCodeVm>() {

    override val layoutRes: Int
        get() = R.layout.fragment_enter_digitcode

    override val viewModel: EnterDigitCodeVm by viewModels()
    /**
     * Activity-scoped, so the user state it holds is shared with the other recovery fragments.
     */
    val forgotPasswordVm: ForgotPasswordVm by activityViewModels()

    override fun onPreBind() {
        // For mobile-number login, the screen starts in loading state and shows the user name as
        // its message.
        if (forgotPasswordVm.userState.loginMode == LoginMode.MOBILE_NUMBER) {
            viewModel.loading.value = true
            viewModel.message.value = forgotPasswordVm.userState.userName
        }
        binding.submitCode.setSafeOnClickListener {
            // A null code is checked as empty, so it fails validation and is never submitted.
            val otpValid = (viewModel.code.value ?: "").isValidOtp()
            // A valid code sets countdown to 0; an invalid one sets it to the valid_otp string id.
            viewModel.countdown.value = if (otpValid) 0 else R.string.valid_otp
            if (otpValid) {
                hideKeyboard()
                val userState = forgotPasswordVm.userState
                viewModel.submit(userState)
            }
        }
        binding.header.back.setSafeOnClickListener {
            navController.popBackStack()
        }
        binding.resendCode.setSafeOnClickListener {
            val userState = forgotPasswordVm.userState
            viewModel.resend(userState)
        }
        // The shared state must hold the otp before navigating, so the next screen can read it.
        viewModel.verified.observe(viewLifecycleOwner) {
            // the verified code goes with the new password in the reset
            forgotPasswordVm.userState = forgotPasswordVm.userState.copy(otp = viewModel.code.value.orEmpty())
            navController.navigate(
                EnterDigitCodeFragmentDirections.actionEnterDigitCodeFragmentToNewLoginFragment()
            )
        }
        viewModel.resent.observe(viewLifecycleOwner) { }
        observeDialogs(viewModel)
    }
}
