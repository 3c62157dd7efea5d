/*
 * Turns inbox request models (attendance regularization, leave, loan, marked attendance, on-duty,
 * resignation, restricted holiday, MineRia, comp-off and overtime verification) into flat lists of
 * ContentItem rows for a details screen. Each extension builds a fresh mutable list that starts
 * with a TopCurveItem and ends with a BottomCurveItem, with InfoItem rows in between that together
 * render as one rounded card. Optional rows are skipped when their source text is empty. A cancel
 * flag, where offered, adds the cancellation remarks. No state is shared between calls, so the
 * functions can be called in any order.
 */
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
 * Reads only the first date detail and that detail's first punch, so any later punches are never
 * shown; isCancel adds a cancel-remarks row taken from the request-level remarks.
 */
fun AttendanceRegularization.toUiItems(isCancel: Boolean = false): List<ContentItem> {
    val items = mutableListOf<ContentItem>()

    items += TopCurveItem(heading = R.string.details, hideText = false)

    // first() throws NoSuchElementException when dateDetail or its punchDetails is empty, so
    // callers must pass a request with at least one date and one punch; the on-duty mapper uses
    // firstOrNull instead.
    val attendanceDateDetail = dateDetail.first()
    val punch = attendanceDateDetail.punchDetails.first()

    items += InfoItem(
        titleRes = R.string.request_date,
        desc = attendanceDateDetail.requestDate
    )

    items += InfoItem(titleRes = DomainR.string.shift_timings, desc = attendanceDateDetail.shiftInterval)
    items += InfoItem(titleRes = DomainR.string.check_in_time, desc = attendanceDateDetail.timeCheckIn)
    items += InfoItem(titleRes = DomainR.string.check_out_time, desc = attendanceDateDetail.timeCheckOut)

    // The work-plan row appears only when the punch names a workplace; an empty name drops the row
    // entirely rather than showing a blank value.
    if (punch.workplaceName.isNotEmpty()) {
        items += InfoItem(
            titleRes = DomainR.string.work_plan,
            desc = punch.workplaceName
        )
    }

    // Office and city are mutually exclusive: the office is shown only if officeId is non-zero and
    // officeName is non-empty, otherwise the city if it has text. For example, officeId 0 with
    // officeName "A" and cityName "B" shows the city row "B".
    if (punch.officeId != 0 && punch.officeName.isNotEmpty()) {
        items += InfoItem(
            titleRes = DomainR.string.office,
            desc = punch.officeName
        )
    } else if (punch.cityName.isNotEmpty()) {
        items += InfoItem(
            titleRes = DomainR.string.city_heading,
            desc = punch.cityName
        )
    }

    // These rows and the reason below are added unconditionally, so empty values still produce a
    // titled row.
    items += InfoItem(titleRes = DomainR.string.request_type, desc = punch.attendanceRegularizationTypeName)
    items += InfoItem(titleRes = DomainR.string.request_check_in, desc = punch.requestedCheckIn)
    items += InfoItem(titleRes = DomainR.string.request_check_out, desc = punch.requestedCheckOut)

    items += InfoItem(titleRes = DomainR.string.reason_normal, desc = punch.remarks)

    // The attachment row carries the file name and its path as attachmentUrl instead of a desc,
    // and is added only when a file name exists.
    if (punch.uploadedFileName.isNotEmpty()) {
        items += InfoItem(
            titleRes = DomainR.string.attachment,
            attachment = punch.uploadedFileName,
            attachmentUrl = punch.uploadedFilePath
        )
    }

    if (isCancel) {
        items += InfoItem(
            titleRes = DomainR.string.cancel_remarks,
            desc = remarks
        )
    }

    items += BottomCurveItem

    return items
}

/**
 * Builds the leave card: dates, type, day count, remaining balance and comments are always
 * present, while comp-off dates, attachment and cancel remarks are conditional.
 */
