/*
 * Holds one recommended-training record from JSON and maps it to the Training domain object.
 * Missing numbers become 0 and missing text becomes an empty string.
 */
package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.Training
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only employeeDetails has a default value and is mutable; the other six properties are read-only
 * constructor parameters.
 */
@JsonClass(generateAdapter = true)
data class TrainingDto(
    @Json(name = "dueDays")
    val dueDays: Int?,
    @Json(name = "recommendedBy")
    val recommendedBy: Int?,
    @Json(name = "recommendedDate")
    val recommendedDate: String?,
    @Json(name = "remarks")
    val remarks: String?,
    @Json(name = "reviewPeriod")
    val reviewPeriod: String?,
    @Json(name = "trainingName")
    val trainingName: String?,
    @Json(name = "employeeDetails")
    var employeeDetails: EmployeeDetailsDto? = null
) : BaseDto<Training> {
    /**
     * The recommended date is converted with toClearanceDateTime, and currentTime() is used
     * whenever that conversion yields null. employeeDetails stays null when it is absent.
     */
    override fun toDomainModel(): Training {
        return Training(
            dueDays = dueDays ?: 0,
            recommendedBy = recommendedBy ?: 0,
            recommendedDate = recommendedDate.toClearanceDateTime() ?: currentTime(),
            remarks = remarks ?: "",
            reviewPeriod = reviewPeriod ?: "",
            trainingName = trainingName ?: "",
            employeeDetails = employeeDetails?.employeeInfo()
        )
    }
}
