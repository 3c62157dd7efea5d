/*
 * Holds one set of expense settings as a plain value with no logic of its own: report submission
 * cycle days, expiry period, approval rules, and travel, tax and map flags.
 */
package com.ellavia.domain.model.expense

/**
 * As a data class it derives equals, hashCode, toString, copy and componentN from every
 * constructor property. All properties are read-only except isAllowExceptionalExpenses, a var that
 * can change after construction and is then seen by every holder of the same instance.
 */
data class GeneralSetting(
    val reportSubmissionFirstCycleStartDay: Int,
    val isProjectBasedApproval: Boolean,
    val forwardEmailId: String,
    val isIntegrateWithHelpdesk: Boolean,
    val backdatedTravelDays: Int,
    val reportSubmissionSecondCycleStartDay: Int,
    val isMoreThanOneExpenseCycle: Boolean,
    val isFinalApprovalPaymentRequired: Boolean,
    val expenseGeneralSettingId: Int,
    val isActive: Boolean,
    val expenseExpiryPeriodBasedOn: String,
    val expenseExpiryPeriodType: String,
    val reportSubmissionSecondCycleEndDay: Int,
    val isGoodsAndServicesTax: Boolean,
    val lastUpdated: String,
    val isMultipleTravelRequired: Boolean,
    val expenseExpiryPeriod: Int,
    val isExpenseAdvanceProject: Boolean,
    val reportSubmissionFirstCycleEndDay: Int,
    val subcategoryId: Int,
    val isExpenseReportSubmissionWindow: Boolean,
    val settingType: String,
    val isAllowGoogleMapEdit: Boolean,
    val extraPercentage: Double,
    val isProjectRequiredOnTravelPlan: Boolean,
    val isProjectVisibleOnTravelPlan: Boolean,
    val isShowSuspectButton: Boolean,
    var isAllowExceptionalExpenses: Boolean,
    val isAllowMultipleMonthExpenseReport: Boolean,
)