fun LeaveDetails.toUiItems(isCancel: Boolean = false): List<ContentItem> {
    val items = mutableListOf<ContentItem>()

    items += TopCurveItem(heading = R.string.details, hideText = false)

    items += InfoItem(
        titleRes = R.string.request_date,
        desc = dateRequest
    )

    items += InfoItem(titleRes = DomainR.string.from, desc = dateFrom)
    items += InfoItem(titleRes = DomainR.string.to, desc = dateTo)
    items += InfoItem(
        titleRes = DomainR.string.leave_type_,
        desc = leaveType
    )

    items += InfoItem(titleRes = DomainR.string.no_of_days, desc = lCount)
    items += InfoItem(titleRes = DomainR.string.remaining_balance, desc = lBalance)
    items += InfoItem(titleRes = DomainR.string.comments, desc = remarks)
    // compOffDates is treated as a comma-separated list, and View All is offered when it splits
    // into more than two pieces. "d1,d2" gives 2 (no View All), while "d1,d2,d3" gives 3. A
    // trailing comma also counts an empty piece, so "d1,d2," gives 3.
    if (this.compOffDates.isNotEmpty()) {
        items += CompOffInfoItem(
            titleRes = DomainR.string.comp_off_dates,
            desc = this.compOffText,
            showViewAll = this.compOffDates.split(",").size > 2,
            compOffsAlertInfo = this.compOffs
        )
    }

    // When uploadFilePath is empty, ifEmpty falls back to imageVirtualPath for the link, while the
    // row's presence still depends only on uploadFileName.
    if (uploadFileName.isNotEmpty()) {
        items += InfoItem(
            titleRes = DomainR.string.attachment,
            attachment = uploadFileName,
            attachmentUrl = uploadFilePath.ifEmpty { imageVirtualPath }
        )
    }

    // Cancel remarks here come from cancelRemarks, unlike the attendance and on-duty mappers,
    // which reuse the general remarks field.
    if (isCancel) {
        items += InfoItem(
            titleRes = DomainR.string.cancel_remarks,
            desc = cancelRemarks
        )
    }

    items += BottomCurveItem

    return items
}

/**
 * Uses the req_details heading and takes no cancel flag. Numeric counts are converted with
 * toString before display.
 */
fun LoanDetails.toUiItems(): List<ContentItem> {
    val items = mutableListOf<ContentItem>()

    items += TopCurveItem(heading = DomainR.string.req_details, hideText = false)

    // The loan type is shown as a subtitle under the amount row, so both values share one row.
    items += InfoItem(
        titleRes = DomainR.string.loan_amount,
        desc = getAmount(),
        subtitle = loanType
    )

    items += InfoItem(
        titleRes = DomainR.string.loan_no_emi,
        desc = equatedMonthlyInstallments.toString()
    )

    items += InfoItem(titleRes = DomainR.string.comments, desc = remarks)

    // The existing-loan count uses a fixed subtitle resource rather than a subtitle string.
    items += InfoItem(
        titleRes = DomainR.string.no_of_loans,
        desc = existingLoan.toString(),
        subtitleRes = DomainR.string.existing_loan,
    )

    items += InfoItem(
        titleRes = DomainR.string.loan_outstanding_amount,
        desc = getAmountOutstanding()
    )

    if (uploadedFileName.isNotEmpty()) {
        items += InfoItem(
            titleRes = DomainR.string.attachment,
            attachment = uploadedFileName,
            attachmentUrl = uploadedFilePath
        )
    }

    items += BottomCurveItem

    return items
}

/**
 * Produces two cards: the first holds only the request date, and the second holds location, punch
 * time, optional face or selfie images, comments and workplace, office or city.
 */
