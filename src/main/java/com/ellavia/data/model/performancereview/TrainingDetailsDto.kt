package com.ellavia.data.model.performancereview

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.EmployeeDetailsDto
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.performancereview.TrainingDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrainingDetailsDto(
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
) : BaseDto<TrainingDetails> {
    /**
     * Missing numbers become 0, missing strings become empty and absent employeeDetails an empty
     * EmployeeInfo.
     */
    override fun toDomainModel() = TrainingDetails(
        dueDays = dueDays ?: 0,
        employeeDetails = employeeDetails?.employeeInfo() ?: EmployeeInfo(),
        employeeReviewId = employeeReviewId ?: 0,
        levelNumber = levelNumber ?: 0,
        reviewUserEmployeeId = reviewUserEmployeeId ?: 0,
        sequenceNo = sequenceNo ?: 0,
        trainingName = trainingName ?: "",
        trainingRemarks = trainingRemarks ?: ""
    )
}
