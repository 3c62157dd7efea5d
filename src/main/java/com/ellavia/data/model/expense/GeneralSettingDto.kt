package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.GeneralSetting
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeneralSettingDto(

    @Json(name = "backdatedTravelDays")
    var backdatedTravelDays: Int?,

    @Json(name = "expenseExpiryPeriod")
    var expenseExpiryPeriod: Int?,

    @Json(name = "expenseExpiryPeriodBasedOn")
    var expenseExpiryPeriodBasedOn: String?,

    @Json(name = "expenseExpiryPeriodType")
    var expenseExpiryPeriodType: String?,

    @Json(name = "expenseGeneralSettingId")
    var expenseGeneralSettingId: Int?,

    @Json(name = "forwardEmailId")
    var forwardEmailId: String?,

    @Json(name = "isActive")
    var isActive: Boolean?,

    @Json(name = "isExpenseAdvanceProject")
    var isExpenseAdvanceProject: Boolean?,

    @Json(name = "isExpenseReportSubmissionWindow")
    var isExpenseReportSubmissionWindow: Boolean?,

    @Json(name = "isFinalApprovalPaymentRequired")
    var isFinalApprovalPaymentRequired: Boolean?,

    @Json(name = "isGoodsAndServicesTax")
    var isGoodsAndServicesTax: Boolean?,

    @Json(name = "isIntegrateWithHelpdesk")
    var isIntegrateWithHelpdesk: Boolean?,

    @Json(name = "isMoreThanOneExpenseCycle")
    var isMoreThanOneExpenseCycle: Boolean?,

    @Json(name = "isMultipleTravelRequired")
    var isMultipleTravelRequired: Boolean?,

    @Json(name = "isProjectBasedApproval")
    var isProjectBasedApproval: Boolean?,

    @Json(name = "isAllowGoogleMapEdit")
    var isAllowGoogleMapEdit: Boolean?,

    @Json(name = "lastUpdated")
    var lastUpdated: String?,

    @Json(name = "reportSubmissionFirstCycleEndDay")
    var reportSubmissionFirstCycleEndDay: Int?,

    @Json(name = "reportSubmissionFirstCycleStartDay")
    var reportSubmissionFirstCycleStartDay: Int?,

    @Json(name = "reportSubmissionSecondCycleEndDay")
    var reportSubmissionSecondCycleEndDay: Int?,

    @Json(name = "reportSubmissionSecondCycleStartDay")
    var reportSubmissionSecondCycleStartDay: Int?,

    @Json(name = "settingType")
    var settingType: String?,

    @Json(name = "subcategoryId")
    var subcategoryId: Int?,

    @Json(name = "extraPercentage")
    var extraPercentage: Double?,

    @Json(name = "isProjectRequiredOnTravelPlan")
    var isProjectRequiredOnTravelPlan: Boolean?,

    @Json(name = "isProjectVisibleOnTravelPlan")
    var isProjectVisibleOnTravelPlan: Boolean?,

    @Json(name = "isShowSuspectButton")
    var isShowSuspectButton: Boolean?,

    @Json(name = "isAllowExceptionalExpenses")
    var isAllowExceptionalExpenses: Boolean?,
    @Json(name = "isAllowMultipleMonthExpenseReport")
    var isAllowMultipleMonthExpenseReport: Boolean?,
) : BaseDto<GeneralSetting> {
    // Each null becomes 0 for Int, 0.0 for Double, false for Boolean and an empty string for
    // String. For example, a payload without "isActive" and with "extraPercentage": null produces
    // isActive = false and extraPercentage = 0.0. After conversion, a value the server left out
    // cannot be told apart from one it sent as that default, so code that needs to know whether a
    // setting was really supplied has to check the DTO instead.
    override fun toDomainModel(): GeneralSetting {
        // The arguments are named, so their order does not have to follow the declaration order
        // above. Adding a setting means adding both a @Json property and a line here, or the new
        // value never reaches the domain model.
        return GeneralSetting(
            reportSubmissionFirstCycleStartDay = reportSubmissionFirstCycleStartDay ?: 0,
            isProjectBasedApproval = isProjectBasedApproval ?: false,
            forwardEmailId = forwardEmailId ?: "",
            isIntegrateWithHelpdesk = isIntegrateWithHelpdesk ?: false,
            backdatedTravelDays = backdatedTravelDays ?: 0,
            reportSubmissionSecondCycleStartDay = reportSubmissionSecondCycleStartDay ?: 0,
            isMoreThanOneExpenseCycle = isMoreThanOneExpenseCycle ?: false,
            isFinalApprovalPaymentRequired = isFinalApprovalPaymentRequired ?: false,
            expenseGeneralSettingId = expenseGeneralSettingId ?: 0,
            isActive = isActive ?: false,
            expenseExpiryPeriodBasedOn = expenseExpiryPeriodBasedOn ?: "",
            expenseExpiryPeriodType = expenseExpiryPeriodType ?: "",
            reportSubmissionSecondCycleEndDay = reportSubmissionSecondCycleEndDay ?: 0,
            isGoodsAndServicesTax = isGoodsAndServicesTax ?: false,
            lastUpdated = lastUpdated ?: "",
            isMultipleTravelRequired = isMultipleTravelRequired ?: false,
            expenseExpiryPeriod = expenseExpiryPeriod ?: 0,
            isExpenseAdvanceProject = isExpenseAdvanceProject ?: false,
            reportSubmissionFirstCycleEndDay = reportSubmissionFirstCycleEndDay ?: 0,
            subcategoryId = subcategoryId ?: 0,
            isExpenseReportSubmissionWindow = isExpenseReportSubmissionWindow ?: false,
            settingType = settingType ?: "",
            isAllowGoogleMapEdit = isAllowGoogleMapEdit ?: false,
            extraPercentage = extraPercentage ?: 0.0,
            isProjectRequiredOnTravelPlan = isProjectRequiredOnTravelPlan ?: false,
            isProjectVisibleOnTravelPlan = isProjectVisibleOnTravelPlan ?: false,
            isShowSuspectButton = isShowSuspectButton ?: false,
            isAllowExceptionalExpenses = isAllowExceptionalExpenses ?: false,
            isAllowMultipleMonthExpenseReport = isAllowMultipleMonthExpenseReport ?: false
        )
    }
}