fun MarkAttendance.toUiItems(): List<ContentItem> {
    val items = mutableListOf<ContentItem>()

    items += TopCurveItem(heading = R.string.details, hideText = false)

    items += InfoItem(
        titleRes = R.string.request_date,
        desc = getRequestDate()
    )

    // Closing the first card and opening a second with the empty-string heading splits the layout.
    // hideText is left at its default here, unlike the MineRia cancel card, which passes true.
    items += BottomCurveItem
    items += TopCurveItem(heading = R.string.empty)

    items += InfoItem(
        titleRes = DomainR.string.address,
        desc = geoLocation
    )

    items += InfoItem(
        titleRes = DomainR.string.coordinates,
        desc = getCoordinates()
    )

    items += InfoItem(titleRes = DomainR.string.punch_time, desc = getPunchDate())

    // The face-ID label row sits just before the image row, so both appear together when face
    // verification applies.
    if (isFaceId()) {
        items += InfoLabelItem()
    }

    // The same image row is titled "verified face" for face-ID punches and "location selfies"
    // otherwise; both photo paths are passed even if the second is empty.
    if (isAddImage()) {
        items += InfoItem(
            titleRes = if (isFaceId()) DomainR.string.verified_face else DomainR.string.location_selfies,
            image1 = uploadedPhotoOnePath,
            image2 = uploadedPhotoTwoPath
        )
    }

    items += InfoItem(
        titleRes = DomainR.string.comments,
        desc = remarks
    )

    if (workplaceName.isNotEmpty()) {
        items += InfoItem(
            titleRes = DomainR.string.work_plan,
            desc = workplaceName
        )
    }

    // Same office-over-city rule as the regularization mapper: a non-zero officeId with a name
    // wins, otherwise the city is shown if it has text.
    if (officeId != 0 && officeName.isNotEmpty()) {
        items += InfoItem(
            titleRes = DomainR.string.office,
            desc = officeName
        )
    } else if (cityName.isNotEmpty()) {
        items += InfoItem(
            titleRes = DomainR.string.city_heading,
            desc = cityName
        )
    }

    items += BottomCurveItem

    return items
}

/**
 * Unlike the regularization mapper, missing dates or punches do not throw. With no date detail,
 * the card holds only the top curve, the optional cancel remarks and the bottom curve.
 */
fun OnDutyDetails.toUiItems(isCancel: Boolean = false): List<ContentItem> {
    val items = mutableListOf<ContentItem>()

    items += TopCurveItem(heading = R.string.details, hideText = false)

    // The request date comes from the first punch only, and is skipped if there are no punches,
    // while the shift and check-in/out rows come from the date detail itself.
    dateDetail.firstOrNull()?.let { onDutyDateDetail ->

        //Common OnDuty Date
        onDutyDateDetail.punchDetails.firstOrNull()?.let { punch ->
            items += InfoItem(
                titleRes = R.string.request_date,
                desc = punch.dateRequested
            )
        }

        //Common OnDuty Shift Time
        items += InfoItem(
            titleRes = DomainR.string.shift_timings,
            desc = "${onDutyDateDetail.getTimeStart()} - ${onDutyDateDetail.getTimeEnd()}"
        )

        // Check-in and check-out are shown once per date detail, before the per-punch rows.
        items += InfoItem(
            titleRes = DomainR.string.check_in_time,
            desc = onDutyDateDetail.getTimeCheckIn()
        )
        items += InfoItem(
            titleRes = DomainR.string.check_out_time,
            desc = onDutyDateDetail.getTimeCheckOut()
        )

        // Every punch adds its own block of rows in list order, so a request with two punches
        // shows workplace, type, project, times, reason and attachment twice, one block after the
        // other.
        onDutyDateDetail.punchDetails.forEach { punch ->

            if (punch.workplaceName.isNotEmpty()) {
                items += InfoItem(
                    titleRes = DomainR.string.work_plan,
                    desc = punch.workplaceName
                )
            }

            if (punch.officeId != 0 && punch.officeName.isNotEmpty()) {
                items += InfoItem(
                    titleRes = DomainR.string.office,
                    desc = punch.officeName
                )
            } else if (punch.cityName.isNotEmpty()) {
                items += InfoItem(
                    titleRes = DomainR.string.city_heading,
                    desc = punch.cityName
                )
            }

            items += InfoItem(
                titleRes = DomainR.string.request_type,
                desc = punch.onDutyTypeName
            )

            // Project, project task and category rows are each independent and appear only when
            // their text is non-empty; type, requested times and reason are always added.
            if (punch.projectName.isNotEmpty()) {
                items += InfoItem(
                    titleRes = DomainR.string.project_normal,
                    desc = punch.projectName
                )
            }

            items += InfoItem(
                titleRes = DomainR.string.request_check_in,
                desc = punch.checkInRequested
            )

            items += InfoItem(
                titleRes = DomainR.string.request_check_out,
                desc = punch.checkOutRequested
            )

            if (punch.projectTaskName.isNotEmpty()) {
                items += InfoItem(
                    titleRes = DomainR.string.project_task,
                    desc = punch.projectTaskName
                )
            }

            if (punch.projectCategory.isNotEmpty()) {
                items += InfoItem(
                    titleRes = DomainR.string.category,
                    desc = punch.projectCategory
                )
            }

            // This reason title comes from the app's R resources, whereas the other mappers use
            // DomainR.string.reason_normal.
            items += InfoItem(titleRes = R.string.reason, desc = punch.remarks)

            if (punch.uploadedFileName.isNotEmpty()) {
                items += InfoItem(
                    titleRes = DomainR.string.attachment,
                    attachment = punch.uploadedFileName,
                    attachmentUrl = punch.uploadedFilePath
                )
            }
        }
    }

    // Cancel remarks are added after all punch blocks, and outside the dateDetail check, so they
    // appear even when there are no date details.
    if (isCancel) {
        items += InfoItem(
            titleRes = DomainR.string.cancel_remarks,
            desc = remarks
        )
    }

    items += BottomCurveItem

    return items
}

