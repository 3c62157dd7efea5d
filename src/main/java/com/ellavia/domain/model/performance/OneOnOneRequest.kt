package com.ellavia.domain.model.performance

import android.os.Parcelable
import com.ellavia.domain.model.inbox.EmployeeInfo
import kotlinx.parcelize.Parcelize

/**
 * A one-on-one meeting request between an employee and a manager.
 */
@Parcelize
data class OneOnOneRequest(
    val requestToThumbnailFileName: String,
    val requestAgenda: String,
    val requestEndTime: String,
    val requestToImagePath: String,
    val oneOnOneRequestId: Int,
    val updatedDate: String,
    val requestTime: String,
    val requestToEmployee: String,
    val requestPlan: String,
    val createdDate: String,
    val requestEndDate: String,
    val requestDayName: String,
    val requestDate: String,
    val employeeDetails: EmployeeInfo?,
    val actionId: String,
    val requestProgress: String,
    val otherMinutesOfMeeting: String,
    val requestProblems: String,
    val actionName: String
) : Parcelable {

    /** The meeting date as "dd/MM/yyyy". */
    val date: String
        get() = getDate(requestDate)
}
