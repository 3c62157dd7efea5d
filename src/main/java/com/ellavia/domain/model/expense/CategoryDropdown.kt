/*
 * Immutable id-and-text pair tagged with a category type, compared by value as a data class.
 */
package com.ellavia.domain.model.expense

data class CategoryDropdown constructor(
    val id: Int,
    val text: String,
    val categoryType: String
)
