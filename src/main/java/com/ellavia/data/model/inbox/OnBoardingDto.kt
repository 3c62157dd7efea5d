package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.BoardingChecklist
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter for this class, so parameter names and defaults shape the
 * parsing.
 */
@JsonClass(generateAdapter = true)
data class OnBoardingDto(
    @Json(name = "onboardTaskViewDetailsModel")
    val onboardTaskViewDetailsModel: List<OnBoardingTaskDto>? = null
) : BaseDetailDto(), BaseDto<BoardingChecklist> {
    /**
     * A missing or null task list maps to an empty checklist task list, not null.
     */
    override fun toDomainModel(): BoardingChecklist {
        return BoardingChecklist(
            employeeInfo(),
            onboardTaskViewDetailsModel?.map {
                it.toDomainModel()
            } ?: emptyList()
        )
    }

}
