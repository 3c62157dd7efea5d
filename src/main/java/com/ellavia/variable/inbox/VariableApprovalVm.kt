/*
 * A view model for approving variable pay requests: it loads an employee's request lines, shows
 * them as items with editable amounts, checks those amounts in a loop, and sends an approve,
 * reject or archive action. init(taskItem) has to run first, because it fills items and
 * employeeInfo and action later reads both. The polling loop and the screen share each item's
 * amountLive and selectionIndex. The loop writes selectionIndex as 0, -1 or a string resource id,
 * and uses it to set header and content visibility. completionEvents gets true only after the
 * backend reports success.
 */
package com.ellavia.variable.inbox

import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.extensions.toSafeDouble
import com.ellavia.domain.model.inbox.ActionVariableRequest
import com.ellavia.domain.model.inbox.EmpSalaryVariableRequest
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.usecase.variable.IVariableUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import com.ellavia.variable.model.InboxVariableItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class VariableApprovalVm(
    private val inboxUseCase: IInboxUseCase,
    private val variableUseCase: IVariableUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate,
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {

    /**
     * The public types are read-only; this class writes to these flows through asMutable.
     */
    val items: StateFlow<List<InboxVariableItem>> = MutableStateFlow(emptyList())
    /**
     * This is a plain MutableSharedFlow with no replay, so if nothing is collecting when true is
     * emitted, that event is lost.
     */
    val completionEvents: SharedFlow<Boolean> = MutableSharedFlow()
    val employeeInfo: StateFlow<EmployeeInfo?> = MutableStateFlow(null)

    init {
        // Re-validates the entered amounts every second and updates header and content visibility.
        viewModelScope.launch {
            // The first check runs one second after the view model is created, and then once per
            // second while the scope is active.
            delay(1000)
            while (isActive) {
                items.value.forEach {
                    with(it) {
                        // A non-empty amount that fails isValidName gets the invalid-field
                        // message, and a non-empty valid amount gets 0. An empty amount gets the
                        // blank-field message unless its selectionIndex is still -1, in which case
                        // it keeps -1.
                        if (amountLive.value.isNullOrEmpty().not()
                            && amountLive.value!!.isValidName().not()
                        )
                            selectionIndex.value = R.string.special_invalid_field
                        else if (amountLive.value.isNullOrEmpty().not())
                            selectionIndex.value = 0
                        else if (selectionIndex.value != -1)
                            selectionIndex.value = R.string.error_blank_field
                    }
                }
                // Header and content are hidden as soon as any item holds an error id, meaning
                // anything other than 0 or -1, and the scan stops there. For example, with items
                // at 0 and at the blank-field id, the first item sets both visible and the second
                // hides them. With no items, visibility is left as it was.
                run loop@{
                    items.value.forEach { item ->
                        if (
                            (item.selectionIndex.value != 0)
                            && (item.selectionIndex.value != -1)
                        ) {
                            isHeaderVisible.value = false
                            isContentVisible.value = false
                            return@loop
                        }
                        isContentVisible.value = true
                        isHeaderVisible.value = true
                    }
                }
                delay(1000)
            }
        }
    }

    override fun findWorkFlowInfo() {
        viewModelScope.launch {
            // If the call fails, nothing changes, so workFlowItem keeps its earlier value.
            val result = inboxUseCase.getWorkFlowInfo(taskItem.inboxTypeId)
            if (result.succeeded) {
                val detail = (result as RequestResult.Success).data
                // Approve is shown only when the workflow has a non-zero flowId.
                isApproveVisible.asMutable().value =
                    detail.flowId != 0
                workFlowItem = detail
            }
        }
    }

    override fun action(
        isApprove: Boolean,
        comment: String,
    ) {
        viewModelScope.launch {
            showProgress()
            val variables = items.asMutable().value
            val list = arrayListOf<EmpSalaryVariableRequest>()
            // Each item becomes one request line, and its current amountLive text is turned into a
            // number with toSafeDouble.
            variables.forEach { item ->
                list.add(
                    EmpSalaryVariableRequest(
                        item.item.componentName,
                        item.item.payCode,
                        comment,
                        item.item.componentName,
                        item.item.uploadedFileName,
                        item.item.employeeId,
                        item.amountLive.value.toSafeDouble(),
                        item.item.eligibilityAmount,
                        item.item.alreadyPaidAmount,
                        item.item.balanceAmount,
                        item.item.isPartOfCostToCompany,
                        item.item.documentRequiredOnRequest
                    )
                )
            }
            val actionVariableRequest = ActionVariableRequest(
                taskItem.transactionId,
                if (isApprove) 1 else 2,
                comment,
                taskItem.requestId,
                employeeInfo.value?.employeeId ?: 0,
                DateTimeUtil.formatDate(
                    variables.firstOrNull()?.item?.salaryDate ?: DateTime(),
                    "yyyy-MM-dd'T'HH:mm:ss"
                ),
                list,
            )
            val result = variableUseCase.actionVariable(actionVariableRequest)
            // An error message is posted only when the call fails. A success with null data closes
            // the dialog and shows nothing.
            if (!result.succeeded) {
                postMessage(result.errorMsg)
                dismissDialog()
                return@launch
            }
            val data = result.data ?: run {
                dismissDialog()
                return@launch
            }
            showValidationMessage(data.message, data.validationType)
            if (!data.success) {
                dismissDialog()
                return@launch
            }
            // The validation message stays up for one second before completion is emitted. This
            // happens only when the action succeeded.
            delay(1000)
            completionEvents.asMutable().emit(true)
            dismissDialog()
        }
    }

    override fun archiveRequest() {
        viewModelScope.launch {
            showProgress()
            // This follows the same steps as action, but waits two seconds instead of one before
            // it emits completion.
            val result = inboxUseCase.moveToArchive(taskItem.inboxTaskId)
            if (!result.succeeded) {
                postMessage(result.errorMsg)
                dismissDialog()
                return@launch
            }
            val data = result.data ?: run {
                dismissDialog()
                return@launch
            }
            showValidationMessage(data.message, data.validationType)
            // As with action, completion is emitted only when the archive reports success. A failed
            // archive still shows its message.
            if (!data.success) {
                dismissDialog()
                return@launch
            }
            delay(2000)
            completionEvents.asMutable().emit(true)
            dismissDialog()
        }
    }

    override fun init(taskItem: TaskItem) {
        viewModelScope.launch {
            // When the TAT was missed, Cancel is shown and the single button becomes archive.
            isCancelVisible.value = taskItem.isMissedTat
            if (taskItem.isMissedTat)
                uiState = uiState.copy(singleButton = com.ellavia.domain.R.string.archive_request)
            showLoader()
            // The header is first set from the task itself, then replaced once the details have
            // loaded.
            setupHeader(taskItem.employeeInfo(), R.string.empty)
            // requesteeId is used when it is positive, otherwise employeeId, so a requesteeId of 0
            // loads the details for the task's own employee.
            val employeeId = if (taskItem.requesteeId > 0)
                taskItem.requesteeId
            else
                taskItem.employeeId
            val result = variableUseCase.variableDetails(
                employeeId.toString(),
                taskItem.transactionId
            )
            // On failure or null data, the loader is hidden and items keep their earlier contents.
            if (!result.succeeded) {
                hideLoader()
                return@launch
            }
            val item = result.data ?: run {
                hideLoader()
                return@launch
            }
            setupHeader(item.employeeInfo, com.ellavia.domain.R.string.variable_request)
            employeeInfo.asMutable().emit(item.employeeInfo)
            val itemList = arrayListOf<InboxVariableItem>()
            item.variableRequestDetail.forEach {
                itemList.add(
                    InboxVariableItem(
                        it,
                        it.payAmountFormatted
                    )
                )
            }
            items.asMutable().emit(itemList)
            hideLoader()
        }
    }

    override fun resetForm() {
        viewModelScope.launch {
            // With an empty list, the polling loop no longer changes header or content visibility.
            items.asMutable().emit(emptyList())
        }
    }

}
