/*
 * Keeps a passport number and date as raw strings and exposes display versions of each that fall
 * back to N/A.
 */
package com.ellavia.domain.model.profile

import com.ellavia.domain.util.DateTimeUtil

data class PassportInfo(
    var number: String = "",
    var date: String = ""
) {
    /**
     * A blank date or the literal text null counts as missing; any other value is passed to
     * DateTimeUtil.snapShotDate.
     */
    val passportDate: String
        get() = if (date.isNotBlank() && date != "null") {
            DateTimeUtil.snapShotDate(date)
        } else "N/A"

    val passportNumber: String
        get() = if (number.isNotBlank() && number != "null") number else "N/A"
}
