package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.PositionBudgetDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds this class's adapter through the JsonClass annotation. Each property is nullable, so
 * an absent key or a JSON null leaves it null instead of failing the parse.
 */
@JsonClass(generateAdapter = true)
data class PositionBudgetDetailsDto(
    @Json(name = "budgetRequestId")
    val budgetRequestId: String?,
    @Json(name = "fromMonth")
    val fromMonth: Int?,
    @Json(name = "fromYear")
    val fromYear: Int?,
    @Json(name = "jobTitle")
    val jobTitle: String?,
    @Json(name = "maximumExperience")
    val maximumExperience: Double?,
    @Json(name = "maximumSalary")
    val maximumSalary: Double?,
    @Json(name = "minimumExperience")
    val minimumExperience: Double?,
    @Json(name = "minimumSalary")
    val minimumSalary: Double?,
    @Json(name = "numberOfOpening")
    val numberOfOpening: Int?,
    @Json(name = "positionOwnerEmployeeId")
    val positionOwnerEmployeeId: Int?,
    @Json(name = "toMonth")
    val toMonth: Int?,
    @Json(name = "toYear")
    val toYear: Int?
) : BaseDto<PositionBudgetDetails> {
    /**
     * Null strings become empty through orEmpty, and null numbers become 0 or 0.0. After
     * conversion a missing value cannot be told apart from a real zero: a null minimumSalary and a
     * sent 0.0 both give 0.0.
     */
    override fun toDomainModel(): PositionBudgetDetails {
        return PositionBudgetDetails(
            budgetRequestId = budgetRequestId.orEmpty(),
            fromMonth = fromMonth ?: 0,
            fromYear = fromYear ?: 0,
            jobTitle = jobTitle.orEmpty(),
            maximumExperience = maximumExperience ?: 0.0,
            maximumSalary = maximumSalary ?: 0.0,
            minimumExperience = minimumExperience ?: 0.0,
            minimumSalary = minimumSalary ?: 0.0,
            numberOfOpening = numberOfOpening ?: 0,
            positionOwnerEmployeeId = positionOwnerEmployeeId ?: 0,
            toMonth = toMonth ?: 0,
            toYear = toYear ?: 0
        )
    }
}
