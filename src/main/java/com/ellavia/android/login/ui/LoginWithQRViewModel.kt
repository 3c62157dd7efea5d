/*
 * Handles a scanned QR code: each scan starts a coroutine in viewModelScope that clears the error
 * flag and shows progress. It then asks the login use case for a config, waits a second and
 * dismisses the dialog. Finally it publishes the config, or an error message and a true error flag
 * when none comes back.
 */
package com.ellavia.android.login.ui

import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.model.UserQrConfig
import com.ellavia.domain.usecase.login.ILoginUseCase
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginWithQRViewModel(
    val loginUseCase: ILoginUseCase,
    val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {
    val qrConfig = SingleLiveData<UserQrConfig>()
    val errorEvent = SingleLiveData<Boolean>()

    fun onQrCodeScanned(scannedCode: String) {
        viewModelScope.launch {
            // Reset before each attempt so a failure from an earlier scan does not stay reported
            // while the new one runs.
            errorEvent.value = false
            showProgress()
            val config = loginUseCase.qrCodeScanned(scannedCode)
            // The wait runs after the use case returns, so the progress dialog stays up at least
            // one extra second on both the success and failure paths.
            delay(1000)
            dismissDialog()
            if (config != null) {
                qrConfig.value = config
            } else {
                postMessageResource(R.string.qrcode_error)
                errorEvent.value = true
            }
        }
    }
}
