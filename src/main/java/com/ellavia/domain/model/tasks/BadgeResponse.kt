/*
 * Carries a list of badges with a per-month count and a total count, both defaulting to zero.
 */
package com.ellavia.domain.model.tasks

data class BadgeResponse(
    val badgesPerMonth: Int = 0,
    val badgesCount: Int = 0,
    val badges: List<Badge>
)
