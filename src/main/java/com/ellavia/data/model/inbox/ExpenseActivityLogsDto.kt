/*
 * Holds one activity-log entry for an expense as read from JSON and turns it into the domain
 * `ExpenseActivityLogs`. Every property is nullable and defaults to null, so the object can be
 * built from a payload with any subset of the five keys.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.ExpenseActivityLogs
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpenseActivityLogsDto(
    @Json(name = "imageVirtualPath")
    var imageVirtualPath: String? = null,
    @Json(name = "createdByEmployeeName")
    var createdByEmployeeName: String? = null,
    @Json(name = "createdByEmployeeCode")
    var createdByEmployeeCode: String? = null,
    @Json(name = "oldAmount")
    var oldAmount: Double? = null,
    @Json(name = "createdDate")
    var createdDate: String? = null,
) : BaseDto<ExpenseActivityLogs> {
    /**
     * Replaces each missing value with a neutral one: an empty string for the text fields and 0.0
     * for `oldAmount`. The domain object therefore never receives null, though it can't tell an
     * absent value from a real empty or zero one.
     */
    override fun toDomainModel(): ExpenseActivityLogs {
        return ExpenseActivityLogs(
            imageVirtualPath = imageVirtualPath ?: "",
            createdByEmployeeName = createdByEmployeeName ?: "",
            createdByEmployeeCode = createdByEmployeeCode ?: "",
            oldAmount = oldAmount ?: 0.0,
            createdDate = createdDate ?: ""
        )
    }
}
