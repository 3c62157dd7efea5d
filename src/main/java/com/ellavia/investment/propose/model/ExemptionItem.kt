/*
 * Data for one exemption row; itemIndex is zero-based and shown plus one in numbered mode.
 */
package com.ellavia.investment.propose.model

data class ExemptionItem(
    val itemIndex : Int,
    val title: String?,
    val titleRes: Int?,
    val selected: Boolean,
    val exemptionLimitParent: Float?,
    val exemptionLimitSelf: Float?
)
