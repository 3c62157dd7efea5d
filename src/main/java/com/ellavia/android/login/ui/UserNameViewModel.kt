/*
 * Looks up a user's logon type and turns the result into one-shot events for the user-name screen.
 * loadUserInfo picks the employee-code or standard lookup and shows progress while it runs. It
 * then either posts an error message, emits logonTypeEvent for single sign-on users or
 * passwordPromptEvent otherwise. If validation fails, it shows invalid credentials and re-enables
 * submit after a second.
 */
package com.ellavia.android.login.ui

import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.model.LogonType
import com.ellavia.domain.model.validate
import com.ellavia.domain.usecase.login.ILoginUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class UserNameViewModel(
    private val loginUseCase: ILoginUseCase,
    private val logs: Logs,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    val logonTypeEvent = SingleLiveData<LogonType>()
    val passwordPromptEvent = SingleLiveData<Unit>()

    /**
     * Only ever set to true here, one second after a failed validate(); nothing in this class sets
     * it to false.
     */
    val submitEnabled = SingleLiveData<Boolean>()

    fun loadUserInfo(userName: String, password: String?, isEmployeeCode: Boolean) {
        viewModelScope.launch {
            showProgress()
            logs.info(
                "UserNameViewModel",
                "loadUserInfo for $userName, $isEmployeeCode"
            )
            val userInfo = if (isEmployeeCode) {
                loginUseCase.getEmployeeCodeLogOnType(userName, password.orEmpty())
            } else {
                loginUseCase.logonUserInfo(userName)
            }
            // Runs on both the success and failure paths, before the result is inspected.
            dismissDialog()
            when {
                !userInfo.succeeded -> {
                    logs.error("UserNameViewModel", "loadUserInfo error", userInfo.error)
                    postMessage(message = userInfo.errorMsg)
                }
                else -> {
                    // A successful result with null data emits nothing, so the screen gets no
                    // follow-up event.
                    userInfo.data?.let {
                        logs.info("UserNameViewModel", "loadUserInfo response, $it")
                        if (it.validate()) {
                            if (it.singleSignOnEnable) {
                                logonTypeEvent.asMutable().value = it
                            } else {
                                passwordPromptEvent.asMutable().value = Unit
                            }
                        } else {
                            postMessageResource(R.string.invalid_credentials)
                            // Suspends inside viewModelScope, so if the view model is cleared
                            // during the wait, submitEnabled is never set.
                            delay(1000)
                            submitEnabled.asMutable().value = true
                        }
                    }
                }
            }
        }
    }
}
