/*
 * Builds and submits a work plan request for the current employee. Rows live in workPlanItems:
 * setOnDutyItems adds or replaces them, removeItem drops them, and submit sends them with
 * employeeId and the selected task id. fetchCurrentUser must finish first so that employeeId is
 * set before getList loads offices, shifts, cities and the setting. When the server rejects the
 * plan, its errors are copied back onto the matching rows by date. When it accepts the plan, the
 * rows are cleared and submitted fires.
 */
package com.ellavia.workplan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.SearchShiftRequest
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.request.WorkPlanItem
import com.ellavia.domain.model.request.WorkPlanRequestItem
import com.ellavia.domain.model.request.WorkPlanSetting
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.usecase.team.ITeamUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.handbook.base.RequestBaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class RequestWorkPlanVm @Inject constructor(
    private val requestUseCase: IRequestUseCase,
    private val taskUseCase: ITasksUseCase,
    private val teamUseCase: ITeamUseCase,
    menuUseCase: IMenuUseCase,
    moreUseCase: IMoreUseCase,
    dialogDelegate: DialogViewModelDelegate,
) : RequestBaseVm(menuUseCase = menuUseCase, moreUseCase = moreUseCase, dialogDelegate = dialogDelegate) {

    /**
     * Stays 0 until fetchCurrentUser succeeds, and both submit and getList read it, so calling
     * them earlier sends 0.
     */
    var employeeId = DEFAULT_VALUE
    var selectedTask: TaskItem? = null
    /**
     * Set from the loaded setting in getList, and isSelectionLocked is its negation.
     */
    var isEditWorkMode = false
    var workPlanSetting: WorkPlanSetting? = null

    val workPlanItems = MutableLiveData<List<WorkPlanItem>>()
    val submitted = SingleLiveData<Unit>()
    /**
     * Decides in setOnDutyItems whether incoming rows replace the list or merge into it; only the
     * initial value and reset write it here, both with true.
     */
    val isAddMode = MutableLiveData<Boolean>(true)
    val isListEmpty = MutableLiveData<Boolean?>()
    val isSelfRequest = MutableLiveData(true)
    val otherWorkPlanItems = MutableLiveData<List<WorkPlanItem>>()
    val requestStatus get() = submitted
    var taskItem: TaskItem?
        get() = selectedTask
        set(value) { selectedTask = value }
    val setting get() = workPlanSetting
    val isSelectionLocked get() = !isEditWorkMode
    val workplaceList get() = modeList

    init {
        // These use postValue, so the values land later on the main thread, and
        // workPlanItems.value may still be null at first; readers therefore use orEmpty.
        isAddMode.postValue(true)
        workPlanItems.asMutable().postValue(emptyList())
    }

    fun setOnDutyItems(requestOnDutyItems: List<WorkPlanItem>) {
        // In add mode, the incoming rows replace the whole list.
        if (isAddMode.value == true) workPlanItems.asMutable().postValue(ArrayList<WorkPlanItem>().apply { addAll(requestOnDutyItems) })
        else {
            // Otherwise, rows whose rowId matches the first incoming row are dropped and all
            // incoming rows are appended. For example, rows 1,2,3 plus an incoming row 2' give
            // 1,3,2'. The incoming list must not be empty, because index 0 is read.
            workPlanItems.value.orEmpty().filterNot { it.rowId == requestOnDutyItems[0].rowId }.apply filtered@{
                workPlanItems.asMutable().postValue(ArrayList<WorkPlanItem>().apply {
                    addAll(this@filtered)
                    addAll(requestOnDutyItems)
                })
            }
        }
    }

    fun submit() {
        viewModelScope.launch {
            showProgress()
            val requestParam: MutableMap<String, Any> = mutableMapOf()
            val itemsForRequest: MutableList<WorkPlanRequestItem> = mutableListOf()
            // Each row is converted through updateData, and an empty list sends an empty
            // sharedPlanDetails.
            workPlanItems.value.orEmpty().forEach { item ->
                itemsForRequest.add(WorkPlanRequestItem().apply { updateData(item) })
            }

            requestParam["employeeId"] = employeeId
            // With no selected task, employeeTaskId is sent as 0.
            requestParam["employeeTaskId"] = selectedTask?.requestId ?: 0
            requestParam["requestRemarks"] = ""
            selectedTask?.apply {
                requestParam["employeeId"] = employeeId
            }
            requestParam["sharedPlanDetails"] = itemsForRequest
            val result = requestUseCase.getRequestWorkPlan(
                requestParam
            )
            // succeeded only means the call returned; the response's own success flag decides
            // whether the plan was accepted.
            if (result.succeeded) {
                dismissDialog()
                result.data?.apply {
                    // The server message is posted whether the plan was accepted or rejected.
                    postErrorMessage(this.message, this.validationType)
                    if (!this.success) {
                        val errors = this.errorMessageModel
                        val items = ArrayList<WorkPlanItem>()
                        workPlanItems.value.orEmpty().forEach { item ->
                            val date = item.date
                            // Every server error whose sharePlanDate contains the row's date is
                            // joined with ", ". For example, two errors A and B give "A, B". A row
                            // with no match gets null, which clears any earlier error on it.
                            val error = errors.filter { it.sharePlanDate.contains(date) }
                                .joinToString { it.errorMessage }
                                .ifEmpty { null }
                            items.add(
                                item.copy(
                                    error = error,
                                    errorMessage = error,
                                )
                            )
                        }

                        workPlanItems.asMutable().postValue(items)
                    } else {
                        // success case, reset everything here
                        delay(500)
                        reset()
                        submitted.asMutable().postValue(Unit)
                    }

                }
            } else {
                dismissDialog()
                postMessage(result.errorMsg)
            }
        }
    }

    fun submitItems(items: List<WorkPlanItem>) = setOnDutyItems(items)

    fun clearAll() = reset()

    /**
     * Removes every row that shares the given rowId, not just the first one.
     */
    fun removeItem(item: WorkPlanItem) {
        workPlanItems.asMutable()
            .postValue(workPlanItems.value.orEmpty().filter { it.rowId != item.rowId })
    }

    fun reset() {
        isAddMode.postValue(true)
        workPlanItems.asMutable().postValue(emptyList())
    }

    /**
     * Lists for selection
     */
    val officeList = ArrayList<DropDownReason>()
    val shiftList = ArrayList<DropDownReason>()
    val cityList = ArrayList<DropDownReason>()
    /**
     * Filled in getList with two fixed entries, and exposed as workplaceList.
     */
    val modeList = ArrayList<DropDownReason>()

    fun fetchCurrentUser(refreshList: Boolean) {
        viewModelScope.launch {
            val result = taskUseCase.getCurrentUser()
            if (result.succeeded) {
                // A null user payload sets employeeId to 0.
                employeeId = result.data?.employeeId ?: 0
                if (refreshList) {
                    getList()
                }
            } else {
                postMessage(result.errorMsg)
            }
        }
    }

    /**
     * The four requests run one after another in a single coroutine. Only the office, shift and
     * city results decide success, and all lists are cleared and refilled only when all three
     * succeed; otherwise the earlier contents stay.
     */
    private fun getList() {
        viewModelScope.launch {
            showProgress()
            val officeResult = requestUseCase.getAllOffice()
            val settingResult = requestUseCase.getWorkPlanSetting(employeeId = employeeId)
            val searchRequest =
                SearchShiftRequest()
            val shiftResult = teamUseCase.teamShiftList(searchRequest)
            val cityResult = requestUseCase.getCities()

            // The setting result is not checked; its data is applied whenever it is non-null.
            if (officeResult.succeeded && shiftResult.succeeded && cityResult.succeeded) {
                settingResult.data?.apply {
                    workPlanSetting = this
                    this@RequestWorkPlanVm.isEditWorkMode = this.isEditWorkMode ?: false
                }
                officeList.clear()
                officeResult.data?.filter { it.activeStatus }?.apply {
                    officeList.addAll(this)
                }

                shiftList.clear()
                // Keeps only the shifts an employee may change, using the shift id as a string
                // key.
                shiftResult.data?.filter { it.canEmployeeChangeTheShift }?.apply {
                    val shifts = this
                    val temp: MutableList<DropDownReason> = mutableListOf()
                    shifts.forEach { shift ->
                        temp += DropDownReason(
                            shift.shiftId.toString(),
                            shift.shiftNameValue
                        )
                    }
                    shiftList.addAll(temp)
                }

                cityList.clear()
                // Drops inactive cities and uses cityCode as the key.
                cityResult.data?.filter { it.isActive() }?.apply {
                    val temp: MutableList<DropDownReason> = mutableListOf()
                    this.forEach { city ->
                        temp += DropDownReason(
                            city.cityCode,
                            city.cityName
                        )
                    }
                    cityList.addAll(temp)
                }
                modeList.clear()
                modeList.add(DropDownReason("1", "Office"))
                modeList.add(DropDownReason("2", "Remote"))

                dismissDialog()
            } else {
                dismissDialog()
                // Shows the message of the first failing source, checked in the order office,
                // shift, city; a null message becomes an empty string.
                postMessage(
                    (if (!officeResult.succeeded) officeResult.errorMsg
                    else if (!shiftResult.succeeded) shiftResult.errorMsg
                    else cityResult.errorMsg) ?: ""
                )
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
