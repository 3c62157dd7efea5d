/*
 * Holds state and country codes, which default to empty, plus a STATUS filter and a Pagination
 * built from PER_NUMBER and ITEMS_PER_PAGE.
 */
package com.ellavia.domain.model.profile

import com.ellavia.domain.model.Pagination

data class StateAction(
    val stateCode: String = "",
    val countryCode: String = "",
    val status: String = STATUS,
    val pagination: Pagination = Pagination(PER_NUMBER, ITEMS_PER_PAGE)
)
