/*
 * Turns a parsed salary increment payload into the domain SalaryIncrementDetails, replacing each
 * missing field with 0 or an empty string. Employee details come from the employeeInfo() call
 * rather than from a field of this class.
 */
package com.ellavia.data.model.performancereview

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.performancereview.SalaryIncrementDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalaryIncrementDetailsDto(

    @Json(name = "employeeReviewId")
    val employeeReviewId: Int? = null,

    @Json(name = "incrementAmount")
    val incrementAmount: Double? = null,

    @Json(name = "incrementType")
    val incrementType: String? = null,

    @Json(name = "isSeparationPending")
    val isSeparationPending: String? = null,

    @Json(name = "reviewUserEmployeeId")
    val reviewUserEmployeeId: Int? = null,

    @Json(name = "levelNumber")
    var levelNumber: Int? = null,


    ) : BaseDetailDto(), BaseDto<SalaryIncrementDetails> {
    /**
     * toInt() truncates the amount toward zero, so 1250.75 becomes 1250; a null amount becomes 0.
     */
    override fun toDomainModel() = SalaryIncrementDetails(
        employeeDetails = employeeInfo(),
        employeeReviewId = employeeReviewId ?: 0,
        reviewUserEmployeeId = reviewUserEmployeeId ?: 0,
        isSeparationPending = isSeparationPending ?: "",
        incrementType = incrementType ?: "",
        incrementAmount = incrementAmount?.toInt() ?: 0,
        levelNumber = levelNumber ?: 0
    )
}
