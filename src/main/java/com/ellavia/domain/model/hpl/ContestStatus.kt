/*
 * Pairs a contest tag string with a boolean result flag.
 */
package com.ellavia.domain.model.hpl

data class ContestStatus(
    val contestTag: String,
    val result: Boolean
)
