/*
 * Carries one declared investment section and derives totals from its two investment amounts.
 */
package com.ellavia.domain.model.investment

data class InvestmentRequestSection(
    val investmentAmount: Double,
    val investmentAmountFromSalary: Double,
    val qualifyAmount: Double,
    val disease: String,
    val qualifyingDetails: String,
    val selfAmount: Double?,
    val parentAmount: Double?,
    val remarks: String,
    val uploadFileName: String,
    val uploadFilePath: String,
    val uploadFullFilePath: String,
    val systemDefined: Boolean,
    val sectionNumber: String
) {
    /**
     * Adds both sources, so 1000.0 plus 500.0 gives 1500.0.
     */
    val currentAmount: Double
        get() = investmentAmount + investmentAmountFromSalary

    /**
     * True if either amount is positive, so 0 and 50 gives true.
     */
    val validAmount: Boolean
        get() = investmentAmount > 0 || investmentAmountFromSalary > 0
}
