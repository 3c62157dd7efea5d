/*
 * Holds the retyped password, an error code and the user state for the final reset step. submit
 * shows a log-out-devices dialog, and either answer runs process with that choice. process picks a
 * reset call by login mode, then turns the result into a success event or a posted message.
 */
package com.ellavia.android.forgotpass.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.config.LoginMode
import com.ellavia.domain.usecase.login.ILoginUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ConfirmPasswordVm @Inject constructor(
    private val loginUseCase: ILoginUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * Set only through initUserState. The fragment reads it to compare passwords before calling
     * submit.
     */
    var userState: UserState? = null
        private set

    val password = MutableLiveData("")

    val successEvent = SingleLiveData<Unit>()

    /**
     * Written by the fragment: -1 means no check is pending, 0 means the passwords matched, and
     * any other value is a string resource id.
     */
    val passwordError = MutableLiveData(-1)

    fun initUserState(userState: UserState) {
        this.userState = userState
    }

    // Asks whether other devices should be logged out before resetting the password.
    fun submit(userState: UserState) {
        showDialog(
            DialogConfig.LogOutDevices(
                positiveCallback = { process(userState, true) },
                negativeCallback = { process(userState, false) }
            )
        )
    }

    /**
     * isConfirm is true when the positive callback fired and false for the negative one, and it is
     * passed unchanged as the last argument of the reset call.
     */
    private fun process(userState: UserState, isConfirm: Boolean) {
        viewModelScope.launch {
            showProgress()
            // Any login mode other than the three listed gives a null result, so no call is made
            // and nothing is posted or emitted.
            val result = when (userState.loginMode) {
                LoginMode.QR_LOGIN, LoginMode.MOBILE_NUMBER -> {
                    loginUseCase.resetPassword(
                        userState.userName,
                        userState.otp,
                        password.value ?: "",
                        isConfirm
                    )
                }

                LoginMode.EMPLOYEE_CODE -> {
                    loginUseCase.resetPasswordForEmployee(
                        userState.companyName,
                        userState.employeeCode,
                        userState.otp,
                        password.value ?: "",
                        isConfirm
                    )
                }

                else -> {
                    null
                }
            }
            // Runs after the reset call returns, whichever branch produced the result, before any
            // message is posted.
            dismissDialog()
            result?.apply {
                // A call that succeeded but whose data says success is false posts the server
                // message, or an empty string if it has none. A failed call posts errorMsg.
                if (succeeded) {
                    if (data?.success == true) {
                        // asMutable exposes a setter on the SingleLiveData, and the fragment
                        // observes this event to finish the activity.
                        successEvent.asMutable().value = Unit
                    } else {
                        postMessage(data?.message ?: "")
                    }
                } else {
                    postMessage(errorMsg)
                }
            }
        }
    }
}
