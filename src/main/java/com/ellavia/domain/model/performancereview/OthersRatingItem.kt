/*
 * Holds one reviewer's rating and exposes display fields resolved from the two optional details
 * when it is constructed.
 */
package com.ellavia.domain.model.performancereview

import android.os.Parcelable
import com.ellavia.domain.model.performance.CompetencyRatingDetailsItem
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Rating given by another reviewer; values come from the KRA/KPI detail first,
 * falling back to the competency detail.
 */
@Parcelize
data class OthersRatingItem(
    val reviewKraKpiRatingDetail: ReviewKraKpiRatingDetail? = null,
    val competencyRatingDetailsItem: CompetencyRatingDetailsItem? = null,
    val uomTitle: String
) : Parcelable {

    /**
     * Not written to the parcel, so it is recomputed from the two details on unparcelling. If both
     * details are null, name, image, code, rating and remarks are all null.
     */
    @IgnoredOnParcel
    val employeeName = reviewKraKpiRatingDetail?.employeeInfo?.employeeName ?: competencyRatingDetailsItem?.employeeName
    @IgnoredOnParcel
    val employeeImage = reviewKraKpiRatingDetail?.employeeInfo?.employeeImage ?: competencyRatingDetailsItem?.employeePhoto
    @IgnoredOnParcel
    val employeeCode = reviewKraKpiRatingDetail?.employeeInfo?.employeeCode ?: competencyRatingDetailsItem?.employeeCode
    @IgnoredOnParcel
    val rating = reviewKraKpiRatingDetail?.kpiRatingString ?: competencyRatingDetailsItem?.competencyRatingString
    /**
     * This field and the next three exist only on the KRA/KPI detail, so a competency-only item
     * gets empty strings rather than null.
     */
    @IgnoredOnParcel
    val targetAchievement = reviewKraKpiRatingDetail?.kpiTargetAchievement ?: ""
    @IgnoredOnParcel
    val uomName = reviewKraKpiRatingDetail?.uomName ?: ""
    @IgnoredOnParcel
    val kpiUploadedFileName = reviewKraKpiRatingDetail?.kpiUploadedFileName ?: ""
    @IgnoredOnParcel
    val kpiUploadedFilePath = reviewKraKpiRatingDetail?.kpiUploadedFilePath ?: ""
    @IgnoredOnParcel
    val remarks = reviewKraKpiRatingDetail?.remarks ?: competencyRatingDetailsItem?.remarks
}
