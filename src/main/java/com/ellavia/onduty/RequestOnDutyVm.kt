/*
 * Backs an on-duty request screen. `initialize` resolves the employee id and then loads masters,
 * cities and the work plan into shared fields. `loadRequestItem` fetches the day-wise attendance
 * for one entry and publishes a rebuilt `requestItem` through `itemLoaded`. `submit` turns every
 * entry of `items` into numbered `OnDutyItem` rows and sends them. It then either clears `items`
 * and fires `submitSuccess`, or writes per-row errors back into `items`. Both later calls read
 * `masters`, `cities`, `workPlan` and `employeeId`, so they depend on the loading started by
 * `initialize` having finished.
 */
package com.ellavia.onduty

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.inbox.City
import com.ellavia.domain.model.inbox.OnDutyItem
import com.ellavia.domain.model.inbox.OnDutyRequestAction
import com.ellavia.domain.model.wfh.Master
import com.ellavia.domain.model.wfh.RequestMaster
import com.ellavia.domain.model.wfh.WorkPlan
import com.ellavia.domain.model.wfh.WorkType
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.usecase.wfh.IWfhUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.getErrorCode
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.handbook.base.RequestBaseVm
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class RequestOnDutyVm @Inject constructor(
    private val requestUseCase: IRequestUseCase,
    private val taskUseCase: ITasksUseCase,
    val wfhUseCase: IWfhUseCase,
    menuUseCase: IMenuUseCase,
    moreUseCase: IMoreUseCase,
    dialogDelegate: DialogViewModelDelegate,
) : RequestBaseVm(
    moreUseCase = moreUseCase,
    menuUseCase = menuUseCase,
    dialogDelegate = dialogDelegate
) {

    /**
     * The order of this list matters: `submit` numbers rows by position, and the reply's errors
     * are matched back to entries by that same position.
     */
    @JvmField
    val items = MutableLiveData<List<RequestOnDutyItem>>()


    /**
     * Replaced only by `loadRequestItem`, just before `itemLoaded` fires, so observers should read
     * it in response to that event.
     */
    var requestItem: RequestOnDutyItem? = null
    val itemLoaded = SingleLiveData<Unit>()
    val submitSuccess = SingleLiveData<Unit>()

    /**
     * Stays 0 until the coroutine in `initialize` runs, so requests made before then carry
     * employee id 0.
     */
    private var employeeId = 0


    private val selection = OnDutySelection.DATE

    /**
     * `masters` and `cities` are refilled only when their fetch succeeds; otherwise earlier
     * contents remain, and if they stay empty `submit` sends null for both the office and the city
     * id.
     */
    val masters = ArrayList<Master>()
    val cities = ArrayList<City>()

    /**
     * Stays null when the fetch fails or returns no data, which makes `loadRequestItem` set
     * `workPlanEnabled` and `showWorkPlan` to false.
     */
    var workPlan: WorkPlan? = null

    fun initialize(employeeId: Int) {
        viewModelScope.launch {
            var tempEmpId = employeeId
            // -1 stands for the current user; if that lookup gives no data, the id becomes 0.
            if (employeeId == -1) {
                tempEmpId = taskUseCase.getCurrentUser()
                    .data?.employeeId ?: 0
            }
            this@RequestOnDutyVm.employeeId = tempEmpId
            // Called only after `employeeId` is set, because `getWorkPlan` reads it. It launches
            // its own coroutine, so the data arrives later.
            fetchMasterList()
        }
    }


    private fun fetchMasterList() {
        viewModelScope.launch {
            showProgress()
            // The three calls run one after another, and each result is checked on its own, so one
            // failure does not discard the others.
            val masterResult = wfhUseCase.fetchMasterList(RequestMaster())
            val citiesResult = wfhUseCase.getCities()
            val workPlanResult = wfhUseCase.getWorkPlan(employeeId = employeeId)

            if (masterResult.succeeded) {
                masters.clear()
                masters.addAll(masterResult.data ?: emptyList())
            }
            if (citiesResult.succeeded) {
                cities.clear()
                cities.addAll(citiesResult.data ?: emptyList())
            }
            if (workPlanResult.succeeded) {
                workPlanResult.data?.let {
                    this@RequestOnDutyVm.workPlan = it
                }
            }
            // The progress dialog stays up a further 2 seconds after all three calls return.
            delay(2000)
            dismissDialog()
        }
    }

    fun loadRequestItem(item: RequestOnDutyItem) {
        viewModelScope.launch {
            showProgress()
            // Falls back to the current date when the entry has no attendance date; the result is
            // formatted as year-month-day.
            val currantDate =
                DateTimeUtil.formatDate(item.attendance?.attendanceDate ?: DateTime(), "yyyy-MM-dd")
            val result =
                requestUseCase.getAttendanceDayWise(employeeId = employeeId, date = currantDate)
            // On success with null data the dialog closes, but `requestItem` is left as it was and
            // `itemLoaded` does not fire.
            if (result.succeeded) {
                dismissDialog()
                result.data?.let {
                    // Only the first day-wise record is used; an empty result leaves dayWise null.
                    requestItem = RequestOnDutyItem(
                        id = item.id,
                        attendance = item.attendance,
                        dayWise = it.firstOrNull(),
                        comment = item.comment,
                        onDutyType = item.onDutyType,
                        project = item.project,
                        task = item.task,
                        category = item.category,
                        error = item.error,
                        dayType = item.dayType,
                        showTask = item.showTask,
                        showProject = item.showProject,
                        showAttachment = item.showAttachment,
                        workPlanEnabled = if (workPlan != null) true else false,
                        workPlanRaw = item.workPlanLiveData.value ?: "",
                        workPlanIdRaw = item.workPlanIdLiveData.value ?: 0,
                        showWorkPlan = workPlan?.workType == WorkType.HYBRID,
                        workPlaceRaw = item.workPlaceLiveData.value ?: "",
                        limitBalance = item.limitBalance,
                        fileName = item.fileName,
                        filePath = item.filePath,
                        selected = item.selected,
                    )
                    itemLoaded.asMutable().postValue(Unit)
                }
            } else {
                dismissDialog()
                // Error code "204" becomes the `not_assigned` validation error; every other
                // failure shows the server's message.
                if (result.getErrorCode == "204")
                    this@RequestOnDutyVm.postDefaultValidationError(R.string.not_assigned)
                else
                    postMessage(result.errorMsg)
            }
        }
    }


    fun submit() {
        viewModelScope.launch {
            showProgress()
            // Row numbers sent to the server start at 1
            var rowId = 1
            // Each field prefers the day-wise record and falls back to attendance. The dates and
            // `firstHalfStatusColor` use `!!`, so an entry lacking both sources throws
            // `NullPointerException` there.
            val itemList = items.value.orEmpty().map { item ->
                val dayWise = item.dayWise
                val attendance = item.attendance
                val inDate = DateTimeUtil.formatDate(
                    dayWise?.fromDate ?: attendance?.shiftStartDate!!, "yyyy-MM-dd"
                )
                val outDate = DateTimeUtil.formatDate(
                    dayWise?.toDate ?: attendance?.shiftEndDate!!, "yyyy-MM-dd"
                )
                val attendanceDate = DateTimeUtil.formatDate(
                    dayWise?.attendanceDate ?: attendance?.attendanceDate!!, "yyyy-MM-dd"
                )
                // The arguments are positional. `rowId` gives the first entry 1 and the second 2,
                // and these numbers are what the reply's errors refer to. The work plan id is sent
                // only when `showWorkPlanLiveData` is not false and the id is at least 0: for
                // example, visibility null with id 3 sends 3, while visibility false or id -2
                // sends 0.
                OnDutyItem(
                    dayWise?.shiftStartTime ?: attendance?.shiftStartTime ?: "",
                    dayWise?.shiftEndTime ?: attendance?.shiftEndTime ?: "",
                    dayWise?.checkInTime ?: attendance?.timeIn ?: "",
                    dayWise?.checkOutTime ?: attendance?.timeout ?: "",
                    inDate,
                    outDate,
                    attendanceDate,
                    attendanceDate,
                    item.comment,
                    item.onDutyType?.id ?: 1,
                    item.onDutyType?.text ?: "",
                    false,
                    false,
                    dayWise?.firstHalfStatusColor ?: attendance?.firstHalfStatusColor!!,
                    item.project?.projectId ?: 0,
                    item.project?.projectName ?: "",
                    item.task?.taskId ?: 0,
                    item.task?.taskName ?: "",
                    item.category?.first ?: "",
                    dayWise?.checkInTime ?: attendance?.timeInPost ?: "",
                    dayWise?.checkOutTime ?: attendance?.timeOutPost ?: "",
                    "${inDate}T${dayWise?.checkInTime ?: attendance?.timeInPost ?: ""}",
                    "${outDate}T${dayWise?.checkOutTime ?: attendance?.timeOutPost ?: ""}",
                    attendanceDate,
                    rowId++,
                    item.onDutyType?.id ?: 1,
                    false,
                    item.project?.projectId ?: 0,
                    if (item.showWorkPlanLiveData.value != false &&
                        (item.workPlanIdLiveData.value ?: 0) >= 0
                    ) item.workPlanIdLiveData.value ?: 0 else 0,
                    if (getSelectionId(item) == 1 && masters.isNotEmpty()) {
                        // Selection id 1 sends the master whose officeMasterName equals the
                        // chosen work place exactly, or null when none does.
                        masters.firstOrNull {
                            it.officeMasterName == (item.workPlaceLiveData.value ?: "")
                        }?.officeMasterId
                    } else null,
                    if (getSelectionId(item) >= 0 && getSelectionId(item) != 1 && cities.isNotEmpty()) {
                        // Any selection id of 0 or above other than 1 looks up a city whose
                        // `cityName` equals the work place exactly; a negative id sends null.
                        // `cityCode` must be numeric, or `toInt` throws `NumberFormatException`.
                        cities.firstOrNull {
                            it.cityName == (item.workPlaceLiveData.value ?: "")
                        }?.cityCode?.toInt()
                    } else null,
                    item.fileNameLiveData.value ?: "",
                    item.filePath
                )
            }

            val requestApiModel = OnDutyRequestAction(
                employeeId = employeeId,
                requestList = itemList
            )
            val result = requestUseCase.getRequestOnDuty(requestApiModel)
            if (result.succeeded) {
                dismissDialog()
                // With null data the coroutine ends here, leaving `items` untouched and firing no
                // event.
                val model = result.data ?: return@launch
                // The server message is posted whether or not the request was accepted.
                postErrorMessage(model.message, model.validationType)
                delay(500)
                if (model.success) {
                    // Clearing `items` empties the form before observers of `submitSuccess` react.
                    items.postValue(emptyList())
                    submitSuccess.asMutable().postValue(Unit)
                } else {
                    // `index + 1` lines up with the `rowId` numbering only while `items` still
                    // holds the list that was sent, because `items.value` is read again here.
                    val newList = items.value.orEmpty().mapIndexed { index, item ->
                        val msg = model.errorMessageModel.find {
                            it.rowId == (index + 1)
                        }?.errorMessage
                        // An entry whose row has no error, or an empty one, is kept as is,
                        // including any error it already showed.
                        if (msg.isNullOrEmpty()) item else item.copy(error = msg ?: "")
                    }
                    items.postValue(newList)
                }
            } else {
                dismissDialog()
                postMessage(result.errorMsg)
            }
        }
    }

    companion object {
        /**
         * The selection id is the entry's chosen work plan id, or 0 when none is set; `submit`
         * sends this same value as the work plan id.
         */
        fun getSelectionId(item: RequestOnDutyItem) = item.workPlanIdLiveData.value ?: 0
    }
}
