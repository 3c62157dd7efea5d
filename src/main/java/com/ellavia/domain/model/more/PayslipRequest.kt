package com.ellavia.domain.model.more

/**
 * pagination is com.ellavia.domain.model.Pagination, not this package's Pagination.
 */
data class PayslipRequest(
    val documentType: Int = 0,
    val pagination: com.ellavia.domain.model.Pagination
)
