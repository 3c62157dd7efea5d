/*
 * Holds one workflow activity entry read from JSON through Moshi and turns it into the domain
 * `ActivityWorkflow` model. Every JSON value may be null here, and the conversion replaces each
 * null with a fixed default so the domain model never receives null.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.ActivityWorkflow
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter maps each property to the same-named JSON key. `createdDate` has a
 * default, so its key may be absent from the payload.
 */
@JsonClass(generateAdapter = true)
data class ActivityWorkflowDto(
    @Json(name = "createdByCode")
    val createdByCode: String?,
    @Json(name = "createdById")
    val createdById: Int?,
    @Json(name = "createdByName")
    val createdByName: String?,
    @Json(name = "createdDate")
    val createdDate: String? = null,
    @Json(name = "employeeId")
    val employeeId: Int?,
    @Json(name = "fieldName")
    val fieldName: String?,
    @Json(name = "flowId")
    val flowId: Int?,
    @Json(name = "levelNo")
    val levelNo: Int?,
    @Json(name = "moduleId")
    val moduleId: Int?,
    @Json(name = "newValue")
    val newValue: String?,
    @Json(name = "oldValue")
    val oldValue: String?,
    @Json(name = "remarks")
    val remarks: String?,
    @Json(name = "requestId")
    val requestId: Int?,
    @Json(name = "thumbnailFileName")
    val thumbnailFileName: String?,
    @Json(name = "virtualImagePath")
    val virtualImagePath: String?,
    @Json(name = "variableName")
    val variableName: String?,
    @Json(name = "createdByEmployeeName")
    val createdByEmployeeName: String?,
    @Json(name = "createdByEmployeeCode")
    val createdByEmployeeCode: String?,
    @Json(name = "imageVirtualPath")
    val imageVirtualPath: String?,
    @Json(name = "requestComment")
    val requestComment: String?,
    @Json(name = "oldAmount")
    val oldAmount: Double?,
    @Json(name = "newAmount")
    val newAmount: Double?

) : BaseDto<ActivityWorkflow> {
    /**
     * Strings fall back to an empty string, ints to 0 and amounts to 0.0. `createdDate` goes
     * through `toClearanceDateTime()`, and if that yields null it takes `currentTime()`.
     * Converting the same DTO twice can therefore give two different timestamps.
     */
    override fun toDomainModel(): ActivityWorkflow {
        // A real zero and a missing value map to the same result. For example, `"oldAmount": null`
        // and `"oldAmount": 0` both produce `oldAmount = 0.0`. Likewise, a missing `requestId`
        // becomes 0.
        return ActivityWorkflow(
            createdByCode = createdByCode ?: "",
            createdById = createdById ?: 0,
            createdByName = createdByName ?: "",
            createdDate = createdDate.toClearanceDateTime() ?: currentTime(),
            employeeId = employeeId ?: 0,
            fieldName = fieldName ?: "",
            flowId = flowId ?: 0,
            levelNo = levelNo ?: 0,
            moduleId = moduleId ?: 0,
            newValue = newValue ?: "",
            oldValue = oldValue ?: "",
            remarks = remarks ?: "",
            requestId = requestId ?: 0,
            thumbnailFileName = thumbnailFileName ?: "",
            virtualImagePath = virtualImagePath ?: "",
            variableName = variableName ?: "",
            createdByEmployeeName = createdByEmployeeName ?: "",
            createdByEmployeeCode = createdByEmployeeCode ?: "",
            imageVirtualPath = imageVirtualPath ?: "",
            requestComment = requestComment ?: "",
            oldAmount = oldAmount ?: 0.0,
            newAmount = newAmount ?: 0.0
        )
    }
}
