/*
 * Requests an OTP for the employee in viewModelScope, with progress shown while the call runs.
 */
package com.ellavia.android.forgotpass.ui

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.launch

fun CompanyVm.submit(state: UserState) = viewModelScope.launch {
    showProgress()
    val resource = loginUseCase.generateOtpForEmployee(
        state.companyName,
        employeeCode.value.orEmpty()
    )
    dismissDialog()
    if (resource.succeeded) {
        // A succeeded resource may still hold success false. In that case the response message is
        // posted; otherwise otpSentEvent fires once.
        if ((resource.data as ValidationResponse).success) {
            otpSentEvent.asMutable().value = Unit
        } else {
            postMessage((resource.data as ValidationResponse).message)
        }
    } else {
        postMessage(resource.errorMsg)
    }
}
