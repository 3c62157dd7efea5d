/*
 * Formats trip data for display: epoch milliseconds become date or time text in the device default
 * time zone and locale, the current UTC instant becomes a timestamp without an offset, and
 * distances are rounded to two decimals with a meters suffix.
 */
package com.ellavia.essentials.ext

import com.ellavia.domain.util.DateTimeUtil
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

private const val DATE_TIME_FORMAT = "MM-dd-yyyy HH:mm:ss aa"
/**
 * Day first with a 12-hour clock, as in 05/03/2024 02:07 PM.
 */
private const val TRIP_DATE_FORMAT = "dd/MM/yyyy hh:mm aa"
private const val TRIP_TIME_FORMAT = "hh:mm aa"

fun getTimeStampToDate(timeStamp: Long): String {
    val netDate = Date(timeStamp)
    val sdf = SimpleDateFormat(TRIP_DATE_FORMAT)
    return sdf.format(netDate)
}

fun getTimeStampToTime(timeStamp: Long): String {
    val netDate = Date(timeStamp)
    val sdf = SimpleDateFormat(TRIP_TIME_FORMAT)
    return sdf.format(netDate)
}

fun getTimeStampString(): String {
    // The output has no zone suffix, so readers must treat it as UTC.
    val now = DateTime(DateTimeZone.UTC)
    return DateTimeUtil.formatDate(now, "yyyy-MM-dd'T'HH:mm:ss")
}

fun getDistance(distanceInMeters: Float): String {
    // Rounds to two decimals: 1234.567 becomes 123456.7, which rounds to 123457 and gives "1234.57
    // meters".
    return ((distanceInMeters * 100.0).roundToInt() / 100.0)
        .toString() + " meters"
}
