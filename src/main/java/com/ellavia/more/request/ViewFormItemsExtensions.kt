/*
 * Extension functions that flatten inbox request models into ordered lists of ContentItem rows for
 * a read-only details card. Every function starts a fresh list with a TopCurveItem titled details,
 * appends label/value InfoItem (or side-by-side InfoTwoItem) rows, and closes with
 * BottomCurveItem, so the card's top and bottom edges frame the rows between them. Optional rows
 * appear only when their source string is non-empty, and a cancel flag adds the cancellation
 * remarks. No state is shared between calls; each call returns a new list that the caller may
 * still change.
 */
package com.ellavia.more.request

import com.ellavia.android.R
import com.ellavia.domain.R as DomainR
import com.ellavia.domain.model.inbox.AttendanceRegularization
import com.ellavia.domain.model.inbox.LeaveDetails
import com.ellavia.domain.model.inbox.MarkAttendance
import com.ellavia.domain.model.inbox.OnDutyDetails
import com.ellavia.domain.model.inbox.MineRia
import com.ellavia.domain.model.request.OnDutyType
import com.ellavia.essentials.model.ContentItem

/**
 * Shows only the first date detail and its first punch detail; first() throws
 * NoSuchElementException if either list is empty, so callers must pass a request with at least one
 * of each. requestType is shown as given, with no lookup.
 */
fun AttendanceRegularization.toUiViewItems(isCancel:Boolean =false,requestType:String):MutableList<ContentItem>{
    return mutableListOf<ContentItem>().apply {
        add(ContentItem.TopCurveItem(R.string.details, true))
        // The local val shadows the receiver's dateDetail list; on the right-hand side the name
        // still means the list, because a local is not in scope inside its own initializer.
        val dateDetail = dateDetail.first()
        val punchDetail = dateDetail.punchDetails.first()

        add(
            ContentItem.InfoItem(
                R.string.request_date,
                desc = dateDetail.requestDate
            )
        )
        add(
            ContentItem.InfoItem(
                DomainR.string.shift_timings,
                desc = dateDetail.shiftInterval
            )
        )
        add(
            ContentItem.InfoItem(
                DomainR.string.check_in_time,
                desc = dateDetail.timeCheckIn
            )
        )
        add(
            ContentItem.InfoItem(
                DomainR.string.check_out_time,
                desc = dateDetail.timeCheckOut
            )
        )
        // The work plan row is skipped when the punch has no workplace name.
        if (punchDetail.workplaceName.isNotEmpty()) {
            add(
                ContentItem.InfoItem(
                    DomainR.string.work_plan,
                    desc = punchDetail.workplaceName
                )
            )
        }

        // Office wins over city only if both officeId is non-zero and officeName is non-empty. For
        // example, officeId 0 with officeName "A" and cityName "B" shows a city row "B". If
        // neither branch matches, no location row is added.
        if (punchDetail.officeId != 0 && punchDetail.officeName.isNotEmpty()) {
            add(
                ContentItem.InfoItem(
                    DomainR.string.office,
                    desc = punchDetail.officeName
                )
            )
        } else if (punchDetail.cityName.isNotEmpty()) {
            add(
                ContentItem.InfoItem(
                    DomainR.string.city_heading,
                    desc = punchDetail.cityName
                )
            )
        }

        add(
            ContentItem.InfoItem(
                DomainR.string.request_type,
                desc = requestType
            )
        )
        add(
            ContentItem.InfoItem(
                DomainR.string.calendar_check_in,
                desc = punchDetail.requestedCheckIn
            )
        )
        add(
            ContentItem.InfoItem(
                DomainR.string.request_check_out,
                desc = punchDetail.requestedCheckOut
            )
        )
        // The punch-level remarks are the reason; the request-level remarks are used only for
        // cancel remarks below.
        add(
            ContentItem.InfoItem(
                DomainR.string.reason_normal,
                desc = punchDetail.remarks
            )
        )
        // add attachments
        if (punchDetail.uploadedFileName.isNotEmpty()) {

            // The file name is the visible text and the stored path goes in attachmentUrl, so the
            // row can open the file.
            add(
                ContentItem.InfoItem(
                    DomainR.string.attachment,
                    desc = punchDetail.uploadedFileName,
                    attachmentUrl = punchDetail.uploadedFilePath
                )
            )
        }


        // this@toUiViewItems picks the receiver's own remarks, not punchDetail.remarks.
        if (isCancel) {
            add(
                ContentItem.InfoItem(
                    DomainR.string.cancel_remarks, desc = this@toUiViewItems.remarks
                )
            )
        }

        add(ContentItem.BottomCurveItem)
    }
}

