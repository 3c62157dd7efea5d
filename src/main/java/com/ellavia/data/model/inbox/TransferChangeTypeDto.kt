/*
 * Holds one transfer change entry as read from JSON by Moshi and converts it to the domain
 * TransferChangeType, filling missing values with defaults.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.TransferChangeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferChangeTypeDto(
    @Json(name = "changeType")
    val changeType: Int? = null,
    @Json(name = "oldType")
    val oldType: String? = null,
    @Json(name = "newType")
    val newType: String? = null
) : BaseDto<TransferChangeType> {
    /**
     * A null changeType becomes 0 and null type strings become empty, so the domain object never
     * receives null.
     */
    override fun toDomainModel(): TransferChangeType {
        return TransferChangeType(
            changeType ?: 0,
            oldType.orEmpty(),
            newType.orEmpty()
        )
    }
}
