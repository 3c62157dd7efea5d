package com.ellavia.data.model.performancereview

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performancereview.ScaleRatingDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScaleRatingDetailDto(
    @Json(name = "fromScale") val fromScale: Double? = null,
    @Json(name = "scaleDescription") val scaleDescription: String? = null,
    @Json(name = "scaleName") val scaleName: String? = null,
    @Json(name = "systemFromScale") val systemFromScale: Double? = null,
    @Json(name = "toScale") val toScale: Double? = null
) : BaseDto<ScaleRatingDetail> {
    /**
     * A missing fromScale and an explicit 0.0 give the same result, so the two cases can't be told
     * apart afterwards.
     */
    override fun toDomainModel(): ScaleRatingDetail {
        return ScaleRatingDetail(
            fromScale  = fromScale ?: 0.0,
            scaleDescription  = scaleDescription ?:"",
            scaleName  = scaleName ?:"",
            systemFromScale  = systemFromScale ?:0.0,
            toScale = toScale ?:0.0
        )
    }
}
