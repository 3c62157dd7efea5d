package com.ellavia.data.model.performancereview

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.domain.model.performancereview.ReviewKraKpiRatingDetail
import com.ellavia.domain.util.toKpiAchievementFormat
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewKraKpiRatingDetailDto(
    @Json(name = "employeeReviewId")
    val employeeReviewId: Int?=null,
    @Json(name = "isImportAchievement")
    val isImportAchievement: Boolean?=null,
    @Json(name = "kpiRating")
    val kpiRating: Double?=null,
    @Json(name = "kpiRatingId")
    val kpiRatingId: Int?=null,
    @Json(name = "kpiTargetAchievement")
    val kpiTargetAchievement: Double?=null,
    @Json(name = "levelNumber")
    val levelNumber: Int?=null,
    @Json(name = "remarks")
    val remarks: String?=null,
    @Json(name = "reviewKpiId")
    val reviewKpiId: Int?=null,
    @Json(name = "reviewUserEmployeeId")
    val reviewUserEmployeeId: Int?=null,
    @Json(name = "uomId")
    val uomId: Int?=null,
    @Json(name = "uomName")
    val uomName: String?=null,
    @Json(name = "kpiUploadedFileName")
    val kpiUploadedFileName: String?=null,
    @Json(name = "kpiUploadedFilePath")
    val kpiUploadedFilePath: String?=null
) : BaseDetailDto(), BaseDto<ReviewKraKpiRatingDetail>{
    /**
     * Mapping does not stop on missing data: a JSON object holding only remarks yields
     * employeeReviewId 0, kpiRating 0.0, levelNumber 0 and an achievement formatted from 0.0.
     */
    override fun toDomainModel() = ReviewKraKpiRatingDetail(
        employeeInfo = employeeInfo(),
        employeeId = employeeId ?: 0,
        employeeReviewId = employeeReviewId ?: 0,
        kpiTargetAchievement = (kpiTargetAchievement ?: 0.0).toKpiAchievementFormat(),
        kpiUploadedFileName = kpiUploadedFileName ?: "",
        kpiUploadedFilePath = kpiUploadedFilePath ?: "",
        kpiRating = kpiRating ?: 0.0,
        uomName = uomName ?: "",
        remarks = remarks ?: "",
        reviewUserEmployeeId = reviewUserEmployeeId ?: 0,
        levelNumber = levelNumber ?: 0
    )
}
