/*
 * Unannotated record of a business unit, its company, status and common-mapping flag.
 */
package com.ellavia.domain.model.inbox

data class BusinessUnit(
    val activeStatus: String,
    val businessUnitCode: String,
    val businessUnitName: String,
    val companyCode: String,
    val companyName: String,
    val isCommonMapping: Boolean
)
