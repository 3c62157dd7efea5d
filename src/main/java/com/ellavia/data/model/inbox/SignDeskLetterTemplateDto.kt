package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.SignDeskLetterTemplate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi resolves this type to the SignDeskLetterTemplateDtoJsonAdapter class by naming convention
 * rather than by reflection.
 */
@JsonClass(generateAdapter = true)
data class SignDeskLetterTemplateDto(
    @Json(name ="isDigitalSignConfigured") val isDigitalSignConfigured: Boolean?,
    @Json(name = "employeeSignPageId") val employeeSignPageId: Int?,
    @Json(name = "employeeSignPositionId") val employeeSignPositionId: Int?,
    @Json(name = "taskOwnerSignPageId") val taskOwnerSignPageId: Int?,
    @Json(name = "taskOwnerSignPositionId") val taskOwnerSignPositionId: Int?,
    @Json(name = "isGlobalSignatory") val isGlobalSignatory: Boolean?,
    @Json(name = "globalSignatoryId") val globalSignatoryId: Int?,
    @Json(name = "globalSignatoryName") val globalSignatoryName: String?,
    @Json(name = "globalSignatoryEmployeeCode") val globalSignatoryEmployeeCode: String?
) : BaseDto<SignDeskLetterTemplate> {

    /**
     * Each null becomes false, 0 or "". So a response without employeeSignPageId yields page 0,
     * and a missing id can't be told apart from a real 0.
     */
    override fun toDomainModel(): SignDeskLetterTemplate {
        return SignDeskLetterTemplate(
            isDigitalSignConfigured ?: false,
            employeeSignPageId ?: 0,
            employeeSignPositionId ?: 0,
            taskOwnerSignPageId ?: 0,
            taskOwnerSignPositionId ?: 0,
            isGlobalSignatory ?: false,
            globalSignatoryId ?: 0,
            globalSignatoryName ?: "",
            globalSignatoryEmployeeCode ?: ""
        )
    }
}
