package com.ellavia.data.model.goals

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.goals.CustomRatingFormulaDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomRatingFormulaDetailDto(
    @Json(name = "customRatingCodeId")
    val customRatingCodeId: Int? = null,
    @Json(name = "displayRatingScale")
    val displayRatingScale: Double? = null,
    @Json(name = "fromRatingScale")
    val fromRatingScale: Double? = null,
    @Json(name = "sequenceNo")
    val sequenceNo: Int? = null,
    @Json(name = "toRatingScale")
    val toRatingScale: Double? = null,
    @Json(name = "formulaId")
    val formulaId: Int? = null,
    @Json(name = "scaleDescription")
    val scaleDescription: String? = null,
    @Json(name = "isActive")
    val isActive: Int? = null
) : BaseDto<CustomRatingFormulaDetail> {
    /**
     * Null numbers become 0 or 0.0 and a null description becomes an empty string, so the domain
     * value cannot tell a missing field from a real zero. For example, a JSON object with only
     * fromRatingScale 2.5 gives toRatingScale 0.0 and sequenceNo 0.
     */
    override fun toDomainModel(): CustomRatingFormulaDetail = CustomRatingFormulaDetail(
        customRatingCodeId = customRatingCodeId ?: 0,
        displayRatingScale = displayRatingScale ?: 0.0,
        fromRatingScale = fromRatingScale ?: 0.0,
        sequenceNo = sequenceNo ?: 0,
        toRatingScale = toRatingScale ?: 0.0,
        formulaId = formulaId ?: 0,
        scaleDescription = scaleDescription.orEmpty(),
        isActive = isActive ?: 0
    )
}
