package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.KeyResultAreaDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so JSON that omits any key still builds an instance.
 */
@JsonClass(generateAdapter = true)
data class KeyResultAreaDetailDto(
    @Json(name = "customRatingCodeId")
    val customRatingCodeId: Int? = null,
    @Json(name = "employeeId")
    val employeeId: Int? = null,
    @Json(name = "goalCreationRequestId")
    val goalCreationRequestId: Int? = null,
    @Json(name = "groupId")
    val groupId: Int? = null,
    @Json(name = "groupName")
    val groupName: String? = null,
    @Json(name = "keyPerformanceIndicatorDetails")
    val keyPerformanceIndicatorDetails: List<KeyPerformanceIndicatorDetailDto>? = null,
    @Json(name = "keyResultAreaId")
    val keyResultAreaId: Int? = null,
    @Json(name = "keyResultAreaName")
    val keyResultAreaName: String? = null,
    @Json(name = "keyResultWeightage")
    val keyResultWeightage: Int? = null,
    @Json(name = "levelNo")
    val levelNo: Int? = null,
    @Json(name = "ratingType")
    val ratingType: String? = null,
    @Json(name = "keyResultAreaTag")
    val keyResultAreaTag: String? = null,
    @Json(name = "isTemplateKraEditable")
    val isTemplateKraEditable: Int? = null
) : BaseDto<KeyResultAreaDetail> {
    /**
     * A null number becomes 0, a null string becomes an empty string and a null list becomes an
     * empty list. isTemplateKraEditable is true only for exactly 1, so null, 0 or 2 all give
     * false.
     */
    override fun toDomainModel(): KeyResultAreaDetail {
        return KeyResultAreaDetail(
            customRatingCodeId ?: 0,
            employeeId ?: 0,
            goalCreationRequestId ?: 0,
            groupId ?: 0,
            groupName ?: "",
            keyPerformanceIndicatorDetails?.map { it.toDomainModel() } ?: emptyList(),
            keyResultAreaId ?: 0,
            keyResultAreaName ?: "",
            keyResultWeightage ?: 0,
            levelNo ?: 0,
            ratingType ?: "",
                keyResultAreaTag = keyResultAreaTag.orEmpty(),
                isTemplateKraEditable = isTemplateKraEditable==1
        )
    }
}
