package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.ReviewKpiDetailsItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewKpiDetailDto(
    @Json(name = "customRatingCodeId")
    var customRatingCodeId: Int? = null,
    @Json(name = "employeeReviewId")
    var employeeReviewId: Int? = null,
    @Json(name = "kpiName")
    var kpiName: String? = null,
    @Json(name = "kpiTarget")
    var kpiTarget: Double? = null,
    @Json(name = "kpiWeightage")
    var kpiWeightage: Int? = null,
    @Json(name = "ratingType")
    var ratingType: String? = null,
    @Json(name = "reviewKpiId")
    var reviewKpiId: Int? = null,
    @Json(name = "reviewKraId")
    var reviewKraId: Int? = null,
    @Json(name = "reviewKraKpiRatingDetails")
    var reviewKraKpiRatingDetails: List<ReviewKraKpiRatingDetailDto>? = null,
    @Json(name = "targetDueDate")
    var targetDueDate: String? = null,
    @Json(name = "uomId")
    var uomId: Int? = null,
    @Json(name = "uomName")
    var uomName: String? = null
) : BaseDto<ReviewKpiDetailsItem> {
    /**
     * Arguments are passed by position, so their order follows ReviewKpiDetailsItem's parameters,
     * not this class's declaration order. Nulls become 0, 0.0, an empty string or an empty list,
     * so a null kpiTarget and a target of 0.0 produce the same item.
     */
    override fun toDomainModel(): ReviewKpiDetailsItem {
        return ReviewKpiDetailsItem(
            reviewKpiId ?: 0,
            kpiWeightage ?: 0,
            ratingType.orEmpty(),
            reviewKraKpiRatingDetails?.map { it.toDomainModel() } ?: emptyList(),
            employeeReviewId ?: 0,
            customRatingCodeId ?: 0,
            targetDueDate.orEmpty(),
            reviewKraId ?: 0,
            kpiName.orEmpty(),
            uomName.orEmpty(),
            uomId ?: 0,
            kpiTarget ?: 0.0
        )
    }
}
