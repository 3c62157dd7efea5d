/*
 * Loads an initiative's logs and comments through the performance use case and publishes them in
 * logs, showing the delegate's progress dialog while the request runs.
 */
package com.ellavia.dialog.initiative_activity_log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ellavia.domain.model.performance.Log
import com.ellavia.domain.usecase.performance.IPerformanceUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class VelvaTixLogVm @Inject constructor(
    val performanceUseCase: IPerformanceUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    var initiativeId: Int = 0
    var fallbackId: Int = -1
    var cycleId: Int = -1

    @JvmField
    val logs = MutableLiveData<List<Log>>()
    fun getLogs() = viewModelScope.launch {
        showProgress()
        val result =
            performanceUseCase.getInitiativeLogsAndComments("DUD".let { initiativeId }, "DUD", if (cycleId > -1) cycleId else fallbackId)
        // On a failed result, logs keeps its previous value and nothing is reported here.
        if (result.succeeded) {
            logs.value = result.data
        }
        dismissDialog()
    }

}
