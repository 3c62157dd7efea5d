@file:JvmName("MoreItemKt")

package com.ellavia.more

import com.ellavia.more.MoreAction.*

internal const val Id_SELECT_LANGUAGE = 102
/**
 * Ids 100 to 104 are declared here and used by REQUEST, LOGOUT, SELECT_LANGUAGE, MISCELLANEOUS and
 * FAQ in MoreAction. None of them matches a literal id there.
 */
internal const val Id_REQUEST = 100
internal const val Id_MISCELLANEOUS = 103
internal const val Id_FAQ = 104
internal const val Id_LOGOUT = 101
/**
 * Used only as the menu id of TRIPS.
 */
internal const val Id_SHARE_LIVE_LOCATION = 1206

/**
 * A new list is built on every read. CLEARANCE and QR_CODE are absent from it.
 */
internal val supportedMoreTypes: List<MoreAction>
    get() = listOf(
        SELECT_LANGUAGE,
        ATTENDANCE,
        BADGES_REWARDS,
        GOALS_INITIATIVE,
        CTC,
        HOLIDAY_CALENDER,
        HR_HANDBOOK,
        LEAVE_BALANCE,
        LETTERS,
        PAYSLIPS,
        OFFERS,
        GEOLOCATIONS,
        SOLLEVEX,
        PROFILE,
        TRIPS,
        PERFORMANCE_SCORE,
        REQUEST,
        ASSETS,
        TICKET,
        MISCELLANEOUS,
        FAQ,
        LOGOUT
    )
