package com.ellavia.data.model.performancereview

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performancereview.ReviewKpiDetail
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class ReviewKpiDetailDto(

    @Json(name = "customRatingCodeId")
    val customRatingCodeId: Int? = null,

    @Json(name = "employeeReviewId")
    val employeeReviewId: Int? = null,

    @Json(name = "kpiName")
    val kpiName: String? = null,

    @Json(name = "kpiTarget")
    val kpiTarget: Double? = null,

    @Json(name = "kpiWeightage")
    val kpiWeightage: Int? = null,

    @Json(name = "ratingType")
    val ratingType: String? = null,

    @Json(name = "reviewKpiId")
    val reviewKpiId: Int? = null,

    @Json(name = "reviewKraId")
    val reviewKraId: Int? = null,

    @Json(name = "reviewKraKpiRatingDetails")
    val reviewKraKpiRatingDetails: List<ReviewKraKpiRatingDetailDto>? = null,

    @Json(name = "targetDueDate")
    val targetDueDate: String? = null,

    @Json(name = "uomId")
    val uomId: Int? = null,

    @Json(name = "uomName")
    val uomName: String? = null
) : BaseDto<ReviewKpiDetail> {

    /**
     * Arguments are positional, so their order must match the ReviewKpiDetail constructor. Nulls
     * become 0, 0.0, empty strings or an empty list.
     */
    override fun toDomainModel(): ReviewKpiDetail {
        // targetDueDate is passed twice. The first slot falls back to DateTime(), the current
        // moment, while the second stays nullable. A null date therefore yields the current time
        // in one slot and null in the other.
        return ReviewKpiDetail(
            customRatingCodeId ?: 0,
            employeeReviewId ?: 0,
            kpiName.orEmpty(),
            kpiTarget ?: 0.0,
            kpiWeightage ?: 0,
            ratingType.orEmpty(),
            reviewKpiId ?: 0,
            reviewKraId ?: 0,
            reviewKraKpiRatingDetails?.map { it.toDomainModel() }.orEmpty(),
            targetDueDate?.toClearanceDateTime() ?: DateTime(),
            targetDueDate?.toClearanceDateTime(),
            uomId ?: 0,
            uomName.orEmpty()
        )
    }

}
