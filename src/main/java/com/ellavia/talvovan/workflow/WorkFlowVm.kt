/*
 * Holds the observable state of a request's workflow screen and sends reminders for it. Dialog and
 * loader calls such as postMessage, showLoader and hideLoader go to the injected delegates. On
 * creation it asks the task use case for the current user and posts a message if that fails. The
 * workflow list, latest action and added flows are filled by a separate loading routine that uses
 * the public use case and fields.
 */
package com.ellavia.talvovan.workflow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.WorkFlowItem
import com.ellavia.domain.model.more.RequestWorkFlow
import com.ellavia.domain.model.more.SendReminderRequest
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import javax.inject.Inject
import kotlinx.coroutines.launch

class WorkFlowVm @Inject constructor(
    val moreUseCase: IMoreUseCase,
    private val taskUseCase: ITasksUseCase,
    val dialogDelegate: DialogViewModelDelegate,
    val loaderDelegate: LoaderViewModelDelegate
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate,
    LoaderViewModelDelegate by loaderDelegate {

    val singleEvent = SingleLiveData<Any>()
    val workFlowItems = MutableLiveData<List<WorkFlowItem>>()
    val remarks = MutableLiveData("")
    /**
     * Plain list, not observable; observers learn that it has entries through hasAddedFlows.
     */
    val addedFlows = arrayListOf<RequestWorkFlow>()
    val hasAddedFlows = MutableLiveData(false)

    val actionName = MutableLiveData<String>("")
    val action = MutableLiveData<InboxArchiveAction>()

    /**
     * The remarks argument is sent as given; the remarks field is not read here.
     */
    fun sendReminder(flowId: Int, reqId: Int, remarks: String) {
        viewModelScope.launch {
            val req = SendReminderRequest(
                flowId,
                reqId,
                remarks
            )
            val response = moreUseCase.sendReminder(req)
            // On success the returned message and validation type go to postErrorMessage, and a
            // null body posts nothing.
            if (response.succeeded) {
                response.data?.let {
                    postErrorMessage(it.message, it.validationType)
                }
            } else {
                postMessage(response.errorMsg)
            }
        }
    }

    init {
        viewModelScope.launch {
            val response = taskUseCase.getCurrentUser()
            if (response.succeeded) {
                // The current user's id is read but not kept.
                response.data?.employeeId
            } else {
                postMessage(response.errorMsg)
            }
        }
    }

}
