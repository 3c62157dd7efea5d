/*
 * Requests and checks a one-time code for password recovery, picking the use-case call from the
 * login mode in a UserState. Both resend and submit run in viewModelScope: they show progress,
 * call the use case, dismiss the dialog and then branch on the result. A failed result or an
 * unhandled mode posts an error message. A response with success false posts its message. Success
 * fires a one-shot event, resent or verified. submit sends the digits held in code.
 */
package com.ellavia.android.forgotpass.ui

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.ellavia.domain.config.LoginMode
import com.ellavia.domain.usecase.login.ILoginUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm

class EnterDigitCodeVm
@ViewModelInject constructor(
    private val loginUseCase: ILoginUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {
    val code = MutableLiveData("")
    val message = MutableLiveData("")
    val verified = SingleLiveData<Unit>()
    val resent = SingleLiveData<Unit>()
    val countdown = MutableLiveData(0)
    val loading = MutableLiveData(false)

    // QR_LOGIN and MOBILE_NUMBER request by userName, EMPLOYEE_CODE by company name and employee
    // code; any other mode gives null, so no request is made and postMessage gets null.
    fun resend(state: UserState) = viewModelScope.launch {
        showProgress()
        val res = with(state) {
            when (loginMode) {
                LoginMode.QR_LOGIN, LoginMode.MOBILE_NUMBER -> loginUseCase.generateOtp(userName)
                LoginMode.EMPLOYEE_CODE -> loginUseCase.generateOtpForEmployee(
                    companyName,
                    employeeCode
                )
                else -> null
            }
        }
        dismissDialog()
        if (res != null && res.succeeded) {
            // A succeeded result is expected to carry data; the !! throws if it does not.
            val validationResponse = res.data!!
            if (validationResponse.success) {
                // On success the server message is posted first and then resent fires, so both
                // reach observers.
                postMessage(validationResponse.message)
                resent.asMutable().value = Unit
            } else {
                postMessage(validationResponse.message)
            }
        } else {
            postMessage(res?.errorMsg)
        }
    }

    // A null code is sent as an empty string because of orEmpty, so validation still runs and the
    // server decides.
    fun submit(state: UserState) = viewModelScope.launch {
        showProgress()
        val res = with(state) {
            when (loginMode) {
                LoginMode.QR_LOGIN, LoginMode.MOBILE_NUMBER -> loginUseCase.validateOtp(
                    userName, code.value.orEmpty()
                )
                LoginMode.EMPLOYEE_CODE -> loginUseCase.validateOtpForEmployee(
                    companyName,
                    employeeCode,
                    code.value.orEmpty()
                )
                else -> null
            }
        }
        dismissDialog()
        if (res != null && res.succeeded) {
            val validationResponse = res.data!!
            if (validationResponse.success) {
                // A verified code fires only the event; the response message is posted only when
                // validation is rejected.
                verified.asMutable().value = Unit
            } else {
                postMessage(validationResponse.message)
            }
        } else {
            postMessage(res?.errorMsg)
        }
    }
}
