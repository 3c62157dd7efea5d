/*
 * Holds one error row read from JSON with Moshi, where every field may be absent or null, and
 * converts it into the domain ErrorMessageModel.
 */
package com.ellavia.data.model

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.ErrorMessageModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorMessageModelDto(
    @Json(name = "rowId")
    val rowId: Int? = null,
    @Json(name = "errorMessage")
    val errorMessage: String? = null,
    @Json(name = "sharePlanDate")
    val sharePlanDate: String? = null
): BaseDto<ErrorMessageModel> {
    override fun toDomainModel(): ErrorMessageModel {
        // Missing values fall back to 0 for the row id and an empty string for the texts, so no
        // null reaches the domain model.
        return ErrorMessageModel(rowId ?: 0,errorMessage ?: "", sharePlanDate = sharePlanDate?:"")
    }
}
