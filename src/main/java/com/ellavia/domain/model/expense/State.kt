/*
 * Pairs a state's name and code with its country's; all fields are non-null strings.
 */
package com.ellavia.domain.model.expense

data class State(
    val activeStatus: String,
    val stateName: String,
    val countryCode: String,
    val stateCode: String,
    val countryName: String
)
