/*
 * Shows an email-verification sheet that asks for a code as soon as its view is inflated. It then
 * wires its buttons and follows the view model's countdown text, success event and message. A
 * resend tap asks the view model for a new code and restarts its timer. The resend link then hides
 * behind the counter until the countdown text comes back empty. Verify submits the current code
 * input, and cancel dismisses the sheet.
 */
package com.ellavia.profile.verificationEmain

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.profile.databinding.FragmentEmailVerificationBinding
import dagger.hilt.android.AndroidEntryPoint
import emailverification.VerificationEmailObserver

@AndroidEntryPoint
class VerificationEmailFragment :
    Hilt_VerificationEmailFragment<FragmentEmailVerificationBinding, VerificationEmailVm>() {

    override val layoutRes: Int get() = R.layout.fragment_email_verification
    /**
     * Scoped to this fragment, unlike sharedViewModel, which other fragments of the host activity
     * get as the same instance.
     */
    private val viewModel: VerificationEmailVm by viewModels()
    public override fun createViewModel() = viewModel
    val sharedViewModel: EmailSharedViewModel by activityViewModels()

    override fun onViewInflated() {
        observeDialogs(viewModel)
        // This first resend link is used once: it swaps itself for the "did not get message" text,
        // and later resends go through tvResend.
        binding.tvResendOtp.setSafeOnClickListener {
            resendVerificationEmail()
            binding.tvResendOtp.hide()
            binding.tvDidNotGetMessage.show()
            setResendVisible(false)
        }
        binding.tvResend.setSafeOnClickListener {
            resendVerificationEmail()
            setResendVisible(false)
        }

        binding.btnCancel.setSafeOnClickListener {
            dismiss()
        }
        binding.btnVerify.setSafeOnClickListener {
            // An empty string stands in when no code has been typed, so verify never receives
            // null.
            viewModel.verify(viewModel.otpInput.value.orEmpty())
        }

        viewModel.countDownText.observe(viewLifecycleOwner, { text ->
            binding.tvRetryCounter.text = text
            // An empty text ends the countdown, so the resend link shows again.
            if (text.isEmpty()) setResendVisible(true)
        })

        // a verified address tells the screen that opened the sheet (its banner hides), then the sheet closes
        viewModel.successEvent.observe(viewLifecycleOwner, VerificationEmailObserver(this, 1))
        viewModel.message.observe(viewLifecycleOwner, { message ->
            binding.tvMessage.text = message
        })

        // Each new view starts with the first resend link visible and sends a code request right
        // away.
        binding.tvResendOtp.show()
        viewModel.resendOtp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Define the style for the bottom sheet dialog
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    private fun resendVerificationEmail() {
        viewModel.resendOtp()
        // Cancels any running timer and starts a fresh one
        viewModel.startCountDownTimer()
    }

    /**
     * Exactly one of the resend link and the retry counter is visible after each call.
     */
    fun setResendVisible(value: Boolean) {
        if (value) {
            binding.tvRetryCounter.hide()
            binding.tvResend.show()
        } else {
            binding.tvResend.hide()
            binding.tvRetryCounter.show()
        }
    }

    companion object {
        const val STATE_NONE = 0
    }
}
