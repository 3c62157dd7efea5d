/*
 * Holds one pay code's full configuration as immutable values, most of them plain settings and
 * many booleans paired with a matching Editable flag. Two computed properties turn the interest
 * fields into display text on each read. Nothing here validates or parses the values, so limits
 * and periods stay as the strings supplied.
 */
package com.ellavia.domain.model.request

/**
 * Because this is a data class, equals, hashCode, toString and copy are generated from the
 * constructor properties only. The two getters below are left out of all of them, so they never
 * affect equality and are never stored.
 */
data class PayCodeDetail(
    val arrearApplicable: Boolean,
    val arrearApplicableEditable: Boolean,
    val blockedPeriod: String,
    val claimFrequency: String,
    val claimLimit: String,
    val claimWindowPeriod: String,
    val componentCycle: String,
    val componentEntitlement: String,
    val description: String,
    val excludeExemptFromChallanIncome: Boolean,
    val excludeExemptFromChallanIncomeEditable: Boolean,
    val exemptIncomeForBillSubmitted: Boolean,
    val exemptionUnder1016: String,
    val flexiblePlanType: String,
    val headCode: String,
    val id: Int,
    val interestRate: Double,
    val interestType: String,
    val isActive: Boolean,
    val isEmployeeAccess: Boolean,
    val isExceptionAllow: Boolean,
    val isHRAccess: Boolean,
    val isManagerAccess: Boolean,
    val isPlanLeavesRequired: Boolean,
    val joiningMonthProcess: Boolean,
    val leaveCode: String,
    val leavesLimit: String,
    val loanEligibilityCriteria: Int,
    val loanLimit: Double,
    val loanType: String,
    val maxEmi: Int,
    val maximumFlexiblePlan: String,
    val minimumFlexiblePlan: String,
    val name: String,
    val nontaxable: Double,
    val partOfCostToCompany: Boolean,
    val partOfCostToCompanyEditable: Boolean,
    val partOfFlexiblePlan: Boolean,
    val partOfGross: Boolean,
    val partOfGrossEditable: Boolean,
    val partOfMidmonthIncrement: Boolean,
    val partOfProfessionalTax: Boolean,
    val partOfProfessionalTaxEditable: Boolean,
    val partOfStateInsuranceRate: Boolean,
    val partOfStateInsuranceRateEditable: Boolean,
    val payCode: String,
    val payCodeAmount: Double,
    val payDescription: String,
    val payHeadNature: String,
    val payOnClaim: Boolean,
    val paySlipOrder: Int,
    val payType: String,
    val payTypeEditable: Boolean,
    val payWithSalary: Boolean,
    val payWithSalaryEditable: Boolean,
    val perquisitesCode: Int,
    val perquisitesSubtype: String,
    val perquisitesValue: String,
    val presentDependent: Boolean,
    val presentDependentEditable: Boolean,
    val processDuringSettlement: Boolean,
    val prorateOnJoinAndLeave: Boolean,
    val prorateOnJoinAndLeaveEditable: Boolean,
    val providentFundGrossPart: Boolean,
    val providentFundGrossPartEditable: Boolean,
    val reimbursementLeaveCode: String,
    val rounding: Int,
    val roundingEditable: Boolean,
    val sectionIncome: String,
    val sectionIncomeEditable: Boolean,
    val showOnPaySlip: Boolean,
    val showOnPaySlipEditable: Boolean,
    val showOnSalaryRegister: Boolean,
    val showOnSalaryRegisterEditable: Boolean,
    val specifiedDays: Int,
    val stateInsuranceGrossPart: Boolean,
    val stateInsuranceGrossPartEditable: Boolean,
    val taxDeducted: String,
    val taxDeductedEditable: Boolean,
    val taxable: String,
    val taxableEditable: Boolean,
    val transferBalance: String,
    val variablePayCode: Boolean,
    val variablePayCodeEditable: Boolean,
    val documentRequiredOnRequest: Boolean
) {
    // Formats interestRate with Kotlin's Double-to-string conversion and appends a space and a
    // percent sign. For example, 8.5 gives "8.5 %", and 8.0 gives "8.0 %" because a whole Double
    // keeps its ".0".
    val rateOfInterest: String
        get() = "$interestRate %"

    // Maps the one-letter interestType code to a label using exact, case-sensitive matching. "F"
    // gives "Fixed Interest", while "f", an empty string or any unlisted code falls to else and
    // yields an empty label rather than an error.
    val type: String
        get() = when (interestType) {
            "C" -> "Reducible Interest Rate"
            "F" -> "Fixed Interest"
            "N" -> "No interest"
            else -> ""
        }
}
