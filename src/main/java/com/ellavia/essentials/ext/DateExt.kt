/*
 * Converts between strings, java.util.Date and Joda DateTime with fixed patterns through the
 * parseDate and formatDate helpers; a null input gives null.
 */
package com.ellavia.essentials.ext

import org.joda.time.DateTime

fun currentTime(): DateTime = DateTime()

/**
 * Unparseable text gives the current time, not null, because the two-argument parseDate falls back
 * to DateTime().
 */
fun String?.toInvestmentDateTime(): DateTime? =
        if (this != null) parseDate(this, "yyyy-MM-dd'T'HH:mm:ss") else null

/**
 * Empty text gives null; text containing a dot is read with the .SSS milliseconds pattern, and any
 * other text is read without it.
 */
fun String?.toClearanceDateTime(): DateTime? = if (this?.isEmpty()!=true){
    val patternToMatch: String = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    val patternNextYear: String = "yyyy-MM-dd'T'HH:mm:ss"
    if (this != null && this.contains(".")) parseDate(this, patternToMatch)
    else if (this != null) parseDate(this, patternNextYear)
    else null
}else null

fun String?.toReceiptDate(): DateTime? =
        if (this != null) parseDate(this, "dd/MM/yyyy") else null

fun DateTime?.toInvestmentTimestamp(): String? =
        if (this != null) formatDate(this, "yyyy-MM-dd'T'HH:mm:ss") else null

fun java.util.Date?.toDateTime(): DateTime? {
    val date: DateTime? = if (this != null) {
        // Keeps the same instant, shown in the default time zone.
        DateTime().withMillis(this.time)
    } else {
        null
    }
    return date
}

// Shifts the date by 5 hours and then by 30 minutes
fun java.util.Date?.toLocalTime(): DateTime? {
    // Moves the instant forward using the date's chronology, so 10:00 becomes 15:30; any exception
    // yields the current time instead of null.
    val date: DateTime? = try {
        if (this != null) {
            val dateTime = DateTime(this)
            val chronology = dateTime.chronology
            val f = chronology.hours().add(dateTime.millis, 5)
            val shiftedHours = dateTime.withMillis(f)
            val f1 = shiftedHours.chronology.minutes().add(shiftedHours.millis, 30)
            shiftedHours.withMillis(f1)
        }else null
    }catch (e: java.lang.Exception) {
        DateTime()
    }
     return date
}
