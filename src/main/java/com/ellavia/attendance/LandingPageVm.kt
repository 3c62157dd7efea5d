/*
 * Backs the landing screen. On creation it loads a pending-task message, the user's first name and
 * a greeting. The checkbox toggle is saved through the attendance use case. Opening mark
 * attendance is refused while a pending-task message exists; otherwise it needs the workforce
 * setting to load.
 */
package com.ellavia.attendance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R.string as StringRes
import com.ellavia.domain.usecase.attendance.IAttendanceUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class LandingPageVm(
    private val taskUseCase: ITasksUseCase,
    private val attendanceUseCase: IAttendanceUseCase,
    private val requestUseCase: IRequestUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    val markAttendanceEvent = SingleLiveData<Boolean>()

    val isCheckedLiveData = MutableLiveData(false)
    /**
     * Formatted once at construction with a 12-hour pattern, so 14:05 shows as 02:05 PM; nothing
     * here refreshes it.
     */
    val currentTime =
        MutableLiveData(DateTimeUtil.formatDate(DateTime(), "hh:mm a"))
    val employeeName = MutableLiveData("")
    val greetingMessage = MutableLiveData("")
    val pendingTaskMessage = MutableLiveData("")

    /**
     * Used as the lock dialog's message but never set in this class, so it stays empty unless
     * assigned from outside.
     */
    var dialogTitle = ""

    init {
        viewModelScope.launch {
            // Runs in sequence before the user fetch; a failed or empty result leaves the message
            // empty.
            val hasPendingResult = requestUseCase.hasPendingTask()
            if (hasPendingResult.succeeded) {
                val data = hasPendingResult.data
                if (!data.isNullOrEmpty()) {
                    pendingTaskMessage.value = data
                }
            }

            val result = taskUseCase.getCurrentUser()
            if (result.succeeded) {
                val data = result.data
                employeeName.value = data?.firstName
            }
            greetingMessage.value = DateTimeUtil.getGreetingMessage()
        }
    }

    fun clickCheckBox() {
        // Flips the flag; a null value stays null and is then saved as false below.
        isCheckedLiveData.asMutable().value = isCheckedLiveData.asMutable().value?.not()
        viewModelScope.launch {
            attendanceUseCase.setShowMarkAttendance(isCheckedLiveData.asMutable().value ?: false)
        }
    }

    fun showMarkAttendanceScreen() {
        viewModelScope.launch {
            // A pending task locks the screen; show the lock dialog instead
            if (pendingTaskMessage.value?.isNotEmpty() == true) {
                showDialog(
                    DialogConfig.Alert(
                        titleStringRes = StringRes.ess_is_locked,
                        message = dialogTitle
                    )
                )
                return@launch
            }
            showProgress()
            val result = attendanceUseCase.getWorkforceSetting()

            dismissDialog()
            if (result.succeeded) {
                // Only success emits a value, always true; a failure shows the error message
                // instead.
                markAttendanceEvent.asMutable().value = true
            } else {
                showDialog(DialogConfig.Alert(message = result.errorMsg))
            }
        }
    }

    companion object
}
