/*
 * Date helpers on Joda DateTime: the relative-day checks compare year, month and day against the
 * clock as read at call time.
 */
package com.ellavia.domain.extensions

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Reads the clock in the JVM default time zone.
 */
fun currentTime  () : DateTime {
    return DateTime()
}

/**
 * Compares only calendar fields, so any time of day on the matching date counts.
 */
fun DateTime.isToday () : Boolean {

    val today = currentTime()

    return today.year == this.year &&
            today.monthOfYear == this.monthOfYear &&
            today.dayOfMonth == this.dayOfMonth
}

/**
 * plusDays handles month and year rollover, so the last day of a year yields the first day of the
 * next.
 */
fun DateTime.isTomorrow () : Boolean {

    val tomorrow = currentTime().plusDays(1)

    return tomorrow.year         == this.year &&
            tomorrow.monthOfYear == this.monthOfYear &&
            tomorrow.dayOfMonth  == this.dayOfMonth
}

fun DateTime.isYesterday () : Boolean {

    val yesterday = currentTime().minusDays(1)

    return yesterday.year         == this.year &&
            yesterday.monthOfYear == this.monthOfYear &&
            yesterday.dayOfMonth  == this.dayOfMonth
}
/**
 * Unlike currentTime, pins the zone to UTC.
 */
fun now () : DateTime {
    val zone = DateTimeZone.UTC
    return DateTime(zone)
}
