/*
 * Holds one other-income entry: its type, a string active flag, qualifying amount and display
 * position.
 */
package com.ellavia.domain.model.investment

data class InvestmentOtherIncome(
    val description: String,
    val incomeType: String,
    val active: String,
    val qualifyingAmount: Double,
    val displayOrder: Int,
    val otherIncomeId: Int
)
