package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.TrainingDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrainingDetailDto(
    @Json(name = "dueDays")
    var dueDays: Int? = null,
    @Json(name = "employeeDetails")
    var employeeDetails: EmployeeDetailsDto? = null,
    @Json(name = "employeeReviewId")
    var employeeReviewId: Int? = null,
    @Json(name = "levelNumber")
    var levelNumber: Int? = null,
    @Json(name = "reviewUserEmployeeId")
    var reviewUserEmployeeId: Int? = null,
    @Json(name = "sequenceNo")
    var sequenceNo: Int? = null,
    @Json(name = "trainingName")
    var trainingName: String? = null,
    @Json(name = "trainingRemarks")
    var trainingRemarks: String? = null
) : BaseDto<TrainingDetails>{
    /**
     * Nested employee details are converted with employeeInfo() only when present. When they are
     * absent, the domain value stays null instead of getting a default, unlike the other seven
     * fields.
     */
    override fun toDomainModel(): TrainingDetails {
        return TrainingDetails(
            dueDays = dueDays ?: 0,
            employeeDetails = employeeDetails?.employeeInfo(),
            employeeReviewId = employeeReviewId ?: 0,
            levelNumber = levelNumber ?: 0,
            reviewUserEmployeeId = reviewUserEmployeeId ?: 0,
            sequenceNo = sequenceNo ?: 0,
            trainingName = trainingName ?: "",
            trainingRemarks = trainingRemarks ?: ""
        )
    }

}
