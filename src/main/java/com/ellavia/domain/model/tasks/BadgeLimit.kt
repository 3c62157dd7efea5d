/*
 * Pairs a badge's maximum allowed count with its current count.
 */
package com.ellavia.domain.model.tasks

data class BadgeLimit(
    val maxLimit: Int,
    val current: Int
)
