/*
 * Holds one other-income entry, with its amount, remarks and uploaded file details.
 */
package com.ellavia.domain.model.investment

data class InvestmentRequestOtherIncome(
    val amount: Double,
    val remarks: String,
    val extraBenefit: String,
    val uploadFileName: String,
    val uploadFilePath: String,
    val uploadFullFilePath: String,
    val otherIncomeId: Int,
) {

    /**
     * True only for amounts above zero, so 0.0, negatives and NaN give false.
     */
    val validAmount get() = amount > 0F

}
