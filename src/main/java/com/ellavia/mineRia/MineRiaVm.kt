/*
 * Keeps the short-leave screen's state: the employee id set by init, the date text for the field
 * and a one-shot event carrying the loaded day. showDatePicker opens a picker that stops at the
 * current moment, and a chosen date closes the picker and starts loadDay. loadDay resolves the
 * employee, fetches that day's attendance, and then either emits the first day with the comment
 * setting or posts the error message.
 */
package com.ellavia.mineRia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.more.DayWise
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getErrorMsg
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * The short-leave screen: a picked day's attendance, handed with the comment setting to the day's
 * dialog (MineRiaInfoDialog).
 */
class MineRiaVm(
    private val requestUseCase: IRequestUseCase,
    private val taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    private var employeeId = -1
    val dateText = MutableLiveData("")
    val dayLoaded = SingleLiveData<Pair<DayWise, Boolean>>()

    fun init(empId: Int) {
        employeeId = empId
    }

    fun showDatePicker() {
        // The max date is taken when the picker opens, so later days cannot be chosen; cancel only
        // closes the picker.
        showDialog(
            DialogConfig.DatePicker(
                maxDate = DateTime(),
                selectionCallback = { millis ->
                    dismissDialog()
                    loadDay(DateTime(millis))
                },
                negativeCallback = { dismissDialog() }
            )
        )
    }

    private fun loadDay(date: DateTime) {
        viewModelScope.launch {
            showProgress()
            // -1 is the signed-in user
            val empId = if (employeeId == -1) taskUseCase.getCurrentUser().getData()?.employeeId ?: 0 else employeeId
            // If the current user cannot be read, the id falls back to 0 and the request still
            // runs; the field text is set before the request, so it shows the picked day even when
            // loading fails.
            dateText.value = DateTimeUtil.formatDate(date, "dd MMM yyyy")
            val result = requestUseCase.getAttendanceDayWise(empId, DateTimeUtil.formatDate(date, "yyyy-MM-dd"))
            // Only the first entry is used; an empty list counts as a failure below.
            val day = result.getData()?.firstOrNull()
            // The dialog is dismissed before either outcome is reported.
            dismissDialog()
            if (result.getSucceeded() && day != null) {
                dayLoaded.asMutable().value = day to requestUseCase.isShowCommentInMineRia()
            } else {
                postMessage(result.getErrorMsg())
            }
        }
    }
}
