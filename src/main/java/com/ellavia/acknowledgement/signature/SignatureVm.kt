/*
 * Holds the signature sheet's state as LiveData that the dialog fills from its arguments. For
 * letters it also decides from a use-case setting whether signing is enabled.
 */
package com.ellavia.acknowledgement.signature

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.usecase.acknowledgement.IAckUseCase
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SignatureVm @Inject constructor(
    private val ackUseCase: IAckUseCase,
    private val dataVersionUseCase: IDataVersionUseCase
) : BaseVm() {

    val hasSignature = MutableLiveData(false)

    val signatureUrl = MutableLiveData("")

    /**
     * Starts false, so signing stays disabled until the dialog or checkSetting sets it.
     */
    val isSignatureEnabled = MutableLiveData(false)

    val letterId = MutableLiveData("")

    /**
     * This runs asynchronously in viewModelScope. Signing is enabled only if hasSignature is
     * already true and the setting is exactly true, so a signature with the setting off gives
     * false. On failure the current value stays as it is.
     */
    fun checkSetting() {
        viewModelScope.launch {
            val result = ackUseCase.getLetterSignatureSetting()
            if (result.getSucceeded()) {
                isSignatureEnabled.value =
                    hasSignature.value == true && result.getData() == true
            }
        }
    }
}
