package com.ellavia.data.model.helpdesk

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.domain.model.helpdesk.HelpdeskNotification
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class HelpdeskNotificationDto(
    @Json(name = "createdBy")
    val createdBy: Int?,
    @Json(name = "createdByFullName")
    val createdByFullName: String?,
    @Json(name = "createdByImage")
    val createdByImage: String?,
    @Json(name = "createdByName")
    val createdByName: String?,
    @Json(name = "createdDate")
    val createdDate: String?,
    @Json(name = "employeeImage")
    val employeeImage: String?,
    @Json(name = "feedbackNotificationId")
    val feedbackNotificationId: Int?,
    @Json(name = "feedbackRequestId")
    val feedbackRequestId: Int?,
    @Json(name = "fileDbName")
    val fileDbName: String?,
    @Json(name = "fileName")
    val fileName: String?,
    @Json(name = "fullName")
    val fullName: String?,
    @Json(name = "notificationMessage")
    val notificationMessage: String?
) : BaseDetailDto(), BaseDto<HelpdeskNotification> {
    override fun toDomainModel(): HelpdeskNotification {
        // Absent numbers become 0 and absent strings become empty. employeeCode and employeeId are
        // not declared in this constructor and are read from the BaseDetailDto parent. A missing
        // createdDate falls back to DateTime(), the current moment, so an undated notification
        // looks freshly created. notificationMessage is trimmed, so a message of only spaces ends
        // up empty, the same as a missing one.
        return HelpdeskNotification(
            createdBy = createdBy ?: 0,
            createdByFullName = createdByFullName ?: "",
            createdByImage = createdByImage ?: "",
            createdByName = createdByName ?: "",
            createdDate = createdDate?.toClearanceDateTime() ?: DateTime(),
            employeeCode = employeeCode ?: "",
            employeeId = employeeId ?: 0,
            employeeImage = employeeImage ?: "",
            feedbackNotificationId = feedbackNotificationId ?: 0,
            feedbackRequestId = feedbackRequestId ?: 0,
            fileDbName = fileDbName ?: "",
            fileName = fileName ?: "",
            fullName = fullName ?: "",
            notificationMessage = notificationMessage?.trim() ?: ""
        )
    }
}
