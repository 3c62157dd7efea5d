package com.ellavia.data.model.referral

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.EmployeeDetailsDto
import com.ellavia.domain.model.referral.ReferralItem
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import org.joda.time.DateTime

/**
 * isReferralInternalJobPostingWallPosting stays an Int and isSocialWallReferralBonus a String, so
 * the domain model receives them in those same forms.
 */
data class ReferralDto(
    @Json(name = "createdDate") val createdDate: String? = null,
    @Json(name = "referralMessage") val referralMessage: String? = null,
    @Json(name = "feedbackName") val feedbackName: String? = null,
    @Json(name = "jobTitle") val jobTitle: String? = null,
    @Json(name = "positionId") val positionId: Int? = null,
    @Json(name = "feedbackId") val feedbackId: Int? = null,
    @Json(name = "isReferralInternalJobPostingWallPosting") val isReferralInternalJobPostingWallPosting: Int? = null,
    @Json(name = "isEnableButton") val isEnableButton: Boolean? = null,
    @Json(name = "employeeDetails") val employeeDetails: EmployeeDetailsDto,
    @Json(name = "isReferralBonus") val isReferralBonus: Boolean? = null,
    @Json(name = "currencyId") val currencyId: Int? = null,
    @Json(name = "amount") val amount: Double? = null,
    @Json(name = "afterJoinPayBonusDay") val afterJoinPayBonusDay: Int? = null,
    @Json(name = "isRecoverReferralBonus") val isRecoverReferralBonus: Boolean? = null,
    @Json(name = "afterLeavesRecoverBonusDay") val afterLeavesRecoverBonusDay: Int? = null,
    @Json(name = "isSocialWallReferralBonus") val isSocialWallReferralBonus: String? = null
) : BaseDto<ReferralItem> {
    /**
     * Each null becomes a neutral value: an empty string, 0, 0.0 or false. So a missing amount and
     * an amount of 0.0 give the same item. A null createdDate, or a null result from
     * toClearanceDateTime, falls back to DateTime(), the time of conversion. Employee info is
     * built by the nested DTO's employeeInfo().
     */
    override fun toDomainModel() = ReferralItem(
        date = createdDate?.toClearanceDateTime() ?: DateTime(),
        referralMessage = referralMessage.orEmpty(),
        feedbackName = feedbackName.orEmpty(),
        jobTitle = jobTitle.orEmpty(),
        positionId = positionId ?: 0,
        feedbackId = feedbackId ?: 0,
        isIJP = isReferralInternalJobPostingWallPosting ?: 0,
        isEnableButton = isEnableButton ?: false,
        employeeInfo = employeeDetails.employeeInfo(),
        isReferralBonus = isReferralBonus ?: false,
        currencyId = currencyId ?: 0,
        amount = amount ?: 0.0,
        afterJoinPayBonusDay = afterJoinPayBonusDay ?: 0,
        isRecoverReferralBonus = isRecoverReferralBonus ?: false,
        afterLeavesRecoverBonusDay = afterLeavesRecoverBonusDay ?: 0,
        isSocialWallReferralBonus = isSocialWallReferralBonus.orEmpty(),
    )
}
