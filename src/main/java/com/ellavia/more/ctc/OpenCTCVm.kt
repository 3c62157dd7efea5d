/*
 * Holds the entered password and, on submit, requests the salary structure with it, reporting the
 * result through one-shot events. submit looks up the current user and builds a request from the
 * employee id, the given date string and an empty list. It then sets exactly one of submitEvent or
 * failureEvent to true. Dialog handling is delegated to dialogDelegate.
 */
package com.ellavia.more.ctc

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import com.ellavia.domain.util.errorMsg
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.more.SalaryStructureRequest
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import javax.inject.Inject
import kotlinx.coroutines.launch

class OpenCTCVm @Inject constructor(
    private val moreUseCase: IMoreUseCase,
    private val taskUseCase: ITasksUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    val submitEvent = SingleLiveData<Boolean>()
    /**
     * SingleLiveData delivers each failure once, so an observer that attaches later does not
     * receive it again.
     */
    val failureEvent = SingleLiveData<Boolean>()
    val password = MutableLiveData("")
    val selectedPosition = MutableLiveData(-1)

    fun submit(currentDateTime: String) {
        viewModelScope.launch {
            // A null password becomes an empty string rather than aborting the request.
            val enteredPassword = password.value.orEmpty()
            // If no user data comes back, the employee id falls back to 0.
            val employee = taskUseCase.getCurrentUser().data
            val salaryRequest = SalaryStructureRequest(
                employee?.employeeId ?: 0,
                currentDateTime,
                emptyList(),
            )
            // Any result that did not succeed goes to failureEvent. setValue is allowed here
            // because viewModelScope runs on the main thread.
            if (moreUseCase.getSalaryStructure(enteredPassword, salaryRequest).succeeded) {
                submitEvent.asMutable().setValue(true)
            } else {
                failureEvent.asMutable().setValue(true)
            }
        }
    }
}