/**
 * Unlike the other builders, cancel has no default. When it is true, the leave type row is dropped
 * and a second card holding the cancellation remarks follows the first.
 */
fun MineRia.toUiViewItems(cancel:Boolean):MutableList<ContentItem>{
    return mutableListOf<ContentItem>().apply {
        add(ContentItem.TopCurveItem(R.string.details, true))
        add(
            ContentItem.InfoItem(
                R.string.request_date,
                desc = dateRequest
            )
        )
        // The shift is built from start and end times, for example "09:00 - 18:00".
        add(
            ContentItem.InfoItem(
                DomainR.string.shift,
                desc = "$timeStart - $timeEnd"
            )
        )
        add(
            ContentItem.InfoItem(
                DomainR.string.check_in_time,
                desc = timeCheckIn
            )
        )
        add(
            ContentItem.InfoItem(
                DomainR.string.check_out_time,
                desc = timeCheckOut
            )
        )
        add(
            ContentItem.InfoItem(
                DomainR.string.start_time,
                desc = startDate
            )
        )
        add(
            ContentItem.InfoItem(
                DomainR.string.end_time,
                desc = endDate
            )
        )

        // Both conditions must hold, so a cancel view never shows the leave code, even a non-empty
        // one.
        if (!cancel && leaveCode.isNotEmpty()) {
            add(
                ContentItem.InfoItem(
                    DomainR.string.leave_type_,
                    desc = leaveCode
                )
            )
        }
        add(
            ContentItem.InfoItem(
                DomainR.string.comments,
                desc = comments
            )
        )
        // The same BottomCurveItem value closes both cards.
        val bottomCurveItem = ContentItem.BottomCurveItem
        add(bottomCurveItem)
        if (cancel) {
            // The second card's header uses an empty string with hideText, so it draws a top edge
            // with no title.
            add(ContentItem.TopCurveItem(R.string.empty, hideText = true))
            add(
                ContentItem.InfoItem(
                    DomainR.string.cancellation_remarks,
                    desc = cancellationRemarks
                )
            )
            add(bottomCurveItem)
        }
    }
}

/**
 * Rows follow a fixed order; comp-off dates, attachment and cancel remarks are appended only when
 * present or requested.
 */
