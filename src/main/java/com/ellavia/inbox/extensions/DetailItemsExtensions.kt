package com.ellavia.inbox.extensions

import com.ellavia.android.R
import com.ellavia.domain.R as DomainR
import com.ellavia.domain.model.inbox.AttendanceRegularization
import com.ellavia.domain.model.inbox.LeaveDetails
import com.ellavia.domain.model.inbox.LoanDetails
import com.ellavia.domain.model.inbox.MarkAttendance
import com.ellavia.domain.model.inbox.OnDutyDetails
import com.ellavia.domain.model.inbox.Resignation
import com.ellavia.domain.model.inbox.RestrictedHolidayDetails
import com.ellavia.domain.model.inbox.MineRia
import com.ellavia.domain.model.inbox.VerifyCompOff
import com.ellavia.domain.model.inbox.VerifyOverTime
import com.ellavia.essentials.model.ContentItem
import com.ellavia.essentials.model.ContentItem.BottomCurveItem
import com.ellavia.essentials.model.ContentItem.CompOffInfoItem
import com.ellavia.essentials.model.ContentItem.InfoItem
import com.ellavia.essentials.model.ContentItem.InfoLabelItem
import com.ellavia.essentials.model.ContentItem.TopCurveItem

/**
 * Builds the detail card rows for a regularization request. List order is display order, and every
 * row sits between a TopCurveItem and a closing BottomCurveItem.
 */
fun AttendanceRegularization.toUiItems(isCancel: Boolean = false): List<ContentItem> {
    val items = mutableListOf<ContentItem>()

    items += TopCurveItem(id = R.string.details, showTitle = true)

    // Both calls use first(), so an empty dateDetail or an empty punchDetails of its first entry
    // throws NoSuchElementException. Only the first date and its first punch are shown.
    val attendanceDateDetail = dateDetail.first()
    val punch = attendanceDateDetail.punchDetails.first()

    items += InfoItem(
        id = R.string.request_date,
        value = attendanceDateDetail.requestDate
    )

    items += InfoItem(id = DomainR.string.shift_timings, value = attendanceDateDetail.shiftInterval)
    items += InfoItem(id = DomainR.string.check_in_time, value = attendanceDateDetail.timeCheckIn)
    items += InfoItem(id = DomainR.string.check_out_time, value = attendanceDateDetail.timeCheckOut)

    if (punch.workplaceName.isNotEmpty()) {
        items += InfoItem(
            id = DomainR.string.work_plan,
            value = punch.workplaceName
        )
    }

    // Office wins over city only when it has both a nonzero id and a name. Otherwise the city is
    // shown if present, and neither row appears when both are empty.
    if (punch.officeId != 0 && punch.officeName.isNotEmpty()) {
        items += InfoItem(
            id = DomainR.string.office,
            value = punch.officeName
        )
    } else if (punch.cityName.isNotEmpty()) {
        items += InfoItem(
            id = DomainR.string.city_heading,
            value = punch.cityName
        )
    }

    items += InfoItem(id = DomainR.string.request_type, value = punch.attendanceRegularizationTypeName)
    items += InfoItem(id = DomainR.string.request_check_in, value = punch.requestedCheckIn)
    items += InfoItem(id = DomainR.string.request_check_out, value = punch.requestedCheckOut)

    items += InfoItem(id = DomainR.string.reason_normal, value = punch.remarks)

    if (punch.uploadedFileName.isNotEmpty()) {
        items += InfoItem(
            id = DomainR.string.attachment,
            uploadedDocName = punch.uploadedFileName,
            uploadedDocPath = punch.uploadedFilePath
        )
    }

    // The cancel remarks come from the request-level remarks, not from the punch remarks shown
    // above.
    if (isCancel) {
        items += InfoItem(
            id = DomainR.string.cancel_remarks,
            value = remarks
        )
    }

    items += BottomCurveItem

    return items
}

