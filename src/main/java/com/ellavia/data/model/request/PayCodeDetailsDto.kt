package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.domain.model.inbox.LeaveCodeAction
import com.ellavia.domain.model.request.PayCodeDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayCodeDetailsDto(
    @Json(name = "actualAmount")
    val actualAmount: String?,
    @Json(name = "arrearAdjustment")
    val arrearAdjustment: Double?,
    @Json(name = "availableCountInBlock")
    val availableCountInBlock: Int?,
    @Json(name = "availableForClaim")
    val availableForClaim: Double?,
    @Json(name = "billAmount")
    val billAmount: Double?,
    @Json(name = "billTillDate")
    val billTillDate: Double?,
    @Json(name = "blockPeriodEndDate")
    val blockPeriodEndDate: String?,
    @Json(name = "blockPeriodStartDate")
    val blockPeriodStartDate: String?,
    @Json(name = "claimed")
    val claimed: Double?,
    @Json(name = "claimedTillDate")
    val claimedTillDate: Double?,
    @Json(name = "closingBalance")
    val closingBalance: Double?,
    @Json(name = "entitlementAmount")
    val entitlementAmount: Double?,
    @Json(name = "entitlementDate")
    val entitlementDate: String?,
    @Json(name = "entitlementMonth")
    val entitlementMonth: Int?,
    @Json(name = "entitlementYear")
    val entitlementYear: Int?,
    @Json(name = "headCode")
    val headCode: String?,
    @Json(name = "lastProcessedSalary")
    val lastProcessedSalary: String?,
    @Json(name = "leaveCodes")
    val leaveCodes: List<LeaveCodeAction>?,
    @Json(name = "openingBalance")
    val openingBalance: Double?,
    @Json(name = "openingCountInBlock")
    val openingCountInBlock: Int?,
    @Json(name = "otherAdjustment")
    val otherAdjustment: Double?,
    @Json(name = "paid")
    val paid: Double?,
    @Json(name = "paidAmountTotal")
    val paidAmountTotal: String?,
    @Json(name = "payCode")
    val payCode: String?,
    @Json(name = "planedLeaveRequired")
    val planedLeaveRequired: Boolean?,
    @Json(name = "previousEntitlementAmount")
    val previousEntitlementAmount: Double?,
    @Json(name = "previousMonthAdjustment")
    val previousMonthAdjustment: Double?,
    @Json(name = "reimbursementComponentEntitlement")
    val reimbursementComponentEntitlement: String?
): BaseDto<PayCodeDetails>, BaseDetailDto() {
    // Defaults each null when building the domain model. For example, a payload with no paid key
    // and a null availableCountInBlock yields paid = 0.0 and availableCountInBlock = 0. The domain
    // side therefore cannot tell a missing figure from a real zero. employeeId is inherited from
    // BaseDetailDto: null becomes 0, and any other value goes through toInt.
    override fun toDomainModel(): PayCodeDetails {
        return PayCodeDetails(
            employeeId = employeeId?.toInt()?:0,
            payCode = payCode ?:"",
            availableForClaim = availableForClaim ?: 0.0,
            paid = paid ?: 0.0,
            billAmount = billAmount ?: 0.0,
            billTillDate = billTillDate ?: 0.0,
            availableCountInBlock = availableCountInBlock ?: 0,
            headCode = headCode ?: "",
            blockPeriodEndDate = blockPeriodEndDate ?: "",
            blockPeriodStartDate = blockPeriodStartDate ?: "",
            leaveCodes = leaveCodes ?: listOf(),
            closingBalance = closingBalance ?: 0.0,
            claimedTillDate = claimedTillDate ?: 0.0,
            claimed = claimed ?: 0.0
        )
    }
}
