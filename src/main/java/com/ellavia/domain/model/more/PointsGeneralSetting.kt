/*
 * Groups the points settings, such as balance, deposit and value per unit, with switches for
 * badges, the wall, handbook download and attachments.
 */
package com.ellavia.domain.model.more

/**
 * No field has a default or is nullable, so every constructor call must supply all fifteen values.
 */
data class PointsGeneralSetting(
    val activeStatus: Boolean,
    val availablePoints: Int,
    val currencyCode: String,
    val currentDeposit: Double,
    val isCustomBadgesAdded: Boolean,
    val isCustomBadgesPeriodCalendar: Boolean,
    val isShowSelfRedeemPoint: Boolean,
    val settingId: Int,
    val unit: Int,
    val valuePerUnit: Double,
    val wallApplicability: Boolean,
    val linkedinClientId:String,
    val badgeShareAllowed: Boolean,
    val handbookDownloadAllowed: Boolean,
    val isShowAttachment: Boolean,
)
