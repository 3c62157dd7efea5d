package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.ActivityLogs
import com.ellavia.essentials.ext.toDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import java.util.Date

@JsonClass(generateAdapter = true)
data class ActivityLogsDto(

    @Json(name = "attachFileName") val attachFileName: String? = null,
    @Json(name = "createdByEmployeeCode") val createdByEmployeeCode: String? = null,
    @Json(name = "createdByEmployeeId") val createdByEmployeeId: Int? = null,
    @Json(name = "createdByEmployeeName") val createdByEmployeeName: String? = null,
    @Json(name = "createdByPhoto") val createdByPhoto: String? = null,
    @Json(name = "createdDate") val createdDate: Date? = null,
    @Json(name = "dueDate") val dueDate: Date? = null,
    @Json(name = "imageVirtualPath") val imageVirtualPath: String? = null,
    @Json(name = "initiativeRequestId") val initiativeRequestId: Int? = null,
    @Json(name = "labelType") val labelType: String? = null,
    @Json(name = "newValue") val newValue: String? = null,
    @Json(name = "notificationMessage") val notificationMessage: String? = null,
    @Json(name = "oldValue") val oldValue: String? = null,
    @Json(name = "remarks") val remarks: String? = null,
    @Json(name = "uploadedFileName") val uploadedFileName: String? = null,
    @Json(name = "uploadedFilePath") val uploadedFilePath: String? = null

) : BaseDto<ActivityLogs> {
    /**
     * Null strings become "" and null ids become 0. Dates go through toDateTime, and a null date
     * becomes DateTime(), the instant of mapping. For example, an entry with no dueDate gets the
     * current time as its dueDate, so callers cannot tell it apart from a real due date set at
     * that moment.
     */
    override fun toDomainModel(): ActivityLogs {
        return ActivityLogs(
            attachFileName = attachFileName ?: "",
            createdByEmployeeCode = createdByEmployeeCode ?: "",
            createdByEmployeeId = createdByEmployeeId ?: 0,
            createdByEmployeeName = createdByEmployeeName ?: "",
            createdByPhoto = createdByPhoto ?: "",
            createdDate = createdDate?.toDateTime() ?: DateTime(),
            dueDate = dueDate?.toDateTime() ?: DateTime(),
            imageVirtualPath = imageVirtualPath ?: "",
            initiativeRequestId = initiativeRequestId ?: 0,
            labelType = labelType ?: "",
            newValue = newValue ?: "",
            notificationMessage = notificationMessage ?: "",
            oldValue = oldValue ?: "",
            remarks = remarks ?: "",
            uploadedFileName = uploadedFileName ?: "",
            uploadedFilePath = uploadedFilePath ?: ""
        )
    }
}
