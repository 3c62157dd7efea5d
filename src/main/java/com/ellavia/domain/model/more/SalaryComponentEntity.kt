/*
 * Holds one pay component's configuration flags and amounts, and derives a display label for its
 * nature from the variable and reimbursement flags.
 */
package com.ellavia.domain.model.more

data class SalaryComponentEntity(
    val amount: Double,
    val calculateRuntime: Boolean,
    val maximumFlexiAmount: Double,
    val minimumFlexiAmount: Double,
    val partOfCostToCompany: Boolean,
    val partOfEmployeeStateInsuranceRate: Boolean,
    val payCode: String,
    val payDescription: String,
    val payPresenceDependent: Boolean,
    val paySeq: Int,
    val payType: String,
    val partOfGross: Boolean,
    val payWithSalary: Boolean,
    val showOnPaySlip: Boolean,
    val variablePayCode: Boolean,
    val isReimbursement: Boolean,
    val isActive: Boolean,
    val isPartOfFlexiBenefit: Boolean,
    val headCode: String
) {
    /**
     * Combines two flags into one of four labels, with "(R)" marking reimbursements; for example,
     * variablePayCode false and isReimbursement true gives "Fixed(R)".
     */
    val natureOfComponent: String
        get() = if (variablePayCode && isReimbursement) {
            "Variable(R)"
        } else if (variablePayCode && !isReimbursement) {
            "Variable"
        } else if (!variablePayCode && isReimbursement) {
            "Fixed(R)"
        } else {
            "Fixed"
        }
}
