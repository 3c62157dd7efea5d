/*
 * Pairs an optional contest with its optional result, and either may be null.
 */
package com.ellavia.domain.model.widgets

data class T20Summery(
    val t20Contest: T20Contest?,
    val t20ContestResult: T20ContestResult?,
)
