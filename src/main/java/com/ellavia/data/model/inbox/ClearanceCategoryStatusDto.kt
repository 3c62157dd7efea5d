package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.ClearanceCategoryStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClearanceCategoryStatusDto(
    @Json(name = "categoryStatus")
    val categoryStatus: String? = null,
    @Json(name = "checklistTaskId")
    val checklistTaskId: Int? = null,
    @Json(name = "categoryStatusId")
    val categoryStatusId: Int? = null
) : BaseDto<ClearanceCategoryStatus> {
    /**
     * Missing fields become "" and 0, so an id of 0 can't be told apart from an absent id.
     */
    override fun toDomainModel(): ClearanceCategoryStatus {
        return ClearanceCategoryStatus(
            categoryStatus ?: "",
            checklistTaskId ?: 0,
            categoryStatusId ?: 0
        )
    }

}
