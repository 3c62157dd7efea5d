/*
 * Maps four wish categories to integer type codes, with ALL taking code 0.
 */
package com.ellavia.domain.model.wishes

enum class WishingStatus(val type: Int) {
    ALL(0),
    BIRTHDAY(1),
    JOINING(2),
    WEDDING(3)
}
