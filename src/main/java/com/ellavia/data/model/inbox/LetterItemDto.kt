package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.LetterItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LetterItemDto(
    @Json(name = "letterTypeName") val letterTypeName: String? = null,
    @Json(name = "letterTemplateName") val letterTemplateName: String? = null,
    @Json(name = "letterTypeId") val letterTypeId: Int? = null,
    @Json(name = "letterTypeStatus") val letterTypeStatus: Int? = null,
    @Json(name = "isActive") val isActive: Boolean? = null,
    @Json(name = "moduleId") val moduleId: Int? = null,
    @Json(name = "templateName") val templateName: String? = null,
    @Json(name = "uploadAllowed") val uploadAllowed: Boolean? = null,
    @Json(name = "letterTemplateId") val letterTemplateId: Int? = null,
    @Json(name = "forLetterTypeId") val forLetterTypeId: Int? = null,
    @Json(name = "letterModeId") val letterModeId: Int? = null
) : BaseDto<LetterItem> {
    /**
     * Nulls become empty strings, 0 or false, so the domain object carries no nulls. For example,
     * a null moduleId maps to 0 and a null isActive maps to false, so a missing value looks the
     * same as a real 0 or false.
     */
    override fun toDomainModel(): LetterItem {
        return LetterItem(
            letterTypeName = letterTypeName.orEmpty(),
            letterTypeId = letterTypeId ?: 0,
            letterTypeStatus = letterTypeStatus ?: 0,
            isActive = isActive ?: false,
            moduleId = moduleId ?: 0,
            uploadAllowed = uploadAllowed ?: false,
            letterTemplateId = letterTemplateId ?: 0,
            forLetterTypeId = forLetterTypeId ?: 0,
            letterModeId = letterModeId ?: 0,
            // Prefer templateName; fall back to letterTemplateName when it is null or blank
            templateName = (if (templateName.isNullOrBlank()) letterTemplateName else templateName).orEmpty()
        )
    }
}
