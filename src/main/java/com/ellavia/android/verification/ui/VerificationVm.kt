/*
 * Drives an OTP verification screen through a countdown text flow, a one-shot success stream, and
 * resend and verify actions. Both actions launch in the view model scope and show progress. While
 * authWay is null they dismiss the dialog and stop early, so the screen must set it first.
 * Otherwise each calls the login use case and dismisses the dialog when done. Verify then emits
 * success or posts the invalid-code message.
 */
package com.ellavia.android.verification.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.model.MFAAuthWay
import com.ellavia.domain.model.Token
import com.ellavia.domain.model.UserType
import com.ellavia.domain.usecase.login.ILoginUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class VerificationVm(
	private val loginUseCase: ILoginUseCase,
	private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

	companion object {
		const val MILLIS_PER_SECOND = 1000L
	}

	var authWay: MFAAuthWay? = null

	val timerText  = MutableStateFlow("")
	var countDownTimer: VerificationCountDownTimer? = null

	// A new 30-second countdown of the resend link; the screen starts it.
	fun startCountDownTimer() = VerificationCountDownTimer(this)

	val verificationSuccess = MutableSharedFlow<Unit>()

	fun resendOtp(data: Token, phoneNumber: String) {
		viewModelScope.launch {
			showProgress()
			val authWay = authWay ?: run {
				dismissDialog()
				return@launch
			}
			val result = loginUseCase.resendOtpCode(data, phoneNumber, authWay)
			// Only a result carrying data posts a message, using its text and validation type.
			result.data?.let {
				postErrorMessage(it.message, it.validationType)
			}
			dismissDialog()
		}
	}

	fun verify(
		data: Token,
		otp: String,
		mobileNumber: String,
		isMobileVerification: Boolean,
		userType: UserType,
	) {
		viewModelScope.launch {
			showProgress()
			val authWay = authWay ?: run {
				dismissDialog()
				return@launch
			}

			val result = loginUseCase.validateOtp(
				data,
				otp,
				mobileNumber,
				isMobileVerification,
				userType,
				authWay
			)

			if (result.succeeded) {
				// The shared flow has no replay, so an emit made while nothing collects is
				// dropped.
				verificationSuccess.asMutable().emit(Unit)
			} else {
				postMessageResource(R.string.invalid_otp)
			}

			dismissDialog()
		}
	}

	val message = MutableLiveData("")

}
