/*
 * Runs the multi-factor verification screen using the token passed in by navigation. It labels and
 * enables one button per auth way in that token, and lets the user pick another way, resend the
 * code or verify it. While the view is started, it collects two flows from the screen's view
 * model. The countdown text updates the retry label and brings back the resend link once it turns
 * blank. A success event tells the activity-wide login view model that the user is logged in.
 * Cancel, and back when the option list is closed, post Unit to that model's cancel event.
 */
package com.ellavia.android.verification.ui

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.android.login.databinding.FragmentEmailMobileVerificationBinding
import com.ellavia.android.login.ui.LoginVm
import com.ellavia.domain.model.MFAAuthType
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerificationFragment :
    Hilt_VerificationFragment<FragmentEmailMobileVerificationBinding, VerificationVm>() {
    override val layoutRes: Int
        get() = R.layout.fragment_email_mobile_verification

    override val viewModel: VerificationVm by viewModels()

    private val args: VerificationFragmentArgs by navArgs()

    private val loginViewModel: LoginVm by activityViewModels()

    override fun onPostBind() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts both collectors each time the view reaches STARTED and cancels
            // them when it stops, so the binding is only touched while the view is on screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.timerText.collect {
                        binding.tvRetryCounter.text = String.format(
                            getString(R.string.retry_in_time),
                            it
                        )
                        // The row is shown only after the first resend from tvResendOtp, so the
                        // swap waits until then; a blank timer text brings back the resend link.
                        if (binding.tvDidNotGetMessage.isVisible) {
                            toggleResendOrRetry(it.isBlank())
                        }
                    }
                }
                launch {
                    viewModel.verificationSuccess.collect {
                        loginViewModel.onUserLoggedIn(true)
                    }
                }
            }
        }
    }

    override fun onPreBind() {
        val token = args.token
        // The same flag forces rememberMe to false in the verify click, so a hidden checkbox that
        // is still checked never counts.
        binding.checkBox.isVisible = !args.token.disableRememberMe
        // The auth way marked as used becomes the starting selection; if several are marked, the
        // last one handled wins, because each call overwrites viewModel.authWay and the title.
        token.mfaAuthWays.forEach { authWay ->
            if (authWay.isUsed) {
                updateAuthWay(authWay.type)
            }
        }
        binding.tvTryAnotherWay.setSafeOnClickListener {
            toggleOptionView(true, true)
        }
        // The first resend swaps the starting links for the "did not get message" row, which turns
        // on the timer-driven toggle in the collector.
        binding.tvResendOtp.setSafeOnClickListener {
            resendOtpAndStartTimer()
            binding.tvTryAnotherWay.hide()
            binding.tvResendOtp.hide()
            binding.tvDidNotGetMessage.show()
            binding.tvHavingTrouble.show()
            binding.tvSignInAnotherWay.show()
            toggleResendOrRetry(false)
        }
        binding.tvResend.setSafeOnClickListener {
            resendOtpAndStartTimer()
            toggleResendOrRetry(false)
        }
        binding.tvSignInAnotherWay.setSafeOnClickListener { toggleOptionView(true, true) }
        binding.btnMobileNo.setSafeOnClickListener {
            // updateAuthWay sets viewModel.authWay before toggleOptionView resends, so the new
            // code goes through the way just picked.
            updateAuthWay(MFAAuthType.SMS)
            toggleOptionView(false, true)
        }
        binding.btnEmailId.setSafeOnClickListener {
            updateAuthWay(MFAAuthType.EMAIL)
            toggleOptionView(false, true)
        }
        binding.btnPushNotification.setSafeOnClickListener {
            updateAuthWay(MFAAuthType.FCM)
            toggleOptionView(false, true)
        }
        binding.btnCancel.setSafeOnClickListener {
            loginViewModel.cancelEvent.asMutable().value = Unit
        }
        // Back closes the option list first, otherwise leaves the verification screen
        binding.header.back.setSafeOnClickListener {
            if (binding.optionView.isVisible) {
                toggleOptionView(false)
            } else {
                loginViewModel.cancelEvent.asMutable().value = Unit
            }
        }
        binding.btnVerify.setSafeOnClickListener {
            val rememberMe = if (args.token.disableRememberMe) false else binding.checkBox.isChecked
            // A missing message or company code is sent as an empty string rather than skipping
            // the call.
            viewModel.verify(
                args.token,
                viewModel.message.value ?: "",
                (loginViewModel.companyCode.value ?: ""),
                rememberMe,
                loginViewModel.userType,
            )
        }
        observeDialogs(viewModel)
        with(viewModel) {
            observeViewModel(this)
        }
    }

    private fun resendOtpAndStartTimer() {
        viewModel.resendOtp(args.token, (loginViewModel.companyCode.value ?: ""))
        with(viewModel) {
            countDownTimer?.cancel()
            countDownTimer = startCountDownTimer()
            countDownTimer?.start()
        }
    }

    /**
     * For each auth way, the one matching type becomes the selection and fills the title with its
     * detail. Every button shows its detail, or a default text when the detail is empty. A button
     * is enabled only if it is not the current type and has a detail. For example, with SMS
     * selected and an email detail present, the email button is enabled and the SMS button is
     * disabled.
     */
    private fun updateAuthWay(type: MFAAuthType) {
        val token = args.token
        token.mfaAuthWays.forEach { mfaAuthWay ->
            if (type == mfaAuthWay.type) {
                viewModel.authWay = mfaAuthWay
                binding.titleText.text = String.format(
                    getString(R.string.please_enter_the_otp_email),
                    mfaAuthWay.detail
                )
            }
            val detail = mfaAuthWay.detail
            // The when must cover every MFAAuthType value because its result is destructured into
            // a button and a text.
            val (button, defaultText) =
                when (mfaAuthWay.type) {
                    MFAAuthType.EMAIL -> binding.btnEmailId to R.string.email_id_not_add
                    MFAAuthType.SMS -> binding.btnMobileNo to R.string.mobile_number_not_add
                    MFAAuthType.FCM -> binding.btnPushNotification to R.string.push_notification
                }
            if (detail.isNotEmpty()) button.setText(detail) else button.setText(defaultText)
            button.setEnable(type != mfaAuthWay.type && detail.isNotEmpty())
        }
    }

    /**
     * The back handler calls this with resendOtp left false, so closing the list there does not
     * send a new code.
     */
    private fun toggleOptionView(show: Boolean, resendOtp: Boolean = false) {
        if (show) {
            binding.clEmailView.hide()
            binding.buttons.hide()
            binding.optionView.show()
        } else {
            if (resendOtp) resendOtpAndStartTimer()
            binding.clEmailView.show()
            binding.buttons.show()
            binding.optionView.hide()
        }
    }

    companion object {
        // Shows either the resend link or the retry countdown
        private fun VerificationFragment.toggleResendOrRetry(showResend: Boolean) =
            if (showResend) {
                binding.tvRetryCounter.hide()
                binding.tvResend.show()
            } else {
                binding.tvResend.hide()
                binding.tvRetryCounter.show()
            }
    }
}
