package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.Log
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogDto(
    @Json(name = "attachFileName") var attachFileName: String? = null,
    @Json(name = "createdByEmployeeCode") var createdByEmployeeCode: String? = null,
    @Json(name = "createdByEmployeeId") var createdByEmployeeId: Int? = null,
    @Json(name = "createdByEmployeeName") var createdByEmployeeName: String? = null,
    @Json(name = "createdByPhoto") var createdByPhoto: String? = null,
    @Json(name = "createdDate") var createdDate: String? = null,
    @Json(name = "dueDate") var dueDate: String? = null,
    @Json(name = "imageVirtualPath") var imageVirtualPath: String? = null,
    @Json(name = "initiativeRequestId") var initiativeRequestId: Int? = null,
    @Json(name = "labelType") var labelType: String? = null,
    @Json(name = "newValue") var newValue: String? = null,
    @Json(name = "notificationMessage") var notificationMessage: String? = null,
    @Json(name = "oldValue") var oldValue: String? = null,
    @Json(name = "remarks") var remarks: String? = null,
    @Json(name = "uploadedFileName") var uploadedFileName: String? = null,
    @Json(name = "uploadedFilePath") var uploadedFilePath: String? = null
) : BaseDto<Log> {
    /**
     * The result holds no nulls: missing strings become empty and missing ids become 0. For
     * example, a payload without createdByEmployeeId yields createdByEmployeeId = 0.
     */
    override fun toDomainModel(): Log {
        // Arguments are passed by name, so their order need not follow Log's parameters.
        return Log(
            newValue = newValue.orEmpty(),
            uploadedFileName = uploadedFileName.orEmpty(),
            uploadedFilePath = uploadedFilePath.orEmpty(),
            dueDate = dueDate.orEmpty(),
            labelType = labelType.orEmpty(),
            notificationMessage = notificationMessage.orEmpty(),
            createdByEmployeeName = createdByEmployeeName.orEmpty(),
            attachFileName = attachFileName.orEmpty(),
            initiativeRequestId = initiativeRequestId ?: 0,
            createdByEmployeeId = createdByEmployeeId ?: 0,
            createdDate = createdDate.orEmpty(),
            createdByPhoto = createdByPhoto.orEmpty(),
            imageVirtualPath = imageVirtualPath.orEmpty(),
            createdByEmployeeCode = createdByEmployeeCode.orEmpty(),
            oldValue = oldValue.orEmpty(),
            remarks = remarks.orEmpty()
        )
    }
}