fun LeaveDetails.toUiItems(isCancel: Boolean = false): List<ContentItem> {
    val items = mutableListOf<ContentItem>()

    items += TopCurveItem(id = R.string.details, showTitle = true)

    items += InfoItem(
        id = R.string.request_date,
        value = dateRequest
    )

    items += InfoItem(id = DomainR.string.from, value = dateFrom)
    items += InfoItem(id = DomainR.string.to, value = dateTo)
    items += InfoItem(
        id = DomainR.string.leave_type_,
        value = leaveType
    )

    items += InfoItem(id = DomainR.string.no_of_days, value = lCount)
    items += InfoItem(id = DomainR.string.remaining_balance, value = lBalance)
    items += InfoItem(id = DomainR.string.comments, value = remarks)
    // The row is added only when compOffDates is non-empty, but the text shown comes from
    // compOffText.
    if (this.compOffDates.isNotEmpty()) {
        items += CompOffInfoItem(
            id = DomainR.string.comp_off_dates,
            value = this.compOffText,
            isHoliday = this.compOffDates.split(",").size > 2,
            compOffs = this.compOffs
        )
    }

    if (uploadFileName.isNotEmpty()) {
        items += InfoItem(
            id = DomainR.string.attachment,
            uploadedDocName = uploadFileName,
            uploadedDocPath = uploadFilePath.ifEmpty { imageVirtualPath }
        )
    }

    if (isCancel) {
        items += InfoItem(
            id = DomainR.string.cancel_remarks,
            value = cancelRemarks
        )
    }

    items += BottomCurveItem

    return items
}

fun LoanDetails.toUiItems(): List<ContentItem> {
    val items = mutableListOf<ContentItem>()

    items += TopCurveItem(id = DomainR.string.req_details, showTitle = true)

    items += InfoItem(
        id = DomainR.string.loan_amount,
        value = amount,
        type = loanType
    )

    items += InfoItem(
        id = DomainR.string.loan_no_emi,
        value = equatedMonthlyInstallments.toString()
    )

    items += InfoItem(id = DomainR.string.comments, value = remarks)

    items += InfoItem(
        id = DomainR.string.no_of_loans,
        value = existingLoan.toString(),
        subTitle = DomainR.string.existing_loan,
    )

    items += InfoItem(
        id = DomainR.string.loan_outstanding_amount,
        value = amountOutstanding
    )

    if (uploadedFileName.isNotEmpty()) {
        items += InfoItem(
            id = DomainR.string.attachment,
            uploadedDocName = uploadedFileName,
            uploadedDocPath = uploadedFilePath
        )
    }

    items += BottomCurveItem

    return items
}

fun MarkAttendance.toUiItems(): List<ContentItem> {
    val items = mutableListOf<ContentItem>()

    items += TopCurveItem(id = R.string.details, showTitle = true)

    items += InfoItem(
        id = R.string.request_date,
        value = requestDate
    )

    // Closes the titled card and opens a second untitled one, so the location, punch and photo
    // rows render as a separate card.
    items += BottomCurveItem
    items += TopCurveItem(id = R.string.empty)

    items += InfoItem(
        id = DomainR.string.address,
        value = geoLocation
    )

    items += InfoItem(
        id = DomainR.string.coordinates,
        value = coordinates
    )

    items += InfoItem(id = DomainR.string.punch_time, value = punchDate)

    // When isFaceId is true, the label row is placed directly before the photo row.
    if (isFaceId) {
        items += InfoLabelItem()
    }

    if (isAddImage) {
        items += InfoItem(
            id = if (isFaceId) DomainR.string.verified_face else DomainR.string.location_selfies,
            uploadedPhotoOnePath = uploadedPhotoOnePath,
            uploadedPhotoTwoPath = uploadedPhotoTwoPath
        )
    }

    items += InfoItem(
        id = DomainR.string.comments,
        value = remarks
    )

    if (workplaceName.isNotEmpty()) {
        items += InfoItem(
            id = DomainR.string.work_plan,
            value = workplaceName
        )
    }

    // Same office-or-city rule as in the regularization card.
    if (officeId != 0 && officeName.isNotEmpty()) {
        items += InfoItem(
            id = DomainR.string.office,
            value = officeName
        )
    } else if (cityName.isNotEmpty()) {
        items += InfoItem(
            id = DomainR.string.city_heading,
            value = cityName
        )
    }

    items += BottomCurveItem

    return items
}

