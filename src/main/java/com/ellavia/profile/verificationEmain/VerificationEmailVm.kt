/*
 * Runs email code verification: requesting a new code, checking a typed code, and counting down a
 * 31-second wait shown as text. resendOtp and verify each show progress, call the profile use
 * case, then copy the response's validation type and message into state. After a 2-second pause
 * they either fire successEvent or dismiss the progress dialog. Dialog calls go to dialogDelegate.
 * Only one countdown runs at a time, and onCleared cancels it.
 */
package com.ellavia.profile.verificationEmain

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.usecase.profile.IProfileUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VerificationEmailVm(
    private val profileUseCase: IProfileUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    private var countDownTimer: EmailCountDownTimer? = null
    val countDownText = SingleLiveData<String>()
    val successEvent = SingleLiveData<Unit>()

    val otpInput = MutableLiveData("")
    val message = SingleLiveData<String?>()

    /**
     * Every branch assigns this before posting message, so an observer reacting to message reads
     * the matching type.
     */
    var validationType = ""
    // the message's validation type, under the name the sheet's observer reads it by
    val type get() = validationType

    fun resendOtp() {
        // Stays "1" if the call succeeds but carries no data.
        validationType = "1"
        viewModelScope.launch {
            showProgress()
            // Clears the typed code so an earlier one is not resubmitted after a new code is sent.
            otpInput.value = ""
            val response = profileUseCase.generateEmailOtp()
            if (response.succeeded) {
                val validationResponse = response.data
                if (validationResponse == null) {
                    dismissDialog()
                    return@launch
                }
                validationType = validationResponse.validationType
                message.asMutable().value = validationResponse.message
                delay(2000)
                // On success the dialog stays open; the success event takes over
                if (validationResponse.messageCode == "1") {
                    successEvent.asMutable().value = Unit
                } else {
                    dismissDialog()
                }
            } else {
                validationType = "1"
                message.asMutable().value = response.errorMsg
                dismissDialog()
            }
        }
    }

    fun verify(otp: String) {
        viewModelScope.launch {
            showProgress()
            val response = profileUseCase.validateEmailOtp(otp)
            if (response.succeeded) {
                val validationResponse = response.data
                if (validationResponse != null) {
                    validationType = validationResponse.validationType
                    message.asMutable().value = validationResponse.message
                    // Success waits 2 seconds before the event fires. Every outcome still ends in
                    // dismissDialog below.
                    if (validationResponse.success) {
                        delay(2000)
                        successEvent.asMutable().value = Unit
                    }
                }
            } else {
                validationType = "1"
                message.asMutable().value = response.errorMsg
            }
            dismissDialog()
        }
    }


    fun startCountDownTimer() {
        // Cancelling the old timer first keeps two timers from writing countDownText at once.
        countDownTimer?.cancel()
        countDownTimer = EmailCountDownTimer().also { it.start() }
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    inner class EmailCountDownTimer :
        CountDownTimer(31000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left, rounded down, with one leading zero added. For example, 9500 ms
            // gives 9 and "00:09", and 15000 ms gives "00:15".
            val seconds = (millisUntilFinished / 1000).toInt()
            viewModelScope.launch {
                countDownText.asMutable().value =
                    "00:${if (seconds < 10) "0" else ""}$seconds"
            }
        }

        override fun onFinish() {
            viewModelScope.launch {
                // An empty string marks the end of the countdown.
                countDownText.asMutable().value = ""
            }
        }

    }

    companion object
}
