/*
 * Holds variable payroll eligibility, paid and balance amounts plus document details.
 */
package com.ellavia.domain.model.request

data class VariablePayroll(
    val alreadyPaidAmount: Double,
    val balanceAmount: Double,
    val documentRequiredOnRequest: Boolean,
    val eligibilityAmount: Double,
    val fileName: String,
    val isPartOfCostToCompany: Boolean,
    val uploadedFileName: String
){
    /**
     * Fixed at construction: eligibility 5000 minus 1200 already paid gives 3800.
     */
    val balanceEligibilityAmount : Double = eligibilityAmount - alreadyPaidAmount
}
