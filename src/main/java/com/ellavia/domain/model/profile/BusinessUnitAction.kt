/*
 * Only companyCode is required; the others default to an empty unit code, status "0,1" and
 * Pagination(0, 99999).
 */
package com.ellavia.domain.model.profile

import com.ellavia.domain.model.Pagination

data class BusinessUnitAction(
    val businessUnitCode: String = "",
    val companyCode: String,
    val status: String = "0,1",
    val pagination: Pagination = Pagination(0, 99999)
)
