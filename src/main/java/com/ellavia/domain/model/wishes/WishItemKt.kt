/*
 * Gives an integer its English ordinal suffix, treating 11, 12 and 13 as "th".
 */
@file:JvmName("WishItemKt")

package com.ellavia.domain.model.wishes

val Int.dayOfMonthSuffix: String get() {
    if (this in 11..13) {
        return "th"
    }
    return when (this % 10) {
        1 -> "st"
        2 -> "nd"
        3 -> "rd"
        else -> "th"
    }
}