/**
 * Shows a fixed set of five rows with no conditional rows and no cancel option.
 */
fun Resignation.toUiItems(): List<ContentItem> {
    val items = mutableListOf<ContentItem>()

    items += TopCurveItem(heading = R.string.details, hideText = false)

    items += InfoItem(
        titleRes = DomainR.string.resign_on,
        desc = getResignedOn()
    )

    items += InfoItem(titleRes = DomainR.string.last_working, desc = getLastDate())

    items += InfoItem(
        titleRes = DomainR.string.proposed_last_working,
        desc = getProposedLastDate()
    )

    items += InfoItem(titleRes = DomainR.string.reason_normal, desc = reasonName)
    items += InfoItem(titleRes = DomainR.string.comments, desc = requestedRemarks)

    items += BottomCurveItem

    return items
}

/**
 * Every source object here is nullable and read with safe calls, so a missing restricted holiday,
 * attendance or limit gives null or empty row values rather than dropping rows.
 */
fun RestrictedHolidayDetails.toUiItems(isCancel: Boolean = false): List<ContentItem> {
    val items = mutableListOf<ContentItem>()

    items += TopCurveItem(heading = R.string.details, hideText = false)

    items += InfoItem(
        titleRes = R.string.request_date,
        desc = restrictedHoliday?.requestDate
    )

    items += InfoItem(
        titleRes = DomainR.string.shift_timings,
        desc = "${dayWiseAttendance?.shiftStartTime} - ${dayWiseAttendance?.shiftEndTime}"
    )

    items += InfoItem(
        titleRes = DomainR.string.check_in_time,
        desc = dayWiseAttendance?.getTimeCheckIn()
    )

    items += InfoItem(
        titleRes = DomainR.string.check_out_time,
        desc = dayWiseAttendance?.getTimeCheckOut()
    )

    items += InfoItem(
        titleRes = R.string.restricted_holiday,
        desc = restrictedHoliday?.holidayName
    )

    // orEmpty turns a missing limit or count into an empty string, so the availed and eligible
    // rows still render with blank values.
    items += InfoItem(
        titleRes = DomainR.string.availed,
        desc = restrictedHolidayLimit?.availedRestrictedHoliday?.toString().orEmpty()
    )

    items += InfoItem(
        titleRes = DomainR.string.eligible,
        desc = restrictedHolidayLimit?.restrictedHolidayCountInYear?.toString().orEmpty()
    )

    items += InfoItem(
        titleRes = DomainR.string.comment,
        desc = restrictedHoliday?.remarks
    )

    if (isCancel) {
        items += InfoItem(
            titleRes = DomainR.string.cancel_remarks,
            desc = restrictedHoliday?.cancelRemarks
        )
    }

    items += BottomCurveItem

    return items
}

/**
 * When cancel is false, everything is in one card. When cancel is true, the leave-type row is left
 * out and a second card holds only the cancellation remarks.
 */
