/*
 * Gson-mapped value whose JSON keys equal its property names.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

/**
 * Only functionId is required; the template fields default to 0 or empty strings.
 */
data class SaveTemplateAction(
    @SerializedName("functionId")
    val functionId: Int,
    @SerializedName("templateId")
    val templateId: Int = 0,
    @SerializedName("templateName")
    val templateName: String = "",
    @SerializedName("templateBody")
    val templateBody: String = "",
    @SerializedName("templateBodyWithHtml")
    val templateBodyWithHtml: String = ""
)
