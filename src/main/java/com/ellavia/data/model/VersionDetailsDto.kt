package com.ellavia.data.model

import com.ellavia.data.base.BaseDto
import com.ellavia.data.dataVersion.VersionDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersionDetailsDto(
    @Json(name = "processId") val processId: Int,
    @Json(name = "currentVersion") val currentVersion: String? = null
) : BaseDto<VersionDetails> {
    
    /**
     * A null or absent currentVersion becomes an empty string, and details always starts as a
     * new empty map.
     */
    override fun toDomainModel(): VersionDetails {
        return VersionDetails(
            processId = processId,
            currentVersion = currentVersion ?: "",
            details = LinkedHashMap()
        )
    }
}
