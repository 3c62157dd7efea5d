/*
 * Sends the form to the tasks use case after showing progress, then handles the reply. On success
 * it posts the returned message, waits, and logs out when the validation type is "0". Each path
 * ends in dismissDialog.
 */
package com.ellavia.dialog.reset_password

import com.ellavia.domain.model.tasks.PasswordResetRequest
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.delay

suspend fun ResetPasswordVm.submit() {
    showProgress()
    val passwordResetRequest = PasswordResetRequest(
        oldPassword = emailLiveData.value.toString(),
        newPassword = passwordLiveData.value.toString(),
        confirmPassword = confirmPasswordLiveData.value.toString(),
    )

    // Suspends until the use case replies. This runs in viewModelScope, launched from the dialog's
    // click handler.
    val response = taskUseCase.passwordReset(passwordResetRequest)
    when {
        response.succeeded -> {
            val data = response.data
            if (data == null) {
                dismissDialog()
                return
            }
            postErrorMessage(data.message, data.validationType)
            // Keeps the posted message on screen for two seconds before logout or dismissal.
            delay(2_000)

            // Validation type "0" logs the user out after the reset
            if (data.validationType == "0") {
                logoutUseCase.logout()
                // The dialog observes this event and dismisses itself.
                resetCompletedEvent.asMutable().postValue(Unit)
            }
            dismissDialog()
        }

        else -> {
            postMessage(response.errorMsg)
            dismissDialog()
        }
    }
}
