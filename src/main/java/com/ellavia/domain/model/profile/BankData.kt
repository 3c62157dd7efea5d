/*
 * Immutable record for one bank entry; only activeStatus (true) and option (empty) have defaults,
 * so every bank-account limit and flag must be passed.
 */
package com.ellavia.domain.model.profile

data class BankData(
    val id: String,
    val text: String,
    val activeStatus: Boolean = true,
    val option: List<DropDownReason> = emptyList(),
    val bankAccountMinimumValue: Int,
    val bankAccountMaximumValue: Int,
    val bankAccountOnlyNumericValue: Boolean,
    val bankAccountOnlyAlphabeticalValue: Boolean,
    val bankAccountOnlySpecialCharacters: Boolean,
    val bankAccountValueRestriction: Boolean,
)
