package com.ellavia.essentials.ext

import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * The English locale keeps month and day names independent of the device language.
 */
fun formatDate(date: DateTime?, format: String?): String {
    return DateTimeFormat.forPattern(format).withLocale(Locale.ENGLISH).print(date)
}

/**
 * A failed parse, including null input, returns the current time instead of throwing, so callers
 * cannot tell bad input from now.
 */
fun parseDate(date: String?, dateFormat: String?): DateTime {
    return try {
        DateTimeFormat.forPattern(dateFormat).withLocale(Locale.ENGLISH).parseDateTime(date)
    } catch (e: Exception) {
        DateTime()
    }
}

/**
 * The text as a date in [dateFormat]; null when the text is empty or doesn't parse.
 */
@JvmName("parseDateOrNull")
fun String.parseDate(dateFormat: String): DateTime? =
    if (isEmpty()) null else try {
        DateTimeFormat.forPattern(dateFormat).withLocale(Locale.ENGLISH).parseDateTime(this)
    } catch (e: Exception) {
        null
    }
