/*
 * Holds one form entry read from JSON and maps it to FormType. Every field is nullable and
 * defaults to null, so absent keys still parse.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.FormType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormListDto(
    @Json(name = "formId")
    val formId: Int? = null,
    @Json(name = "subscribedModuleId")
    val subscribedModuleId: Int? = null,
    @Json(name = "formName")
    val formName: String? = null,
    @Json(name = "isDynamicForm")
    val isDynamicForm: Boolean? = null,
    @Json(name = "isActive")
    val isActive: Boolean? = null,
    @Json(name = "displaySequence")
    val displaySequence: Int? = null
) : BaseDto<FormType> {
    /**
     * Nulls become 0, an empty string or false. So a missing displaySequence and an explicit 0
     * give the same FormType.
     */
    override fun toDomainModel() = FormType(
        formId ?: 0,
        subscribedModuleId ?: 0,
        formName ?: "",
        isDynamicForm ?: false,
        isActive ?: false,
        displaySequence ?: 0
    )
}