fun OnDutyDetails.toUiItems(isCancel: Boolean = false): List<ContentItem> {
    val items = mutableListOf<ContentItem>()

    items += TopCurveItem(id = R.string.details, showTitle = true)

    // With no date detail, the card holds only its top, the optional cancel remarks and its
    // bottom.
    dateDetail.firstOrNull()?.let { onDutyDateDetail ->

        //Common OnDuty Date
        onDutyDateDetail.punchDetails.firstOrNull()?.let { punch ->
            items += InfoItem(
                id = R.string.request_date,
                value = punch.dateRequested
            )
        }

        //Common OnDuty Shift Time
        items += InfoItem(
            id = DomainR.string.shift_timings,
            value = "${onDutyDateDetail.timeStart} - ${onDutyDateDetail.timeEnd}"
        )

        items += InfoItem(
            id = DomainR.string.check_in_time,
            value = onDutyDateDetail.timeCheckIn
        )
        items += InfoItem(
            id = DomainR.string.check_out_time,
            value = onDutyDateDetail.timeCheckOut
        )

        // Each punch appends its own full set of rows, so several punches repeat the same labels
        // one after another inside this single card.
        onDutyDateDetail.punchDetails.forEach { punch ->

            if (punch.workplaceName.isNotEmpty()) {
                items += InfoItem(
                    id = DomainR.string.work_plan,
                    value = punch.workplaceName
                )
            }

            if (punch.officeId != 0 && punch.officeName.isNotEmpty()) {
                items += InfoItem(
                    id = DomainR.string.office,
                    value = punch.officeName
                )
            } else if (punch.cityName.isNotEmpty()) {
                items += InfoItem(
                    id = DomainR.string.city_heading,
                    value = punch.cityName
                )
            }

            items += InfoItem(
                id = DomainR.string.request_type,
                value = punch.onDutyTypeName
            )

            if (punch.projectName.isNotEmpty()) {
                items += InfoItem(
                    id = DomainR.string.project_normal,
                    value = punch.projectName
                )
            }

            items += InfoItem(
                id = DomainR.string.request_check_in,
                value = punch.checkInRequested
            )

            items += InfoItem(
                id = DomainR.string.request_check_out,
                value = punch.checkOutRequested
            )

            if (punch.projectTaskName.isNotEmpty()) {
                items += InfoItem(
                    id = DomainR.string.project_task,
                    value = punch.projectTaskName
                )
            }

            if (punch.projectCategory.isNotEmpty()) {
                items += InfoItem(
                    id = DomainR.string.category,
                    value = punch.projectCategory
                )
            }

            items += InfoItem(id = R.string.reason, value = punch.remarks)

            if (punch.uploadedFileName.isNotEmpty()) {
                items += InfoItem(
                    id = DomainR.string.attachment,
                    uploadedDocName = punch.uploadedFileName,
                    uploadedDocPath = punch.uploadedFilePath
                )
            }
        }
    }

    // Cancel remarks are added after the date block, even when dateDetail was empty.
    if (isCancel) {
        items += InfoItem(
            id = DomainR.string.cancel_remarks,
            value = remarks
        )
    }

    items += BottomCurveItem

    return items
}

fun Resignation.toUiItems(): List<ContentItem> {
    val items = mutableListOf<ContentItem>()

    items += TopCurveItem(id = R.string.details, showTitle = true)

    items += InfoItem(
        id = DomainR.string.resign_on,
        value = resignedOn
    )

    items += InfoItem(id = DomainR.string.last_working, value = lastDate)

    items += InfoItem(
        id = DomainR.string.proposed_last_working,
        value = proposedLastDate
    )

    items += InfoItem(id = DomainR.string.reason_normal, value = reasonName)
    items += InfoItem(id = DomainR.string.comments, value = requestedRemarks)

    items += BottomCurveItem

    return items
}

fun RestrictedHolidayDetails.toUiItems(isCancel: Boolean = false): List<ContentItem> {
    val items = mutableListOf<ContentItem>()

    items += TopCurveItem(id = R.string.details, showTitle = true)

    items += InfoItem(
        id = R.string.request_date,
        value = restrictedHoliday?.requestDate
    )

    items += InfoItem(
        id = DomainR.string.shift_timings,
        value = "${dayWiseAttendance?.shiftStartTime} - ${dayWiseAttendance?.shiftEndTime}"
    )

    items += InfoItem(
        id = DomainR.string.check_in_time,
        value = dayWiseAttendance?.timeCheckIn
    )

    items += InfoItem(
        id = DomainR.string.check_out_time,
        value = dayWiseAttendance?.timeCheckOut
    )

    items += InfoItem(
        id = R.string.restricted_holiday,
        value = restrictedHoliday?.holidayName
    )

    items += InfoItem(
        id = DomainR.string.availed,
        value = restrictedHolidayLimit?.availedRestrictedHoliday?.toString().orEmpty()
    )

    items += InfoItem(
        id = DomainR.string.eligible,
        value = restrictedHolidayLimit?.restrictedHolidayCountInYear?.toString().orEmpty()
    )

    items += InfoItem(
        id = DomainR.string.comment,
        value = restrictedHoliday?.remarks
    )

    if (isCancel) {
        items += InfoItem(
            id = DomainR.string.cancel_remarks,
            value = restrictedHoliday?.cancelRemarks
        )
    }

    items += BottomCurveItem

    return items
}

