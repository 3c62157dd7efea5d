/*
 * Turns an integer into ordinal text such as 1st, 2nd or 12th.
 */
@file:JvmName("T20SummeryKt")

package com.ellavia.domain.model.widgets

import kotlin.math.absoluteValue

fun ordinalOf(i: Int): String {
    // Here 112 % 100 = 12 lies in 11..13, so the result is 112th, not 112nd.
    return "$i" + ((i.absoluteValue % 100)
            .let { it in 11..13 }
            .not()
            .takeIf { it }
            ?.let {
                when (i.absoluteValue % 10) {
                    1 -> "st"
                    2 -> "nd"
                    3 -> "rd"
                    else -> null
                }
            }
        ?: "th")
}
