/*
 * Drives a helpdesk ticket's workflow screen. init loads the ticket detail, helpdesk settings and
 * global menus, then posts the access flag, reopen flag and workflow rows, and the employee header
 * through a second coroutine, into LiveData fields. reopenTicket and undoTicket send the loaded
 * request's id with the current employee's id and report the outcome through the delegated dialog
 * calls. currentEmployee is set only inside setupHeader, so a reopen or undo sent before that
 * finishes uses employeeId 0.
 */
package com.ellavia.helpdesk.workflow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.helpdesk.ActionHelpdeskReopen
import com.ellavia.domain.model.helpdesk.ActionHelpdeskUndo
import com.ellavia.domain.model.helpdesk.HelpdeskDetail
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.more.Request
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.helpdesk.IHelpDeskUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getErrorMsg
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.getSelectedValue
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.model.ContentItem
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.helpdesk.ext.toUiWorkflowItems
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class HelpdeskWorkFlowVm(  private val tasksUseCase: ITasksUseCase,
                           private val helpDeskUseCase: IHelpDeskUseCase,
                           private val dataVersionUseCase: IDataVersionUseCase,
                           private val dialogDelegate: DialogViewModelDelegate,
                           private val loaderDelegate: LoaderViewModelDelegate,) : BaseVm(), DialogViewModelDelegate by dialogDelegate, LoaderViewModelDelegate by loaderDelegate {
    val workflowItems = MutableLiveData<List<ContentItem>>()
    /**
     * Fires once per successful undo, after the delay in undoTicket, whether or not the response
     * carried data.
     */
    val undoEvent = SingleLiveData<Unit>()
    val ticketCode = MutableLiveData("")
    val employeeName = MutableLiveData("")
    val employeeImage = MutableLiveData("")
    val employeeCode = MutableLiveData("")
    val organizationOne = MutableLiveData("")
    val organizationTwo = MutableLiveData("")
    /**
     * Starts false, takes isReopen from the loaded detail, and is cleared after a reopen or undo
     * that returns data.
     */
    val reopenEnabled = MutableLiveData(false)
    val accessGranted = MutableLiveData(false)

    /**
     * The request init loads; reopen and undo send its requestId.
     */
    var currentRequest: Request? = null
    var helpdeskDetail: HelpdeskDetail? = null
    var currentEmployee: Employee? = null
    var isProcessing: Boolean = false

    /**
     * The three use-case calls run one after another in this coroutine, so the loader covers all
     * of them.
     */
    fun init(request: Request) = viewModelScope.launch {
        currentRequest = request
        showLoader()

        val detailResult = helpDeskUseCase.getHelpdeskDetail(
            request.requestId, request.employeeId
        )
        val settingResult = helpDeskUseCase.getHelpdeskSetting()
        // A null menu list counts as empty, which leaves accessGranted false.
        val menus = dataVersionUseCase.menuGlobal()?: emptyList()

        // The detail call must succeed (failed settings only hide the SLA status). Otherwise
        // nothing is posted and the screen keeps its defaults, but the loader is still hidden below.
        if (detailResult.getSucceeded()) {
            accessGranted.postValue(
                menus.any { it.accessRightId == HELPDESK_ACCESS_RIGHT_ID }
            )
            val detail = detailResult.getData()
            detail?.let { serviceRequest ->
                helpdeskDetail = serviceRequest
                reopenEnabled.postValue(serviceRequest.isReopen)

                // setupHeader launches its own coroutine, so the header fields may be posted after
                // hideLoader has run.
                helpdeskDetail?.employeeInfo?.let {
                    setupHeader(it)
                }
            }

            // If the detail data is null, null is posted rather than an empty list, so observers
            // must accept null.
            workflowItems.asMutable().postValue(
                detail?.let {
                    it.toUiWorkflowItems(
                        showSLAStatus = settingResult.getData()?.showSLAStatus ?: false
                    )
                }
            )
        }
        hideLoader()
    }

    private fun setupHeader(employeeInfo: EmployeeInfo) = viewModelScope.launch {

        // Missing organization keys fall back to 0 before being passed to getSelectedValue.
        currentEmployee = tasksUseCase.getCurrentUser().getData()
        val orgValue =
            employeeInfo.getSelectedValue(currentEmployee?.organizationKeyOne ?: 0)
        val buValue =
            employeeInfo.getSelectedValue(currentEmployee?.organizationKeyTwo ?: 0)

        // Posts null when helpdeskDetail is unset, even though the field starts as an empty
        // string.
        ticketCode.postValue(helpdeskDetail?.ticketCode)
        employeeName.postValue(employeeInfo.employeeName)
        employeeImage.postValue(employeeInfo.employeeImage)
        employeeCode.postValue(employeeInfo.employeeCode)
        // Locale.ROOT keeps the uppercasing independent of the device locale, for example the
        // Turkish dotted i.
        organizationOne.postValue(orgValue.uppercase(Locale.ROOT))
        organizationTwo.postValue(buValue.uppercase(Locale.ROOT))
    }

    /**
     * A missing request or employee id is sent as 0. A successful call with null data shows no
     * message. dismissDialog runs on every path.
     */
    fun reopenTicket(reason: String) = viewModelScope.launch {
        showProgress()
        val actionHelpdeskReopen = ActionHelpdeskReopen(
            requestId = currentRequest?.requestId ?: 0,
            employeeId = currentEmployee?.employeeId ?: 0,
            remarks = reason
        )
        val result = helpDeskUseCase.helpdeskReopen(actionHelpdeskReopen)

        if (result.getSucceeded()) {
            result.getData()?.let {
                reopenEnabled.postValue(false)
                postErrorMessage(it.message, it.validationType)
            }
        } else { postMessage(result.getErrorMsg()) }
        dismissDialog()
    }

    fun undoTicket(reason: String) = viewModelScope.launch {
        showProgress()
        val actionHelpdeskUndo = ActionHelpdeskUndo(
            requestId = currentRequest?.requestId ?: 0,
            employeeId = currentEmployee?.employeeId ?: 0,
            remarks = reason,
            actionId = 3
        )
        val result = helpDeskUseCase.helpdeskUndo(actionHelpdeskUndo)

        if (result.getSucceeded()) {
            result.getData()?.let {
                reopenEnabled.postValue(false)
                postErrorMessage(it.message, it.validationType)
            }
            // Reached only on success, so the undo event comes 2000 ms after the result message,
            // and dismissDialog waits for this delay too.
            delay(2000L)
            undoEvent.asMutable().postValue(Unit)
        } else { postMessage(result.getErrorMsg()) }
        dismissDialog()
    }

    companion object {
        // Global menu access right that enables helpdesk access
        private const val HELPDESK_ACCESS_RIGHT_ID = 2223
    }
}
