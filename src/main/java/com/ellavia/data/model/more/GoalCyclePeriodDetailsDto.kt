/*
 * Holds a goal cycle period decoded from JSON, with every field nullable, and maps it to the
 * non-null domain model.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.GoalCyclePeriodDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalCyclePeriodDetailsDto(
    @Json(name = "goalCycleActionPeriod")
    val goalCycleActionPeriod: String? = null,
    @Json(name = "goalCyclePeriod")
    val goalCyclePeriod: String? = null,
    @Json(name = "performanceId")
    val performanceId: Int?
) : BaseDto<GoalCyclePeriodDetails> {
    /**
     * Null period texts become empty strings and a null performanceId becomes 0, so the domain
     * object never holds null.
     */
    override fun toDomainModel(): GoalCyclePeriodDetails {
        return GoalCyclePeriodDetails(
            goalCycleActionPeriod.orEmpty(),
            goalCyclePeriod.orEmpty(),
            performanceId ?: 0
        )
    }
}
