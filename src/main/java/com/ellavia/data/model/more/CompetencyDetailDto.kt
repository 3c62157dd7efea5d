/*
 * Moshi-mapped response model for one competency entry, with every field optional and defaulting
 * to null, which converts itself into the domain CompetencyDetail.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.CompetencyDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompetencyDetailDto(
    @Json(name = "competencyName")
    val competencyName: String? = null,
    @Json(name = "competencyWeightage")
    val competencyWeightage: Int? = null,
    @Json(name = "creationCompetencyId")
    val creationCompetencyId: Int? = null,
    @Json(name = "customRatingCodeId")
    val customRatingCodeId: Int? = null,
    @Json(name = "employeeId")
    val employeeId: Int? = null,
    @Json(name = "goalCreationRequestId")
    val goalCreationRequestId: Int? = null,
    @Json(name = "levelNumber")
    val levelNumber: Int? = null,
    @Json(name = "ratingType")
    val ratingType: String? = null,
    @Json(name = "isTemplateKraEditable")
    val isTemplateKraEditable: Int? = null
) : BaseDto<CompetencyDetail> {
    /**
     * Missing strings become empty and missing numbers become 0; isTemplateKraEditable is true
     * only for exactly 1, so 0, 2 or null all give false. For example, a payload with only
     * levelNumber 3 yields level 3 and 0 for every id and the weightage.
     */
    override fun toDomainModel(): CompetencyDetail {
        return CompetencyDetail(
            competencyName.orEmpty(),
            competencyWeightage ?: 0,
            creationCompetencyId ?: 0,
            customRatingCodeId ?: 0,
            employeeId ?: 0,
            goalCreationRequestId ?: 0,
            levelNumber ?: 0,
            ratingType.orEmpty(),
            isTemplateKraEditable = isTemplateKraEditable == 1
        )
    }
}
