/*
 * Pairs a condition id and description with the section number it belongs to.
 */
package com.ellavia.domain.model.investment

data class InvestmentCondition(
    val conditionId: Int,
    val conditionDescription: String,
    val sectionNumber: String
)
