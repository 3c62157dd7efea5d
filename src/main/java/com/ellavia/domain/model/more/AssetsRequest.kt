package com.ellavia.domain.model.more

import com.ellavia.domain.model.Pagination

/**
 * Every field has a default, so a no-argument call builds a valid request.
 */
data class AssetsRequest(
    val accessType: String = "U",
    val employeeId: String = "",
    val pagination: Pagination = Pagination(1, 999)
)
