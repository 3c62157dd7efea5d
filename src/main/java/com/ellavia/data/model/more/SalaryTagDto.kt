/*
 * Maps the salary-tag JSON shape, in which every field may be missing or null, to the SalaryTags
 * domain model.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.SalaryTags
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalaryTagDto(
    @Json(name = "amount") val amount: Double?,
    @Json(name = "columnName") val columnName: String?,
    @Json(name = "displayName") val displayName: String?,
    @Json(name = "originalName") val originalName: String?
): BaseDto<SalaryTags> {
    /**
     * A null amount becomes 0.0 and null strings become empty, so no null reaches SalaryTags.
     */
    override fun toDomainModel(): SalaryTags {
        return SalaryTags(
            amount ?: 0.0,
            columnName.orEmpty(),
            displayName.orEmpty(),
            originalName.orEmpty()
        )
    }
}
