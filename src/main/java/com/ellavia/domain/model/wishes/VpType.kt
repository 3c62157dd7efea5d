/*
 * Pairs each of three VpType constants with a fixed integer code, 0 to 2.
 */
package com.ellavia.domain.model.wishes

enum class VpType(val type: Int) {
    WISHES(0), MY_WISHES(1), REFERRAL(2)
}