fun LeaveDetails.toUiViewItems(isCancel:Boolean = false):MutableList<ContentItem>{
    return mutableListOf<ContentItem>().apply {
        add(ContentItem.TopCurveItem(R.string.details, true))
        add(
            ContentItem.InfoItem(
                R.string.request_date,
                desc = dateRequest
            )
        )
        add(
            ContentItem.InfoItem(
                DomainR.string.from,
                desc = dateFrom
            )
        )
        add(
            ContentItem.InfoItem(
                DomainR.string.to,
                desc = dateTo
            )
        )
        add(
            ContentItem.InfoItem(
                DomainR.string.leave_type_,
                desc = leaveType
            )
        )
        // Day count and remaining balance share one row, as the two halves of an InfoTwoItem.
        add(
            ContentItem.InfoTwoItem(
                titleRes1 = DomainR.string.no_of_days,
                titleRes2 = DomainR.string.remaining_balance,
                desc1 = lCount,
                desc2 = lBalance
            )
        )

        add(
            ContentItem.InfoItem(
                DomainR.string.comments,
                desc = this@toUiViewItems.remarks
            )
        )

        // compOffDates is split on commas only to count entries; the row shows compOffText.
        // "d1,d2,d3" gives 3 entries, so showViewAll is true; "d1,d2" gives 2, so it is false.
        if (compOffDates.isNotEmpty()) {
            val textResponse = compOffDates.split(",").map { it }

            add(
                ContentItem.CompOffInfoItem(
                    DomainR.string.comp_off_dates,
                    desc = compOffText,
                    showViewAll = textResponse.size > 2,
                    compOffsAlertInfo = compOffs
                )
            )
        }

        // The row is added only when a file name exists; the path goes in attachmentUrl.
        if (uploadFileName.isNotEmpty()) {
            add(
                ContentItem.InfoItem(
                    DomainR.string.attachment,
                    desc = uploadFileName,
                    attachmentUrl = uploadFilePath
                )
            )
        }
        // Cancel remarks come from cancelRemarks, which is kept apart from the comment remarks
        // shown above.
        if (isCancel) {
            add(
                ContentItem.InfoItem(
                    DomainR.string.cancel_remarks,
                    desc = cancelRemarks
                )
            )
        }
        add(ContentItem.BottomCurveItem)
    }
}

/**
 * list is a lookup table of on-duty types, used to turn each punch's onDutyType id into display
 * text. firstOrNull is used throughout, so an empty dateDetail yields just the header, any cancel
 * remarks and the bottom curve, instead of throwing.
 */
fun OnDutyDetails.toUiViewItems(isCancel:Boolean = false,list:List<OnDutyType>):MutableList<ContentItem>{
    return mutableListOf<ContentItem>().apply {

        add(ContentItem.TopCurveItem(R.string.details, true))
        // Only the first date detail is read; if there is none, this whole block is skipped.
        dateDetail.firstOrNull()?.run {

            // With no punch details, the request date row is left out, but the shift and
            // check-in/out rows below are still added.
            this.punchDetails.firstOrNull()?.apply {
                add(
                    ContentItem.InfoItem(
                        R.string.request_date,
                        desc = this.dateRequested
                    )
                )
            }

            add(
                ContentItem.InfoItem(
                    DomainR.string.shift_timings,
                    desc = "${getTimeStart()} - ${getTimeEnd()}"
                )
            )
            add(
                ContentItem.InfoTwoItem(
                    titleRes1 = DomainR.string.check_in_time,
                    desc1 = getTimeCheckIn(),
                    titleRes2 = DomainR.string.check_out_time,
                    desc2 = getTimeCheckOut(),
                )
            )


            // Each punch detail adds its own run of rows in this order, so several punches repeat
            // the same labels one after another in the same card.
            this.punchDetails.forEach {
                if (it.workplaceName.isNotEmpty()) {
                    add(
                        ContentItem.InfoItem(
                            DomainR.string.work_mode,
                            desc = it.workplaceName
                        )
                    )
                }
                // This is the same office-over-city rule as for attendance regularization: office
                // needs a non-zero id and a name; otherwise city is shown if it is set.
                if (it.officeId != 0 && it.officeName.isNotEmpty()) {
                    add(
                        ContentItem.InfoItem(
                            DomainR.string.office,
                            desc = it.officeName
                        )
                    )
                } else if (it.cityName.isNotEmpty()) {
                    add(
                        ContentItem.InfoItem(
                            DomainR.string.city_heading,
                            desc = it.cityName
                        )
                    )
                }
                // A type id with no match in list still adds a request type row, with an empty
                // value.
                val requestType = list.firstOrNull { item ->
                    item.id == it.onDutyType
                }?.text ?: ""
                add(
                    ContentItem.InfoItem(
                        DomainR.string.request_type,
                        desc = requestType
                    )
                )
                if (it.projectName.isNotEmpty()) {
                    add(
                        ContentItem.InfoItem(
                            DomainR.string.project_normal,
                            desc = it.projectName
                        )
                    )
                }
                add(
                    ContentItem.InfoTwoItem(
                        titleRes1 = DomainR.string.request_check_in,
                        desc1 = it.checkInRequested,
                        titleRes2 = DomainR.string.request_check_out,
                        desc2 = it.checkOutRequested,
                    )
                )
                if (it.projectTaskName.isNotEmpty()) {
                    add(
                        ContentItem.InfoItem(
                            DomainR.string.project_task,
                            desc = it.projectTaskName
                        )
                    )
                }
                if (it.projectCategory.isNotEmpty()) {
                    add(
                        ContentItem.InfoItem(
                            DomainR.string.category,
                            desc = it.projectCategory
                        )
                    )
                }
                add(
                    ContentItem.InfoItem(
                        R.string.reason,
                        desc = it.remarks
                    )
                )

                if (it.uploadedFileName.isNotEmpty()) {
                    add(
                        ContentItem.InfoItem(
                            DomainR.string.attachment,
                            desc = it.uploadedFileName,
                            attachmentUrl = it.uploadedFilePath
                        )
                    )
                }

            }

        }


        // Added after all punch rows, using the OnDutyDetails receiver's own remarks.
        if (isCancel) {
            add(
                ContentItem.InfoItem(
                    DomainR.string.cancel_remarks,
                    desc = this@toUiViewItems.remarks
                )
            )
        }

        add(ContentItem.BottomCurveItem)
    }
}

