/*
 * Shared view model that passes chosen reporting and functional managers to collectors as Employee
 * values through two hot shared flows.
 */
package com.ellavia.transfer

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TransferSharedVm : BaseVm() {
    /**
     * With default settings there is no replay or buffer, so a value emitted with no collector is
     * dropped and a late collector misses it.
     */
    val reportingManagerFlow = MutableSharedFlow<Employee>()
    val functionalManagerFlow = MutableSharedFlow<Employee>()

    fun setFunctionalManager(employee: Employee) {
        // viewModelScope lets this non-suspending setter call the suspending emit, and the
        // emission is cancelled with the view model.
        viewModelScope.launch {
            functionalManagerFlow.asMutable()
                .emit(employee)
        }
    }

    fun setReportingManager(employee: Employee) {
        viewModelScope.launch {
            reportingManagerFlow.asMutable()
                .emit(employee)
        }
    }
}
