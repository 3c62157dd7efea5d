/*
 * Immutable pair of flags, configureSalaryBank and bankBranch, both required.
 */
package com.ellavia.domain.model.profile

data class BankSetting(
    val configureSalaryBank: Boolean,
    val bankBranch: Boolean
)
