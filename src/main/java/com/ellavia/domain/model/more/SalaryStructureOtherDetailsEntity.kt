/*
 * Holds one employee's salary-structure figures as raw Doubles and DateTimes, plus computed String
 * properties that format some of them for display. Each getter reformats on every read, and both
 * date getters share the month/year pattern declared above.
 */
package com.ellavia.domain.model.more

import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.toAmountFormat
import com.ellavia.domain.util.toCorrectValue
import org.joda.time.DateTime

/**
 * Two-digit month and four-digit year only, so the day and time of either date are dropped from
 * the output.
 */
private const val DATE_FORMAT = "MM/yyyy"

data class SalaryStructureOtherDetailsEntity(
    val actualProvidentFundGrossAmount: Double,
    val adminCharges: Double,
    val arrearEffectiveDate: DateTime,
    val employeeId: Int,
    val employerProvidentFund: Double,
    val gratuity: Double,
    val grossAmount: Double,
    val initiateRevisionLetter: Boolean,
    val laborWelfareFund: Double,
    val payGroup: Int,
    val rateEmployeeStateInsurance: Double,
    val recurringDeductions: Double,
    val salaryEffectiveDate: DateTime,
    val costToCompany: Double,
    val nationalPensionScheme: Double,
    val employerEmployeeStateInsuranceAmount: Double,
    val employeeProvidentFund: Double,
    val employeeLaborWelfareFund: Double,
    val employeeVoluntaryProvidentFundAmount: Double,
    val employeeEmployeeStateInsuranceAmount: Double,
    val flexiBenefitAmount: Double,
    val employerLaborWelfareFund: Double,
    val flexiBenefitApplicable: Boolean,
    val differenceWithCostToCompany: Double
) {
    /**
     * Uses toCorrectValue, unlike the other amount getters, which use toAmountFormat.
     */
    val ctc: String get() = costToCompany.toCorrectValue()
    /**
     * Formats arrearEffectiveDate, while revisionDate below formats salaryEffectiveDate.
     */
    val effectiveDate: String get() = DateTimeUtil.formatDate(arrearEffectiveDate, DATE_FORMAT)
    val fbpAmount: String get() = flexiBenefitAmount.toAmountFormat()
    val grossAmountString: String get() = grossAmount.toAmountFormat()
    val revisionDate: String get() = DateTimeUtil.formatDate(salaryEffectiveDate, DATE_FORMAT)
}
