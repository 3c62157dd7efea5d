/*
 * Holds the user-name screen's state and sends the one-time-code request. The fragment writes
 * userName and isEnabled and reads userNameError; submit() runs the request in viewModelScope
 * behind a progress dialog from the delegated DialogViewModelDelegate, posts the server message or
 * error, and fires continueEvent only on full success.
 */
package com.ellavia.android.forgotpass.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.usecase.login.ILoginUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ConfirmUserNameVm @Inject constructor(
    val loginUseCase: ILoginUseCase,
    dialogDelegate: DialogViewModelDelegate
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate {
    val userName = MutableLiveData("")
    val continueEvent = SingleLiveData<Unit>()
    val isProcessing = MutableLiveData(false)

    val userNameError = MutableLiveData(-1)

    val isEnabled = MutableLiveData(false)

    fun submit() {
        viewModelScope.launch {
            showProgress()
            val response = loginUseCase.generateOtp(userName.value ?: "")
            dismissDialog()
            // A failed call posts errorMsg; a call that succeeds but whose body has success false
            // posts the body's message and does not continue.
            if (response.succeeded) {
                if (response.data!!.success) {
                    postMessage(response.data!!.message)
                    // Waits 500 ms after posting the message before firing continueEvent.
                    delay(500)
                    continueEvent.asMutable().postValue(Unit)
                } else {
                    postMessage(response.data!!.message)
                }
            } else {
                postMessage(response.errorMsg)
            }
        }
    }

}
