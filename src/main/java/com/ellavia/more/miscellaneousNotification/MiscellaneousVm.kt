/*
 * Holds state for the settings screen. Five LiveData fields are filled from use-case getters when
 * the view model is built, so they hold stored values before any observer attaches.
 * fetchCurrentUser loads the user, keeps the employee id and then asks for this month's office
 * attendance while a progress dialog shows. setLogsMode saves the logs flag in a coroutine. Dialog
 * calls go to dialogDelegate.
 */
package com.ellavia.more.miscellaneousNotification

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.more.AttendanceRequest
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.shift.IShiftUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class MiscellaneousVm(
    val moreUseCase: IMoreUseCase,
    private val taskUseCase: ITasksUseCase,
    val shiftUseCase: IShiftUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * Stays 0 until fetchCurrentUser succeeds, and is set to 0 if the successful response carries
     * no data.
     */
    private var employeeId = 0
    val startShiftEnabled = MutableLiveData(shiftUseCase.isStartShiftEnable())
    val endShiftAlarmEnabled = MutableLiveData(shiftUseCase.isEndShiftAlarmEnable())
    val alarmPermissionGranted = MutableLiveData(shiftUseCase.hasAlarmPermission())
    val customCameraShowing = MutableLiveData(moreUseCase.isShowingCustomCamera())
    val logsEnabled = MutableLiveData(moreUseCase.isLogsEnabled())

    fun fetchCurrentUser() {
        viewModelScope.launch {
            val response = taskUseCase.getCurrentUser()
            if (response.succeeded) {
                employeeId = response.data?.employeeId ?: 0
                val nowDate = DateTime()
                // The progress dialog is dismissed in getAttendance after getOfficeAttendance
                // returns.
                showProgress()
                getAttendance(nowDate)
            } else {
                postMessage(response.errorMsg)
            }
        }
    }

    private fun getAttendance(date: DateTime) {
        viewModelScope.launch {
            // The attendance result is not read. monthOfYear is 1-based, so a March date sends
            // month 3 together with the stored employeeId.
            moreUseCase.getOfficeAttendance(
                AttendanceRequest(date.year, date.monthOfYear, employeeId)
            )
            dismissDialog()
        }
    }

    /**
     * Called for every value that MiscellaneousObserver delivers with an index other than 0, 1 or
     * 2. The write runs in viewModelScope, so it is cancelled if the view model is cleared first.
     */
    fun setLogsMode(isEnabled: Boolean) {
        viewModelScope.launch {
            moreUseCase.setLogsEnabled(isEnabled)
        }
    }
}
