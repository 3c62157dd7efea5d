/*
 * Decides whether offline attendance may be offered and signals when connectivity returns. A
 * single coroutine in the view model scope first sets isOfflineAllowed and then collects network
 * changes for as long as the scope lives. Each true value fires eventLiveData, and false values
 * are ignored.
 */
package com.ellavia.dialog.network

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.usecase.attendance.IOfflineAttendanceUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.network.INetworkDetectUseCase
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class NoNetworkVm @Inject constructor(
    private val networkDetectUseCase: INetworkDetectUseCase,
    private val featureUseCase: SupportedFeatureUseCase,
    private val offlineAttendanceUseCase: IOfflineAttendanceUseCase
) : BaseVm() {

    val eventLiveData = SingleLiveData<Unit>()
    /**
     * Starts as false, so observers see offline mode as not allowed until the check in init
     * finishes.
     */
    val isOfflineAllowed = MutableLiveData<Boolean>(false)

    init {
        viewModelScope.launch {
            val isOfflineModeSupported = offlineAttendanceUseCase.isOfflineModeSupported()
            isOfflineAllowed.value =
                isOfflineModeSupported && featureUseCase.isSupportedOfflineAttendance
            // Collection starts only after the support check has returned, because both steps run
            // in order inside the same coroutine.
            networkDetectUseCase.observeNetworkChange().collectLatest {
                if (it) {
                    eventLiveData.asMutable().value = Unit
                }
            }
        }
    }
}
