/*
 * Loads attendance details for one tapped calendar day and turns them into the single on-duty
 * request row the view model shows. The day's date goes out as yyyy-MM-dd together with dayCount.
 * On success, the first returned entry seeds the row and dayWise, and the next step is enabled. On
 * failure, the error code decides between the server's message and a not-assigned validation
 * message. The progress indicator is shown first and dismissed after either outcome.
 */
package com.ellavia.onduty

import com.ellavia.domain.R
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.more.DaySelection
import com.ellavia.domain.model.wfh.WorkType
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.getErrorCode
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable

internal suspend fun AddRequestVm.calendarDayWiseInfo(dayConfig: DayConfig) {
    showProgress()
    val dayWiseParams = DateTimeUtil.formatDate(dayConfig.dateTime, "yyyy-MM-dd")
    val calendarDayWise = requestUseCase.getAttendanceDayWise(dayCount, dayWiseParams)

    if (calendarDayWise.succeeded) {
        calendarDayWise.data?.run {
            // The list is replaced with exactly one row. checkIn and checkOut stay empty unless
            // isCheckInOutShown is true. The row counts as selected whenever the first entry's
            // daySelection is anything other than None, and an empty list is treated as None.
            items.asMutable().value =
                mutableListOf(
                    RequestOnDutyItem(
                        dayWise = this.firstOrNull(),
                        checkIn = if (isCheckInOutShown) this.firstOrNull()?.checkInTime ?: "" else "",
                        checkOut = if (isCheckInOutShown) this.firstOrNull()?.checkOutTime ?: "" else "",
                        dayType = dayConfig.action,
                        showProject = isProjectEnabled(),
                        showComment = isCommentRequired(),
                        showWorkPlan = isHalfDay.value == true,
                        workPlanRaw = checkInTime.value ?: "",
                        workPlanIdRaw = workPlanId.value ?: 1,
                        workPlanEnabled = workPlan?.workType == WorkType.HYBRID,
                        showAttachment = allowProject?.isDocumentRequiredForOnDuty == true,
                        selected = (this.firstOrNull()?.daySelection ?: DaySelection.None) != DaySelection.None
                    )
                )
            // Inside run, firstOrNull refers to the returned list, so dayWise becomes null when
            // the server returns no entries.
            dayWise = firstOrNull()
            nextEnabled.value = true
        }
    } else {
        // 204 and 400 mean nothing is assigned for the selected day
        if (calendarDayWise.getErrorCode != "204" &&
            calendarDayWise.getErrorCode != "400"
        ) {
            postMessage(calendarDayWise.errorMsg)
        } else {
            postDefaultValidationError(R.string.not_assigned)
        }
    }
    dismissDialog()
}