fun MineRia.toUiItems(cancel: Boolean = false): List<ContentItem> {
    val items = mutableListOf<ContentItem>()

    items += TopCurveItem(heading = R.string.details, hideText = false)

    items += InfoItem(
        titleRes = R.string.request_date,
        desc = dateRequest
    )

    // The shift row joins timeStart and timeEnd with " - ", for example "09:00" and "18:00" give
    // "09:00 - 18:00".
    items += InfoItem(
        titleRes = DomainR.string.shift,
        desc = "$timeStart - $timeEnd"
    )

    items += InfoItem(
        titleRes = DomainR.string.check_in_time,
        desc = timeCheckIn
    )

    items += InfoItem(
        titleRes = DomainR.string.check_out_time,
        desc = timeCheckOut
    )

    items += InfoItem(
        titleRes = DomainR.string.start_time,
        desc = startDate
    )

    items += InfoItem(
        titleRes = DomainR.string.end_time,
        desc = endDate
    )

    // The leave type shows only for a non-cancel view with a non-empty leaveCode; in the cancel
    // view it is omitted even if present.
    if (cancel.not() && leaveCode.isNotEmpty()) {
        items += InfoItem(
            titleRes = DomainR.string.leave_type_,
            desc = leaveCode
        )
    }

    items += InfoItem(
        titleRes = DomainR.string.comments,
        desc = comments
    )

    items += BottomCurveItem

    // The cancellation card opens only after the main card's BottomCurveItem, with the empty
    // heading and hideText true, so the two cards stay visually separate.
    if (cancel) {
        items += TopCurveItem(heading = R.string.empty, hideText = true)

        items += InfoItem(
            titleRes = DomainR.string.cancellation_remarks,
            desc = cancellationRemarks
        )

        items += BottomCurveItem
    }

    return items
}

/**
 * The header curve also carries the shift date as its value, and orEmpty gives an empty string
 * when shiftDetail or its date is missing. All other rows read nullable comp-off data through safe
 * calls.
 */
fun VerifyCompOff.toUiItems(): List<ContentItem> {
    val items = mutableListOf<ContentItem>()

    items += TopCurveItem(
        heading = R.string.details,
        hideText = false,
        value = shiftDetail?.date.orEmpty()
    )

    items += InfoItem(
        titleRes = DomainR.string.shift,
        desc = "${shiftDetail?.shiftStartTime} - ${shiftDetail?.shiftEndTime}"
    )

    items += InfoItem(
        titleRes = DomainR.string.check_in_time,
        desc = compOffEntity?.timeIn
    )

    items += InfoItem(
        titleRes = DomainR.string.check_out_time,
        desc = compOffEntity?.timeout
    )

    items += InfoItem(
        titleRes = DomainR.string.working_hrs,
        desc = compOffEntity?.workingHours
    )

    items += InfoItem(
        titleRes = DomainR.string.extra_working_hrs,
        desc = compOffEntity?.compOffHours
    )

    // The balance is followed by a fixed " day" suffix, for example a balance of 1 gives "1 day".
    items += InfoItem(
        titleRes = DomainR.string.comp_off_gene,
        desc = "${compOffEntity?.balance} day"
    )

    items += BottomCurveItem

    return items
}

/**
 * Mirrors the comp-off layout, with the shift date in the header, but the last two rows show extra
 * overtime hours and generated (payable) overtime hours instead of a comp-off balance.
 */
fun VerifyOverTime.toUiItems(): List<ContentItem> {
    val items = mutableListOf<ContentItem>()

    items += TopCurveItem(
        heading = R.string.details,
        hideText = false,
        value = overtimeShiftDetail?.date.orEmpty()
    )

    items += InfoItem(
        titleRes = DomainR.string.shift,
        desc = "${overtimeShiftDetail?.shiftStartTime} - ${overtimeShiftDetail?.shiftEndTime}"
    )

    items += InfoItem(
        titleRes = DomainR.string.check_in_time,
        desc = overtimeEntity?.timeIn
    )

    items += InfoItem(
        titleRes = DomainR.string.check_out_time,
        desc = overtimeEntity?.timeout
    )

    items += InfoItem(
        titleRes = DomainR.string.working_hrs,
        desc = overtimeEntity?.workingHours
    )

    items += InfoItem(
        titleRes = DomainR.string.extra_working_hrs,
        desc = overtimeEntity?.extraOvertimeHours
    )

    items += InfoItem(
        titleRes = DomainR.string.pay_overtime_hrs,
        desc = overtimeEntity?.generatedOvertimeHours
    )

    items += BottomCurveItem

    return items
}
