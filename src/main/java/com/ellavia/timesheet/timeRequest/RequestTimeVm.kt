/*
 * Holds the rows of a time request and submits them. On creation it clears the form and fetches
 * the current user, then, in a nested coroutine, fetches the timesheet settings that fill
 * allowMultipleProject and punchMode. submitRequest converts each row to a RequestTimeSheetItem
 * and sends them with the employee id. It then either attaches per-row errors from the response or
 * clears the rows and fires submitSuccessEvent.
 */
package com.ellavia.timesheet.timeRequest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ellavia.domain.model.inbox.RequestTimeSheetItem
import com.ellavia.domain.model.request.RequestTimeItem
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getErrorMsg
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.handbook.base.RequestBaseVm

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RequestTimeVm(
    private val requestUseCase: IRequestUseCase,
    private val taskUseCase: ITasksUseCase,
    menuUseCase: IMenuUseCase,
    moreUseCase: IMoreUseCase,
    dialogDelegate: DialogViewModelDelegate
) : RequestBaseVm(moreUseCase, menuUseCase, dialogDelegate) {

    private var dateSelectedItem = TimeRequestSelection.DATE
    var editingItem: RequestTimeItem? = null
    /**
     * Stays 0 until the current-user call succeeds; it is sent with both the settings request and
     * submissions.
     */
    private var employeeId: Int = 0
    val timeItems =
        MutableLiveData<List<RequestTimeItem>>()
    val toastEvent = SingleLiveData<Unit>()
    val submitSuccessEvent = SingleLiveData<Unit>()
    val isEditable = MutableLiveData(true)
    /**
     * Both flags start true and keep that value when the settings call fails; a successful call
     * with missing fields sets them false.
     */
    val allowMultipleProject = MutableLiveData(true)
    val punchMode = MutableLiveData(true)

    init {
        resetForm()
        viewModelScope.launch {
            val response = taskUseCase.getCurrentUser()
            when {
                response.getSucceeded() -> {
                    employeeId = response.getData()?.employeeId ?: 0

                    // The settings call runs only after the employee id is known, and the progress
                    // shown around it is dismissed whatever the result.
                    viewModelScope.launch {
                        showProgress()
                        val response = requestUseCase.timeSheetSetting(employeeId)
                        if (response.getSucceeded()) {
                            allowMultipleProject.value =
                                response.getData()?.allowMultipleProject ?: false
                            punchMode.value = response.getData()?.punchMode ?: false
                        }
                        dismissDialog()
                    }
                }
                else -> {
                    postMessage(response.getErrorMsg())
                }
            }
        }
    }

    /**
     * Returns to an empty, editable form with no row being edited.
     */
    fun resetForm() {
        isEditable.value = true
        timeItems.asMutable().value = listOf()
        editingItem = null
        dateSelectedItem = TimeRequestSelection.DATE
    }

    /**
     * Sends every row, together with the employee id and an empty remark, under requestList.
     */
    fun submitRequest() {
        viewModelScope.launch {
            showProgress()
            val data = LinkedHashMap<String, Any>()
            val itemList = ArrayList<RequestTimeSheetItem>()
            val listCopy =
                timeItems.value ?: emptyList()
            listCopy.forEach {
                val item = RequestTimeSheetItem()
                item.updateData(it)
                itemList.add(item)
            }
            data["employeeId"] = employeeId
            data["remark"] = ""
            data["requestList"] = itemList

            val response = requestUseCase.getRequestTimeSheet(data)
            when {
                // A failed call only posts its error, and the rows stay as they are.
                !response.getSucceeded() -> {
                    dismissDialog()
                    postMessage(response.getErrorMsg())
                }
                else -> {
                    val res = response.getData()
                    dismissDialog()

                    // A null body only dismisses the progress.
                    res?.let {
                        // The response message is posted whether or not the request passed.
                        postErrorMessage(it.message, it.validationType)
                        if (!it.success) {
                            val errorMessages = it.errorMessageModel
                            // Attach each row's validation error (matched by row id) to its item
                            timeItems.asMutable().value =
                                (timeItems.value ?: emptyList()).map { requestTimeItem ->
                                    val rowId = requestTimeItem.rowId.toInt()
                                    // Each row takes the first error whose rowId matches, and rows
                                    // without one get null, which clears any earlier error. For
                                    // rows 1 and 2 with an error only for 2, row 1 ends with null
                                    // and row 2 with that message.
                                    val message = errorMessages.firstOrNull { errorMessage ->
                                        rowId == errorMessage.rowId
                                    }?.errorMessage
                                    requestTimeItem.copy(
                                        errorMessage = message
                                    )
                                }
                        } else {
                            // On success the rows are cleared after half a second, and then the
                            // success event fires.
                            delay(500)
                            timeItems.asMutable().value = listOf()
                            submitSuccessEvent.asMutable().value = Unit
                        }
                    }
                }
            }
        }
    }

    companion object
}
