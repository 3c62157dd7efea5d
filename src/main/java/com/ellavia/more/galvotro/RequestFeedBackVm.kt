/*
 * Builds a CompleteInitiative request from the initiative detail and the confirmation choice,
 * posts it through the use case in viewModelScope, and reports the result. On failure it posts an
 * error message. When a success has a non-null body, it posts that body's message. Unless the
 * body's validationType is "3", it then fires submitEvent after a two-second pause. Dialog
 * handling is delegated to the injected DialogViewModelDelegate.
 */
package com.ellavia.more.galvotro

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.more.CompleteInitiative
import com.ellavia.domain.model.more.InitiativeRequestDetail
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RequestFeedBackVm @Inject constructor(
    private val moreUseCase: IMoreUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    var employee: Employee? = null
    lateinit var initiativeDetail: InitiativeRequestDetail

    /**
     * Starts at "Yes", and the dialog shows the employee selector only while the value is "Yes".
     */
    val confirmation = MutableLiveData("Yes")
    val comments = MutableLiveData("")
    val isEnabled = MutableLiveData(true)

    val submitEvent = SingleLiveData<Unit>()

    fun submit() {
        viewModelScope.launch {
            val initiativeRequestId = initiativeDetail.initiativeRequestId
            val initiativeToEmployeeId = initiativeDetail.initiativeToEmployeeId
            val formattedDate = DateTimeUtil.formatDate(initiativeDetail.dueDate, "yyyy-MM-dd'T'HH:mm:ss")
            // Sends 0 when confirmation is not "Yes" or no employee is chosen, so "No" with an
            // employee set still sends 0.
            val extEmpId = if (confirmation.value == "Yes") employee?.employeeId ?: 0 else 0
            val result = moreUseCase.postCompleteInitiative(
                CompleteInitiative(
                    extEmpId,
                    initiativeRequestId,
                    initiativeToEmployeeId,
                    28,
                    "",
                    formattedDate
                )
            )
            if (!result.succeeded) {
                postMessage(result.errorMsg)
            } else {
                val data = result.data
                if (data != null) {
                    result.data?.let {
                        postErrorMessage(it.message, it.validationType)
                    }
                    if (data.validationType != "3") {
                        // Fires submitEvent two seconds after the message is posted; when
                        // validationType is "3", the message is posted but no event fires.
                        delay(2000)
                        submitEvent.asMutable().postValue(Unit)
                    }
                }
            }
        }
    }
}
