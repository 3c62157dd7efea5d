/*
 * Not a data class, so instances compare by reference; the limit itself is stored as a String.
 */
package com.ellavia.domain.model.expense

class CategoryAmountLimit constructor(
    val expenseCategoryLimitTypeId: Int,
    val categoryLimitType: String,
    val categoryFrequencyType: String,
    val claimFrequencyType: String,
    val categoryLimit: String
)
