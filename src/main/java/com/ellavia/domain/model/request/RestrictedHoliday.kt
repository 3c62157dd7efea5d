/*
 * Builds a display title from the name, three spaces, then the date as "EEE, d MMM".
 */
package com.ellavia.domain.model.request

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class RestrictedHoliday(
        val id: Int,
        val name: String,
        val dateTime: DateTime
) {
    val title: String
        get() = "$name   ${DateTimeUtil.formatDate(dateTime, "EEE, d MMM")}"
}
