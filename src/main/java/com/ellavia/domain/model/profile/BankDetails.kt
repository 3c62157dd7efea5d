/*
 * Mutable holder pairing a salary mode string with a bank list, both defaulting to empty.
 */
package com.ellavia.domain.model.profile

data class BankDetails(
    var salaryMode: String = "",
    var bankList: List<BankData> = emptyList(),
)
