/*
 * Holds the points and general settings as Moshi parses them from JSON, with every property
 * nullable and defaulting to null so that a missing or null key leaves it unset, then turns them
 * into the domain PointsGeneralSetting with each null replaced by a fixed default.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.PointsGeneralSetting
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointsGeneralSettingDto(
    @Json(name = "activeStatus")
    val activeStatus: Boolean? = null,
    @Json(name = "availablePoints")
    val availablePoints: Int? = null,
    @Json(name = "currencyCode")
    val currencyCode: String? = null,
    @Json(name = "currentDeposit")
    val currentDeposit: Double? = null,
    @Json(name = "isCustomBadgesAdded")
    val isCustomBadgesAdded: Boolean? = null,
    @Json(name = "isCustomBadgesPeriodCalendar")
    val isCustomBadgesPeriodCalendar: Boolean? = null,
    @Json(name = "isShowSelfRedeemPoint")
    val isShowSelfRedeemPoint: Boolean? = null,
    @Json(name = "settingId")
    val settingId: Int? = null,
    @Json(name = "unit")
    val unit: Int? = null,
    @Json(name = "valuePerUnit")
    val valuePerUnit: Double? = null,
    @Json(name = "wallApplicability")
    val wallApplicability: Boolean? = null,
    @Json(name = "linkedinClientId")
    val linkedinClientId: String? = null,
    @Json(name = "badgeShareAllowed")
    val badgeShareAllowed: Boolean? = null,
    @Json(name = "handbookDownloadAllowed")
    val handbookDownloadAllowed: Boolean? = null,
    @Json(name = "isShowAttachment")
    val isShowAttachment: Boolean? = null
) : BaseDto<PointsGeneralSetting> {

    /**
     * Null becomes false for flags, 0 for integers, 0.0 for doubles and an empty string for text,
     * so the domain model cannot tell an absent value from a real false or zero; a response
     * without "valuePerUnit" yields valuePerUnit 0.0, for example.
     */
    override fun toDomainModel(): PointsGeneralSetting = PointsGeneralSetting(
        activeStatus = activeStatus ?: false,
        availablePoints = availablePoints ?: 0,
        currencyCode = currencyCode ?: "",
        currentDeposit = currentDeposit ?: 0.0,
        isCustomBadgesAdded = isCustomBadgesAdded ?: false,
        isCustomBadgesPeriodCalendar = isCustomBadgesPeriodCalendar ?: false,
        isShowSelfRedeemPoint = isShowSelfRedeemPoint?:false,
        settingId = settingId ?: 0,
        unit = unit ?: 0,
        valuePerUnit = valuePerUnit ?: 0.0,
        wallApplicability = wallApplicability ?: false,
        linkedinClientId = linkedinClientId ?: "",
        handbookDownloadAllowed = handbookDownloadAllowed ?: false,
        badgeShareAllowed = badgeShareAllowed ?: false,
        isShowAttachment = isShowAttachment ?: false
    )

}
