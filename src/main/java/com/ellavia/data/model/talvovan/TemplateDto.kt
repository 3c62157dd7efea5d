/*
 * Holds a message template as read from JSON, with every field nullable, and turns it into a
 * Template domain object in which each missing value gets a default.
 */
package com.ellavia.data.model.talvovan

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.talvovan.Template
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class TemplateDto(
    @Json(name = "lastUpdateBy")
    val lastUpdateBy: String?,
    @Json(name = "lastUpdatedDate")
    val lastUpdatedDate: Date?,
    @Json(name = "systemTemplate")
    val systemTemplate: Boolean?,
    @Json(name = "templateBody")
    val templateBody: String?,
    @Json(name = "templateBodyWithHtml")
    val templateBodyWithHtml: String?,
    @Json(name = "templateId")
    val templateId: Int?,
    @Json(name = "templateName")
    val templateName: String?
) : BaseDto<Template> {
    override fun toDomainModel(): Template {
        // Arguments are positional, so their order must match Template's constructor; a missing
        // templateId becomes 0, and the current time is used when the date conversion yields null.
        return Template(
            lastUpdateBy ?: "",
            lastUpdatedDate.toDateTime() ?: currentTime(),
            systemTemplate ?: false,
            templateBody ?: "",
            templateBodyWithHtml ?: "",
            templateId ?: 0,
            templateName ?: "",
        )
    }

}
