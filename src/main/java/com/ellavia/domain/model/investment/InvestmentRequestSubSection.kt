/*
 * Carries one declared investment subsection, keyed by subsection and sectionNumber, with the same
 * derived totals as the section model.
 */
package com.ellavia.domain.model.investment

data class InvestmentRequestSubSection(
    val investmentAmount: Double,
    val investmentAmountFromSalary: Double,
    val qualifyAmount: Double,
    val remarks: String,
    val uploadFileName: String,
    val uploadFilePath: String,
    val uploadFullFilePath: String,
    val systemDefined: Boolean,
    val selfAmount: Double?,
    val parentAmount: Double?,
    val subsection: Int,
    val sectionNumber: String
) {
    /**
     * Sum of both amounts, so 200.0 plus 0.0 gives 200.0.
     */
    val currentAmount: Double
        get() = investmentAmount + investmentAmountFromSalary

    /**
     * False only when neither amount exceeds zero, as with 0 and -10.
     */
    val validAmount: Boolean
        get() = investmentAmount > 0 || investmentAmountFromSalary > 0
}
