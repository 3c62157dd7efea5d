/*
 * Drives a form for requesting a restricted holiday. It resolves the employee, loads that
 * employee's holiday list and availed/total counts, lets the user pick a holiday from a searchable
 * dialog, and submits the pick with a comment. fetchData must run first because it sets
 * employeeId, which the count, list and submit calls all read. Picking a holiday sets
 * selectedHoliday and reloads the counts for that holiday's id. Progress and messages go through
 * the inherited base class, and closeEvent tells the screen to close after an accepted submit.
 */
package com.ellavia.request.restricted_holiday

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.request.RestrictedHoliday
import com.ellavia.domain.model.request.RestrictedHolidayAction
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getErrorMsg
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.handbook.base.RequestBaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RestrictedHolidayVm(
    private val requestUseCase: IRequestUseCase,
    private val taskUseCase: ITasksUseCase,
    menuUseCase: IMenuUseCase,
    moreUseCase: IMoreUseCase,
    dialogDelegate: DialogViewModelDelegate
) : RequestBaseVm(moreUseCase, menuUseCase, dialogDelegate) {

    val typeName = MutableLiveData("")
    val comment = MutableLiveData("")
    val selectedIndex = MutableLiveData(-1)
    val typeErrorVisible = MutableLiveData(false)

    val totalCount = MutableLiveData("")
    val availedCount = MutableLiveData("")
    /**
     * Index into holidays of the last pick, -1 until one is made; the dialog gets it as its
     * preselected row.
     */
    private var selectedPosition = -1

    var employeeId = 0
    /**
     * Replaced only when a list fetch succeeds with data; the dialog callback indexes into it.
     */
    var holidays: List<RestrictedHoliday> = ArrayList()

    private val selectedHoliday = MutableLiveData<RestrictedHoliday>()
    private val holidayTitles = MutableLiveData<List<String>>()

    val closeEvent = SingleLiveData<Boolean>()
    val showComment = MutableLiveData(false)

    init {
        viewModelScope.launch {
            viewModelScope.launch {
                showComment.value = requestUseCase.isShowCommentInRH()
            }
        }
    }

    fun fetchData(requestedEmployeeId: Int) {
        viewModelScope.launch {
            // -1 means the request is for the signed-in user
            employeeId = if (requestedEmployeeId != -1) requestedEmployeeId
            else taskUseCase.getCurrentUser().getData()?.employeeId ?: 0
            val requestMenuId = RequestType.RESTRICTED_HOLIDAY.id
            // Holiday id 0 asks for the counts before any holiday has been chosen.
            fetchAvailedHolidays(0)
            fetchHolidays()
        }
    }

    private fun fetchAvailedHolidays(holidayId: Int) {
        viewModelScope.launch {
            showProgress()
            val result = requestUseCase.restrictedHolidayLimit(
                employeeId,
                holidayId
            )
            if (result.getSucceeded()) {
                val data = result.getData()

                availedCount.asMutable().value = data?.availedRestrictedHoliday.toString()
                totalCount.asMutable().value = data?.restrictedHolidayCountInYear.toString()
            } else {
                // On failure the counts are blanked so figures for an earlier holiday do not stay
                // on screen.
                availedCount.asMutable().value = ""
                totalCount.asMutable().value = ""

            }
            // Closes the progress shown at the start, on both branches.
            dismissDialog()
        }
    }

    fun submit() {
        // Shown before the coroutine starts, so progress appears at once.
        showProgress()
        viewModelScope.launch {
            val result = selectedHoliday.value?.let {

                requestUseCase.restrictedHolidayAction(
                    RestrictedHolidayAction(
                        employeeId = employeeId,
                        remarks = comment.value.toString(),
                        holidayId = it.id
                    )
                )

            }
            // A successful call is not yet acceptance: the returned data has its own success flag,
            // and its message and validationType are posted either way.
            if (result?.getSucceeded() == true) {
                dismissDialog()
                result.getData()?.let {
                    postErrorMessage(message = it.message, tag = it.validationType)
                    if (it.success) {
                        // Let the message show before closing
                        delay(2000)
                        closeEvent.asMutable().value = true
                    }
                }
            } else {
                dismissDialog()
                // Result is null when no holiday was selected, so nothing is posted then.
                val message = result?.getErrorMsg()
                if (!message.isNullOrEmpty()) {
                    postMessage(message)
                }
            }
        }
    }

    private fun fetchHolidays() {
        viewModelScope.launch {
            val result = requestUseCase.restrictedHoliday(
                employeeId
            )
            if (result.getSucceeded()) {
                result.getData()?.let { holidays = it }
                // Titles are rebuilt from holidays, so a successful call with no data keeps the
                // earlier list and titles.
                holidayTitles.asMutable().value = holidays.map {
                    it.title
                }
            } else {
                val message = result.getErrorMsg()
                if (!message.isNullOrEmpty()) {
                    postMessage(message)
                }
            }
        }
    }

    fun showTypes() {
        val typesList = holidays.map { it.title } as ArrayList
        val dialog =
            DialogConfig.SearchableDialog(
                com.ellavia.domain.R.string.holiday_type_title,
                selectedPos = selectedPosition,
                list = typesList,
                selectionCallback = {
                selectedPosition = holidays.map { holiday -> holiday.title }.indexOf(it)
                typeErrorVisible.value = false
                selectedHoliday.value = holidays[selectedPosition]
                typeName.value = holidayTitles.value?.get(selectedPosition).orEmpty()
                selectedHoliday.value?.let { it1 -> fetchAvailedHolidays(it1.id) }
            })
        // If no type is picked yet, the error shows while the dialog opens; making a pick clears
        // it.
        if (typeName.value.isNullOrEmpty()) {
            typeErrorVisible.value = true
        }
        showDialog(dialog)
    }
}
