/*
 * Pairs a salary amount with its column, display and original names.
 */
package com.ellavia.domain.model.more

data class SalaryTags (
    val amount: Double,
    val columnName: String,
    val displayName: String,
    val originalName: String,
)
