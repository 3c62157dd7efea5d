/*
 * Holds the relationship and gender dropdown choices, both empty by default.
 */
package com.ellavia.domain.model.profile

data class HealthInsuranceOptionsLists(
    var relationship: List<DropDownReason> = emptyList(), var gender: List<DropDownReason> = emptyList()
)
