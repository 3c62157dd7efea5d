/*
 * Formats trip data for display: coordinates are rounded to five decimals, distance becomes a
 * two-decimal kilometre string, and duration becomes hours and minutes. Start and end times are
 * printed with the private pattern declared at the bottom. Extension wrappers expose the same
 * functions on TripInfo itself.
 */
package com.ellavia.locationtracker.utils

import com.ellavia.domain.model.location.TripInfo
import org.joda.time.DateTime
import org.joda.time.Seconds
import org.joda.time.format.DateTimeFormat
import java.util.Locale

fun fixLatLngDigits(number: Double): Double {
    // Fixed locale so the decimal separator always parses back
    val string = String.format(Locale.US, "%.5f", number)
    // Rounds to five decimal places through the formatter, e.g. 12.3456789 → "12.34568" →
    // 12.34568.
    return string.toDouble()
}

fun getDistance(tripInfo: TripInfo) :String {
    // Example: 1500.0 metres → 1.5 → "1.50 KM".
    val distance =  tripInfo.distanceInMeters / 1000
    return String.format(
        "%1$.2f",
        distance
    ) + " KM"
}

fun getTimeTaken(tripInfo: TripInfo) :String {
    val fromDateTime = DateTime(tripInfo.tripItemEntry.startTime)
    // An endTime of zero or less means the trip has not ended, so the duration runs up to the
    // current time.
    val toDateTime =  if (tripInfo.tripItemEntry.endTime  > 0 )
        DateTime(tripInfo.tripItemEntry.endTime )
    else  DateTime()
    val seconds = Seconds.secondsBetween(fromDateTime, toDateTime).seconds
    val hour = seconds / 3600
    // Example: 5400 seconds → hour 1, minutes 30.0 → "1 Hours 30 Mins".
    val minutes = (seconds % 3600) / 60.0
    return "$hour Hours ${Math.round(minutes)} Mins"
}

fun getTripEndTime(tripInfo: TripInfo) :String {
    return   if (tripInfo.tripItemEntry.endTime  > 0 )
        DateTimeFormat.forPattern(TRIP_DATE_FORMAT).print(tripInfo.tripItemEntry.endTime)
     else "Ongoing"
}

fun getTripStartTime(tripInfo: TripInfo) :String {
    // TRIP_DATE_FORMAT here is this file's private "dd/MM/yyyy HH:mm" constant, not the DateFormat
    // enum entry of the same name, which uses another pattern.
    return   DateTimeFormat.forPattern(TRIP_DATE_FORMAT).print(tripInfo.tripItemEntry.startTime)
}

// the same, on the trip's info (the detail's observer)
@JvmName("distanceOf") fun TripInfo.getDistance() = getDistance(this)
@JvmName("timeTakenOf") fun TripInfo.getTimeTaken() = getTimeTaken(this)
@JvmName("endTimeOf") fun TripInfo.getTripEndTime() = getTripEndTime(this)
@JvmName("startTimeOf") fun TripInfo.getTripStartTime() = getTripStartTime(this)

/**
 * Treats the receiver as epoch milliseconds and prints it in Joda's default time zone.
 */
fun Long.toLocalTime(): String = DateTimeFormat.forPattern(TRIP_DATE_FORMAT).print(this)

private const val TRIP_DATE_FORMAT = "dd/MM/yyyy HH:mm"
