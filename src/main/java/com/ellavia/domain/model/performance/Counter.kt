/*
 * Holds four non-null counts: initiatives, reviews, one-on-ones and feedback items.
 */
package com.ellavia.domain.model.performance

data class Counter(
    val initiativeCount: Int,
    val reviewCount: Int,
    val oneOnOneCount: Int,
    val feedbackCount: Int
)
