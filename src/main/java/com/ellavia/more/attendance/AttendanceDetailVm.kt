/*
 * Loads one day's attendance for an employee and flattens it into a list of AttendanceItem rows
 * exposed through attendanceItems. Callers set dayConfig first. They then either set employeeId
 * and call fetchAttendanceDetails with a yyyy-MM-dd date, or call fetchCurrentUser, which fills
 * employeeId and then fetches dayConfig's date itself. Errors go out through postMessage, and the
 * dialog and loader delegates supply showProgress and dismissDialog.
 */
package com.ellavia.more.attendance

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.more.DayWise
import com.ellavia.domain.model.more.RawPunch
import com.ellavia.domain.model.more.ShiftAudit
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.getErrorCode
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.more.attendance.AttendanceItem.AttendanceBottomDivider
import com.ellavia.more.attendance.AttendanceItem.AttendanceClockingHeader
import com.ellavia.more.attendance.AttendanceItem.AttendanceHeader
import com.ellavia.more.attendance.AttendanceItem.AttendanceRawPunchItem
import com.ellavia.more.attendance.AttendanceItem.AttendanceShiftAuditItem
import com.ellavia.more.attendance.AttendanceItem.AttendanceShiftHeader
import com.ellavia.more.attendance.AttendanceItem.AttendanceStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AttendanceDetailVm @Inject constructor(
    private val moreUseCase: IMoreUseCase,
    private val taskUseCase: ITasksUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val loaderViewModelDelegate: LoaderViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate, LoaderViewModelDelegate by loaderViewModelDelegate {

    /**
     * Must be assigned before fetchCurrentUser runs, because that method reads dateTime. Reading
     * it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var dayConfig: DayConfig

    val attendanceItems: LiveData<List<AttendanceItem>> = MutableLiveData()
    val isLoading:MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Sent with every details request. fetchCurrentUser overwrites it and uses 0 when the user
     * data is null.
     */
    var employeeId: Int = 0

    fun fetchAttendanceDetails(date: String) {
        viewModelScope.launch {
            showProgress()
            val result = moreUseCase.getAttendanceDetails(employeeId,date)
            if (result.succeeded) {
                result.data?.let { data ->
                    val resuleList = ArrayList<AttendanceItem>()

                    val dayWiseDetails: List<DayWise> = data.dayWiseDetails
                    val shiftAuditDetail: List<ShiftAudit> = data.shiftAuditDetails
                    val rawPunchDetail: List<RawPunch> = data.rawPunchDetails

                    // Only the first DayWise entry is used. It yields the header row and, when
                    // isLate, a status row right after it. With an empty list both rows are left
                    // out.
                    if (dayWiseDetails.isNotEmpty()) {
                        val dayWise = dayWiseDetails[0]

                        resuleList.add(AttendanceHeader(dayWise))
                        if (dayWise.isLate) {
                            resuleList.add(AttendanceStatus(dayWise))
                        }
                    }

                    // The two section headers and the bottom divider are always added. With no
                    // audits and no punches the list is still shift header, clocking header,
                    // divider.
                    resuleList.add(AttendanceShiftHeader)
                    shiftAuditDetail.forEach { item ->
                        resuleList.add(AttendanceShiftAuditItem(item))
                    }

                    resuleList.add(AttendanceClockingHeader)
                    rawPunchDetail.forEach { item ->
                        resuleList.add(AttendanceRawPunchItem(item))
                    }

                    resuleList.add(AttendanceBottomDivider)

                    // The list is built in full first and then published as a single value, so
                    // observers never see it partly filled.
                    attendanceItems.asMutable().value = resuleList
                    isLoading.value = true
                    dismissDialog()
                }
            } else {
                isLoading.value = true
                dismissDialog()
                // A message is posted only when the failed result carries an error code.
                result.getErrorCode?.let {
                    postMessage(result.errorMsg)
                }
            }
        }
    }

    fun fetchCurrentUser() {
        viewModelScope.launch {
            val result = taskUseCase.getCurrentUser()
            if (result.succeeded) {
                employeeId = result.data?.employeeId ?: 0
                val date = DateTimeUtil.formatDate(dayConfig.dateTime, "yyyy-MM-dd")
                // fetchAttendanceDetails launches its own coroutine, so this call returns before
                // the details arrive.
                fetchAttendanceDetails(date)
            } else {
                postMessage(result.errorMsg)
            }
        }
    }
}
