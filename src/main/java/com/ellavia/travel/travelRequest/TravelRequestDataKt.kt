/*
 * Formats Joda DateTime values with DateTimeUtil.formatDate using the pattern the caller gives.
 * JvmName sets the Java facade class name to TravelRequestDataKt.
 */
@file:JvmName("TravelRequestDataKt")

package com.ellavia.travel.travelRequest

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

private const val DATE_FORMAT = "dd/MM/yyyy"

private const val TIME_FORMAT = "HH:mm"

fun getDateTravel(date: DateTime, format: String): String {
    return DateTimeUtil.formatDate(date, format)
}