fun MineRia.toUiItems(cancel: Boolean = false): List<ContentItem> {
    val items = mutableListOf<ContentItem>()

    items += TopCurveItem(id = R.string.details, showTitle = true)

    items += InfoItem(
        id = R.string.request_date,
        value = dateRequest
    )

    items += InfoItem(
        id = DomainR.string.shift,
        value = "$timeStart - $timeEnd"
    )

    items += InfoItem(
        id = DomainR.string.check_in_time,
        value = timeCheckIn
    )

    items += InfoItem(
        id = DomainR.string.check_out_time,
        value = timeCheckOut
    )

    items += InfoItem(
        id = DomainR.string.start_time,
        value = startDate
    )

    items += InfoItem(
        id = DomainR.string.end_time,
        value = endDate
    )

    // The leave type row is left out in the cancel view, and also whenever leaveCode is empty.
    if (cancel.not() && leaveCode.isNotEmpty()) {
        items += InfoItem(
            id = DomainR.string.leave_type_,
            value = leaveCode
        )
    }

    items += InfoItem(
        id = DomainR.string.comments,
        value = comments
    )

    items += BottomCurveItem

    // In the cancel view, cancellation remarks get their own card with extra top padding, after
    // the main card is closed.
    if (cancel) {
        items += TopCurveItem(id = R.string.empty, isPaddingExtra = true)

        items += InfoItem(
            id = DomainR.string.cancellation_remarks,
            value = cancellationRemarks
        )

        items += BottomCurveItem
    }

    items += BottomCurveItem

    return items
}

fun VerifyCompOff.toUiItems(): List<ContentItem> {
    val items = mutableListOf<ContentItem>()

    // The shift date is passed as header info on the top curve instead of as a separate row.
    items += TopCurveItem(
        id = R.string.details,
        showTitle = true,
        info = shiftDetail?.date
    )

    items += InfoItem(
        id = DomainR.string.shift,
        value = "${shiftDetail?.shiftStartTime} - ${shiftDetail?.shiftEndTime}"
    )

    items += InfoItem(
        id = DomainR.string.check_in_time,
        value = compOffEntity?.timeIn
    )

    items += InfoItem(
        id = DomainR.string.check_out_time,
        value = compOffEntity?.timeout
    )

    items += InfoItem(
        id = DomainR.string.working_hrs,
        value = compOffEntity?.workingHours
    )

    items += InfoItem(
        id = DomainR.string.extra_working_hrs,
        value = compOffEntity?.compOffHours
    )

    // The unit is always the singular "day". For example, a balance of 2 renders as "2 day", and a
    // null compOffEntity renders as "null day".
    items += InfoItem(
        id = DomainR.string.comp_off_gene,
        value = "${compOffEntity?.balance} day"
    )

    items += BottomCurveItem

    return items
}

fun VerifyOverTime.toUiItems(): List<ContentItem> {
    val items = mutableListOf<ContentItem>()

    // Like the comp-off card, the shift date goes in the header info rather than a row.
    items += TopCurveItem(
        id = R.string.details,
        showTitle = true,
        info = overtimeShiftDetail?.date
    )

    items += InfoItem(
        id = DomainR.string.shift,
        value = "${overtimeShiftDetail?.shiftStartTime} - ${overtimeShiftDetail?.shiftEndTime}"
    )

    items += InfoItem(
        id = DomainR.string.check_in_time,
        value = overtimeEntity?.timeIn
    )

    items += InfoItem(
        id = DomainR.string.check_out_time,
        value = overtimeEntity?.timeout
    )

    items += InfoItem(
        id = DomainR.string.working_hrs,
        value = overtimeEntity?.workingHours
    )

    items += InfoItem(
        id = DomainR.string.extra_working_hrs,
        value = overtimeEntity?.extraOvertimeHours
    )

    items += InfoItem(
        id = DomainR.string.pay_overtime_hrs,
        value = overtimeEntity?.generatedOvertimeHours
    )

    items += BottomCurveItem

    return items
}
