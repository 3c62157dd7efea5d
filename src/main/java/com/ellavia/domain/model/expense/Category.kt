/*
 * Immutable data class whose value equality compares all five properties, including the
 * exceptional-category flag.
 */
package com.ellavia.domain.model.expense

data class Category constructor(
    val expenseCategoryName: String,
    val policyCategoryId: Int,
    val expenseCategoryType: String,
    val isExceptionalCategory: Boolean,
    val ticketBookedBy: String
)
