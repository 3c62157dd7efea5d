/*
 * Loads one helpdesk ticket for the detail screen, turns it into list rows, and can submit a
 * status action. init must run first: it fills currentEmployee and helpdeskDetail, and showAlert
 * reads taskItem from the DetailVm base. Rows go out through uiItems and detailItems, and
 * alertEvent fires once after a successful submit.
 */
package com.ellavia.helpdesk.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ui.text.BindingHelpers
import com.ellavia.domain.R
import com.ellavia.domain.model.helpdesk.ActionHelpdesk
import com.ellavia.domain.model.helpdesk.DropdownType
import com.ellavia.domain.model.helpdesk.HelpdeskDetail
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.helpdesk.IHelpDeskUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.helpdesk.ext.toUiItems
import com.ellavia.talvovan.DetailVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HelpdeskDetailVm (
    taskUseCase: ITasksUseCase,
    private val helpdeskUseCase: IHelpDeskUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {

    /**
     * Rows for the list; stays unset when loading fails, so detailItems never emits in that case.
     */
    val uiItems = MutableLiveData<List<Any>>()
    /** Whether the loaded ticket has rows to show: the fragment shows its content list on true. */
    val detailItems = uiItems.map { it.isNotEmpty() }
    val alertEvent = SingleLiveData<Unit>()
    /**
     * Null until init finishes the user lookup, and stays null if that lookup returns no data.
     */
    var currentEmployee: Employee? = null
    /**
     * Set only when the detail call succeeds with data; otherwise it keeps its earlier value.
     */
    var helpdeskDetail: HelpdeskDetail? = null

    /**
     * Runs three calls in order: current user, ticket detail, then settings. A failed settings
     * call leaves showSLAStatus false rather than blocking the rows.
     */
    override fun init(item: TaskItem) {
        viewModelScope.launch {
            showLoader()
            currentEmployee = taskUseCase.getCurrentUser().data
            val data = helpdeskUseCase.getHelpdeskDetail(item.requestId, item.employeeId)
            BindingHelpers.postSucceeded(data, isRejectVisible)
            val setting = helpdeskUseCase.getHelpdeskSetting()
            // Items are shown when the detail was loaded, even if the settings were not
            if (data.succeeded) {
                data.data?.let {
                    helpdeskDetail = it
                    setupHeader(it.employeeInfo, R.string.request_help_tic)
                    uiItems.asMutable().postValue(it.toUiItems(setting.data?.showSLAStatus ?: false))
                }
            }
            // Reached on both success and failure, so the loader opened above is closed unless a
            // call throws.
            hideLoader()
        }
    }

    /**
     * Posts a status action for the current task. On a successful result with data, the server's
     * message is posted, then alertEvent fires after one second. The progress dialog is dismissed
     * whether or not the submit succeeds.
     */
    fun showAlert() {
        viewModelScope.launch {
            showProgress()
            val submitResult = helpdeskUseCase.actionSubmit(
                ActionHelpdesk(
                    0,
                    taskItem.employeeId,
                    taskItem.requestId,
                    0,
                    0,
                    0,
                    0,
                    DropdownType.Status.value
                )
            )
            if (submitResult.succeeded) submitResult.data?.let {
                postErrorMessage(it.message, it.validationType)
                delay(1000)
                alertEvent.asMutable().postValue(Unit)
            }
            dismissDialog()
        }
    }
}
