/*
 * Holds a month-and-year record from JSON, where every field is optional and defaults to null. It
 * maps to VariableMonthYear by turning missing strings into empty ones, missing numbers into 0 and
 * missing flags into false.
 */
package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.request.VariableMonthYear
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariableMonthYearDto(
    @Json(name = "endDate") val endDate: String? = null,
    @Json(name = "month") val month: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "payrollProcessed") val payrollProcessed: Boolean? = null,
    @Json(name = "shortName") val shortName: String? = null,
    @Json(name = "startDate") val startDate: String? = null,
    @Json(name = "timeOfficeProcessed") val timeOfficeProcessed: Boolean? = null,
    @Json(name = "year") val year: Int? = null
) : BaseDto<VariableMonthYear> {
    /**
     * Start and end dates pass through as unparsed strings. A missing month or year yields 0,
     * which later code cannot tell apart from an explicit 0.
     */
    override fun toDomainModel(): VariableMonthYear {
        return VariableMonthYear(
            endDate = endDate.orEmpty(),
            month = month ?: 0,
            name = name.orEmpty(),
            payrollProcessed = payrollProcessed ?: false,
            shortName = shortName.orEmpty(),
            startDate = startDate.orEmpty(),
            timeOfficeProcessed = timeOfficeProcessed ?: false,
            year = year ?: 0
        )
    }
}