/**
 * There is no cancel variant; the rows come from the receiver's getters and fields in a fixed
 * order.
 */
fun MarkAttendance.toUiViewItems():MutableList<ContentItem>{
    return mutableListOf<ContentItem>().apply {
        add(ContentItem.TopCurveItem(R.string.details, true))
        add(
            ContentItem.InfoItem(
                R.string.request_date,
                desc = getRequestDate()
            )
        )
        add(
            ContentItem.InfoItem(
                DomainR.string.address,
                desc = geoLocation
            )
        )
        add(
            ContentItem.InfoItem(
                DomainR.string.coordinates,
                desc = getCoordinates()
            )
        )
        add(
            ContentItem.InfoItem(
                DomainR.string.ip_address,
                desc = ipAddress
            )
        )
        add(
            ContentItem.InfoTwoItem(
                titleRes1 = DomainR.string.punch_time,
                desc1 = getPunchDate(),
                titleRes2 = DomainR.string.source,
                desc2 = getSource(),
            )
        )
        // The face-id flag adds a label row before the photos and also picks the photo row's
        // heading below.
        if (isFaceId()) {
            add(ContentItem.InfoLabelItem())
        }
        // The photo row holds two image paths and no desc text; its title is verified_face for
        // face-id punches and location_selfies otherwise.
        if (isAddImage()) {
            add(
                ContentItem.InfoItem(
                    if (isFaceId()) DomainR.string.verified_face else DomainR.string.location_selfies,
                    image1 = this@toUiViewItems.uploadedPhotoOnePath,
                    image2 = this@toUiViewItems.uploadedPhotoTwoPath
                )
            )
        }
        add(
            ContentItem.InfoItem(
                DomainR.string.comments,
                desc = this@toUiViewItems.remarks
            )
        )
        if (workplaceName.isNotEmpty()) {
            add(
                ContentItem.InfoItem(
                    DomainR.string.work_plan,
                    desc = workplaceName
                )
            )
        }
        // Here officeName alone decides the office row; there is no officeId check, unlike the
        // other builders. City is shown only when the office name is empty.
        if (officeName.isNotEmpty()) {
            add(
                ContentItem.InfoItem(
                    DomainR.string.office,
                    desc = officeName
                )
            )
        } else if (cityName.isNotEmpty()) {
            add(
                ContentItem.InfoItem(
                    DomainR.string.city_heading,
                    desc = cityName
                )
            )
        }
        add(ContentItem.BottomCurveItem)
    }
}
