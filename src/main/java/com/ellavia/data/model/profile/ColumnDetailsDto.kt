/*
 * Holds one column record as read from JSON and turns it into the domain ColumnDetails. Every
 * property is optional, so a missing key decodes as null.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.ColumnDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ColumnDetailsDto(
    @Json(name = "dataId") val dataId: Int? = null,
    @Json(name = "dbColumnId") val dbColumnId: Int? = null,
    @Json(name = "columnValue") val columnValue: String? = null,
    @Json(name = "referenceCode") val referenceCode: String? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "displayName") val displayName: String? = null
) : BaseDto<ColumnDetails> {
    /**
     * Missing numbers become 0 and missing strings become empty, except columnValue, which stays
     * null; for example a null dataId yields 0.
     */
    override fun toDomainModel() = ColumnDetails(
        dataId = dataId ?: 0,
        dbColumnId = dbColumnId ?: 0,
        referenceCode = referenceCode.orEmpty(),
        value = value.orEmpty(),
        columnValue = columnValue,
        displayName = displayName.orEmpty()
    )
}
