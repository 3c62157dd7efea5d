/*
 * Holds one section's exemption record: an overall Double limit, separate Float limits for parent
 * and self, and validation and display strings.
 */
package com.ellavia.domain.model.investment

data class InvestmentExemption(
    val exemptionId: Int,
    val exemptionDescription: String,
    val sectionNumber: String,
    val exemptionLimit: Double,
    val exemptionLimitParent: Float,
    val exemptionLimitSelf: Float,
    val validateLimit: String,
    val displayOn: String,
    val limitPercent: Int,
    val restriction: String
)
