/*
 * Converts date strings between server, form and display patterns, compares calendar days, and
 * builds relative-time, countdown and duration texts, mostly with Joda-Time. Most string
 * converters parse with parseDate and print with formatDate, both pinned to the English locale.
 * They return "" when parsing throws, and some try a list of patterns in order and keep the first
 * that parses. Methods that measure against the present create a new DateTime for the current
 * device time and zone on every call. The object keeps no mutable state, so the methods can be
 * called in any order.
 */
package com.ellavia.domain.util

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Years
import org.joda.time.format.DateTimeFormat

object DateTimeUtil {
    const val EEE_D_MMM = "EEE, d MMM"
    const val ONLY_MONTH_FORMAT = "MMM"
    const val MM_YYYY = "MM/yyyy"
    const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    /**
     * SERVER_DATE_FORMAT_EMP and SERVER_DATE_FORMAT_DIFF hold the same pattern, with no fraction
     * of a second, but they are separate constants, so editing one leaves the other unchanged.
     */
    const val SERVER_DATE_FORMAT_EMP = "yyyy-MM-dd'T'HH:mm:ss"
    const val SERVER_DATE_FORMAT_DIFF = "yyyy-MM-dd'T'HH:mm:ss"
    /**
     * The Z is quoted, so it is printed and expected as a literal letter and no offset is read or
     * written; the text is only UTC when the DateTime printed is already in UTC, as in
     * getTripTimeStamp.
     */
    const val SERVER_SEND_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val TRIP_DISPLAY_DATE_FORMAT = "dd/MM/yy , hh:mm a"
    const val DATE_FORMAT = "MMM dd, yyyy"
    const val BREAKUP_DETAIL_FORMAT = "MMMM d, yyyy"
    const val ONLY_DATE_FORMAT = "d"
    const val EMP_DATE_FORMAT = "dd/MM/yyyy"
    const val DATE_TIME = "dd/MM/yyyy, hh:mm aa"
    const val MONTH_FORMAT = "MMMM"
    const val DAY_FORMAT = "EEEE"
    const val DD_MMM = "dd MMM"
    const val TIME_FORMAT = "HH:mm"
    const val TIME_FORMAT_BREAKUP = "hh:mm a"
    const val DATE_SPECIFIC = "MMM dd, yyyy"
    const val NOTIFICATION_DATE_FORMAT = "dd/MM/yyyy"
    const val LOCAL_FORMAT = "dd-MM-yyyy"
    /**
     * Here Z is unquoted, so Joda prints and parses a numeric offset such as +0530 instead of a
     * literal letter.
     */
    const val EXPENSE_SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    const val EXPENSE_PARSE_FORMAT = "yyyy-MM-dd"
    const val ATTENDANCE_PARSE_FORMAT = "yyyy-MM-dd"
    const val EXPENSE_PICKER_FORMAT = "dd MMM yyyy"
    const val YYYY_MM_DD = "yyyy-MM-dd"
    const val MMM_YYYY_ = "MMM yyyy"
    const val ONLY_DAY_FORMAT = "EEE"
    const val TIME_FORMAT_CLOCKING = "HH:mm"
    const val DELEGATION_DATE_FORMAT = "dd MMM, yyyy"
    const val PICKER_FORMAT = "dd MMMM yyyy"
    const val DATE_PICKER_FORMAT = "dd MMMM yy"
    private const val YYYY_MM = "yyyy-MM"
    const val MMM_YYYY = "MMM, yyyy"
    const val MMMM_YYYY = "MMMM, yyyy"
    const val MARK_ATTENDANCE_TRIP_FORMAT = "h:mm a"
    const val RECEIPT_PARSER_FORMAT = "dd-MM-yyyy, hh:mm"
    const val DISPLAY_DATE_FORMAT = "dd/MM/yyyy , h:mm a"

    /**
     * Order matters because a Joda parser must consume the whole input: a value without the .SSS
     * part fails the first pattern, throws, and is then parsed by the second.
     */
    private val FEED_DATE_FORMATS = listOf(
        SERVER_DATE_FORMAT,
        SERVER_DATE_FORMAT_EMP
    )

    /**
     * Tried in this order: fraction without Z, fraction with a literal Z, then no fraction.
     */
    private val STATUTORY_DATE_FORMATS = listOf(
        SERVER_DATE_FORMAT,
        SERVER_SEND_DATE_FORMAT,
        SERVER_DATE_FORMAT_DIFF
    )

    /**
     * Prints the first successful parse as a short month and year, for example month 3 gives "Mar,
     * " followed by the year; if neither pattern parses, the loop ends and "" is returned.
     */
    fun feedDate(date: String): String {
        for (format in FEED_DATE_FORMATS) {
            try {
                val d = parseDate(date, format)
                d?.let {
                    return formatDate(d, MMM_YYYY)
                }
            } catch (e: Exception) {
                continue
            }
        }
        return ""
    }

    /**
     * Reorders a day/month/year text into year-month-day, and appends "T" plus time when time is
     * non-empty; time is not checked, so the caller must pass a valid clock text.
     */
    fun timeSheetDate(date: String, time: String = ""): String {
        try {
            val d: DateTime? = parseDate(date, EMP_DATE_FORMAT)
            d?.let {
                val str = formatDate(d, YYYY_MM_DD)
                return if (time.isNotEmpty()) {
                    "${str}T$time"
                } else str
            }
        } catch (e: Exception) {
            return ""
        }
        return ""
    }

    /**
     * Same two-pattern loop as feedDate, but prints day-month-year with dashes.
     */
    fun snapShotDate(date: String): String {
        for (format in FEED_DATE_FORMATS) {
            try {
                val d = parseDate(date, format)
                d?.let {
                    return formatDate(d, LOCAL_FORMAT)
                }
            } catch (e: Exception) {
                continue
            }
        }
        return ""
    }

    /**
     * The input has no time fields, so the parsed value is midnight and the output always ends in
     * T00:00:00.
     */
    fun snapShotDateToServerDate(date: String): String {
        try {
            val d = parseDate(date, LOCAL_FORMAT)
            d?.let {
                return formatDate(d, SERVER_DATE_FORMAT_EMP)
            }
        } catch (e: Exception) {
            return ""
        }
        return ""
    }

    /**
     * Like snapShotDateToServerDate, but reads the slash-separated day/month/year form.
     */
    fun pipToServerDate(date: String): String {
        try {
            val d = parseDate(date, EMP_DATE_FORMAT)
            d?.let {
                return formatDate(d, SERVER_DATE_FORMAT_EMP)
            }
        } catch (e: Exception) {
            return ""
        }
        return ""
    }

    /**
     * Only the field order and separators change; a text that does not match dd-MM-yyyy exactly
     * gives "".
     */
    fun otherDateProfile(date: String): String {
        try {
            val d = parseDate(date, LOCAL_FORMAT)
            d?.let {
                return formatDate(d, YYYY_MM_DD)
            }
        } catch (e: Exception) {
            return ""
        }
        return ""
    }

    /**
     * Prints a 24-hour clock, so 3:05 pm gives "15:05"; the fallback to now only covers a null
     * parse result, while a thrown parse error still ends in "".
     */
    fun dateToTime(date: String): String {
        return try {
            val d = parseDate(date, SERVER_DATE_FORMAT_EMP) ?: DateTime()
            formatDate(d, TIME_FORMAT)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The output pattern comes from the caller; an invalid one makes the formatter throw inside
     * the try, so each input pattern fails in turn and the result is "".
     */
    fun expanseDate(date: String, formats: String): String {
        for (format in FEED_DATE_FORMATS) {
            try {
                val d = parseDate(date, format)
                d?.let {
                    return formatDate(d, formats)
                }
            } catch (e: Exception) {
                continue
            }
        }
        return ""
    }

    /**
     * Uses the three statutory patterns and prints a two-digit month and year separated by a
     * slash.
     */
    fun efectiveDate(date: String): String {
        for (format in STATUTORY_DATE_FORMATS) {
            try {
                val d = parseDate(date, format)
                d?.let {
                    return formatDate(d, MM_YYYY)
                }
            } catch (e: Exception) {
                continue
            }
        }
        return ""
    }

    /**
     * Accepts only the pattern without fractions and prints the full month name, a comma and the
     * year.
     */
    fun dispenseDate(date: String): String {
        try {
            val d = parseDate(date, SERVER_DATE_FORMAT_EMP)
            d?.let {
                return formatDate(d, MMMM_YYYY)
            }
        } catch (e: Exception) {
            return ""
        }
        return ""
    }

    /**
     * Prints the slash-separated day/month/year form used by the form fields.
     */
    fun passportDate(date: String): String {
        for (format in FEED_DATE_FORMATS) {
            try {
                val d = parseDate(date, format)
                d?.let {
                    return formatDate(d, EMP_DATE_FORMAT)
                }
            } catch (e: Exception) {
                continue
            }
        }
        return ""
    }

    /**
     * Converts year-month-day to day-month-year with dashes; anything longer, such as a value with
     * a time part, fails and gives "".
     */
    fun ticketDate(date: String): String {
        try {
            val d = parseDate(date, YYYY_MM_DD)
            d?.let {
                return formatDate(d, LOCAL_FORMAT)
            }
        } catch (e: Exception) {
            return ""
        }
        return ""
    }

    /**
     * A dot in the text picks the pattern with fractions; an empty string and a null receiver both
     * give null. Parse errors are not caught here, so a malformed non-empty string throws to the
     * caller.
     */
    fun String?.toClearanceDateTime(): DateTime? {
        return when {
            this?.isEmpty() == true -> null
            this != null && this.contains(".") -> {
                parseDate(this, SERVER_DATE_FORMAT)
            }
            else -> {
                this?.let { parseDate(it, SERVER_DATE_FORMAT_DIFF) }
            }
        }
    }

    /**
     * Compares calendar fields against now minus one day; each DateTime reads its fields in its
     * own zone, so the receiver is judged by its local calendar day.
     */
    fun DateTime.isYesterday(): Boolean {
        val now = DateTime().minusDays(1)
        return dayOfMonth == now.dayOfMonth && monthOfYear == now.monthOfYear && year == now.year
    }

    fun DateTime.isToday(): Boolean {
        val now = DateTime()
        return dayOfMonth == now.dayOfMonth && monthOfYear == now.monthOfYear && year == now.year
    }

    /**
     * Only day, month and year count, so two instants at different hours of the same day match; a
     * null argument gives false.
     */
    fun DateTime.isSameDate(dateTime: DateTime?): Boolean {
        return dateTime != null && dayOfMonth == dateTime.dayOfMonth && monthOfYear == dateTime.monthOfYear && year == dateTime.year
    }

    /**
     * The same checks, for callers that pass the date rather than call them on it.
     */
    @JvmName("toClearanceDateTimeOf")
    fun toClearanceDateTime(date: String?): DateTime? = date.toClearanceDateTime()

    @JvmName("isYesterdayOf")
    fun isYesterday(date: DateTime): Boolean = date.isYesterday()

    @JvmName("isTodayOf")
    fun isToday(date: DateTime): Boolean = date.isToday()

    @JvmName("isSameDateOf")
    fun isSameDate(date: DateTime, dateTime: DateTime?): Boolean = date.isSameDate(dateTime)

    /**
     * A failed parse gives the current time, so a caller cannot tell bad input from a real current
     * timestamp.
     */
    fun timesheetDate(date: String): DateTime {
        return try {
            parseDate(date, SERVER_DATE_FORMAT_EMP) ?: DateTime()
        } catch (e: Exception) {
            DateTime()
        }
    }

    /**
     * The English locale keeps month names, day names and AM/PM markers in English whatever the
     * device language is; fields are printed in the DateTime's own zone.
     */
    fun formatDate(date: DateTime, format: String): String =
        DateTimeFormat.forPattern(format).withLocale(Locale.ENGLISH).print(date)


    /**
     * Compares calendar fields only and returns true for the same day, so it means on or before:
     * with equal year and month, day 5 against day 5 gives true and day 6 against day 5 gives
     * false.
     */
    fun isBeforeDate(date1: DateTime, date2: DateTime): Boolean {
        val year1 = date1.year
        val month1 = date1.monthOfYear
        val day1 = date1.dayOfMonth

        val year2 = date2.year
        val month2 = date2.monthOfYear
        val day2 = date2.dayOfMonth

        if (year1 != year2) return year1 < year2
        if (month1 != month2) return month1 < month2
        if (day1 > day2) return false

        return true
    }

    /**
     * Joda's parseDateTime throws IllegalArgumentException when the text does not match the whole
     * pattern, which is why callers wrap it in try; without an offset in the pattern, the result
     * is in the default zone.
     */
    fun parseDate(date: String, dateFormat: String): DateTime? =
        DateTimeFormat.forPattern(dateFormat).withLocale(Locale.ENGLISH).parseDateTime(date)

    /**
     * Does the same work as formatDate.
     */
    fun formatDateEngLocale(date: DateTime, format: String): String =
        DateTimeFormat.forPattern(format).withLocale(Locale.ENGLISH).print(date)

    /**
     * Goes through seconds and back: 135 minutes gives 8100 seconds, 8100 / 60 % 60 = 15 minutes
     * and 8100 / 3600 = 2 hours, so "02:15"; hours above 99 print with more digits.
     */
    @SuppressLint("DefaultLocale")
    fun minToHm(min: Int): String {
        val sec: Int = min * 60
        val min1 = sec / 60 % 60
        val hour = sec / 3600
        return String.format("%02d:%02d", hour, min1)
    }

    fun notificationTime(date: DateTime) = formatDate(date, "HH:mm")

    /**
     * Zero or negative millis count as unset and give "".
     */
    fun formattedDateTime(time: Long, format: String): String {
        return if (time > 0) {
            formatDate(DateTime(time), format)
        } else {
            ""
        }
    }

    /**
     * The DateTime is built in UTC and withMillis keeps that zone, so the printed fields are UTC
     * and agree with the literal Z.
     */
    fun getTripTimeStamp(time: Long): String {
        return formatDate(
            DateTime(DateTimeZone.UTC).withMillis(time),
            SERVER_SEND_DATE_FORMAT
        )
    }

    /**
     * A null on either side gives false: if the first is null, the let block never runs; if the
     * second is null, each safe-call comparison is null == Int, which is false.
     */
    fun isSameCalendarDate(
        dateTime1: DateTime?,
        dateTime2: DateTime?
    ): Boolean {
        return dateTime1?.let {
            dateTime2?.dayOfMonth == dateTime1.dayOfMonth &&
                    dateTime2?.monthOfYear == dateTime1.monthOfYear &&
                    dateTime2?.year == dateTime1.year
        } ?: false
    }

    /**
     * Whole hours from datetime to now, cut toward zero, so 90 minutes ago gives 1 and a future
     * instant gives a negative count.
     */
    fun getHours(datetime: DateTime?): Int {
        val currentDate = DateTime()
        return Hours.hoursBetween(
            datetime,
            currentDate
        ).hours
    }

    /**
     * Both ends are moved to the start of their day first, so calendar days are counted: 23:00 to
     * 01:00 the next day gives 1, not 0.
     */
    fun getDaysDiff(startDate: DateTime, endDateTime: DateTime): Int {
        val startDate = startDate.withTimeAtStartOfDay()
        val endDate = endDateTime.withTimeAtStartOfDay()
        return Days.daysBetween(startDate, endDate).days
    }

    /**
     * Whole years between the two midnights, so a span one day short of an anniversary counts one
     * year less.
     */
    fun getYearDiff(startDate: DateTime, endDateTime: DateTime): Int {
        val startDate = startDate.withTimeAtStartOfDay()
        val endDate = endDateTime.withTimeAtStartOfDay()
        return Years.yearsBetween(
            startDate,
            endDate
        ).years
    }

    /**
     * Counts full 24-hour periods to now without moving to midnight: 30 hours gives "1 Day" and 50
     * hours gives "2 Days"; zero or negative counts, including future instants, show the instant's
     * own HH:mm.
     */
    fun getTimeDiff(datetime: DateTime?): String {
        if (datetime == null) return ""
        val currentDate = DateTime()
        return "${Days.daysBetween(datetime, currentDate).days.let {
            val day = if (it > 1) " Days" else " Day"
            if (it > 0) "$it$day" else
                datetime?.let {
                    formatDate(it, TIME_FORMAT)
                }
        }}"
    }

    /**
     * Countdown text without a day part: a gap of 3,725,000 ms gives 1 hour, a 125,000 ms
     * remainder, then 2 minutes and 5 seconds, so "01 : 02 : 05"; hours can go past 23.
     */
    @SuppressLint("DefaultLocale")
    fun getDifference(datetime: DateTime): String {
        if (!datetime.isAfterNow) {
            return "00 : 00 : 00"
        }
        // remaining time split into hours, minutes and seconds
        val difference = datetime.millis - DateTime().millis
        val minuteMillis = 60 * 1000L
        val hourMillis = 60 * minuteMillis
        val hours = difference / hourMillis
        val remainder = difference % hourMillis
        val minutes = remainder / minuteMillis
        val seconds = remainder % minuteMillis / 1000L
        val hourText = String.format("%02d", hours)
        val minuteText = String.format("%02d", minutes)
        val secondText = String.format("%02d", seconds)
        return "$hourText : $minuteText : $secondText"
    }

    /**
     * TimeUnit conversions cut toward zero, so 90 minutes gives "1 hour ago" and 25 hours gives "1
     * day ago". A future instant makes every unit zero or negative, which falls through to "just
     * now".
     */
    fun getTimeDiffAgo(datetime: DateTime): String {
        val now: DateTime = DateTime()
        val difference = now.millis - datetime.millis
        val days = TimeUnit.MILLISECONDS.toDays(difference)
        val hours = TimeUnit.MILLISECONDS.toHours(difference)
        val minute = TimeUnit.MILLISECONDS.toMinutes(difference)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(difference)

        val string =
            if (days < 1) {
                if (hours >= 1) {
                    if (hours == 1L) "$hours hour ago" else "$hours hours ago"
                } else if (minute in 1..59) {
                    if (minute == 1L) "$minute minute ago" else "$minute minutes ago"
                } else {
                    if (seconds in 2..59) "$seconds secs ago" else if (seconds < 2) "just now" else ""
                }
            } else {
                if (days == 1L) "1 day ago" else "$days days ago"
            }
        return string
    }

    /**
     * Past one day the text grows coarser: days 2 to 6 are shown as days, 7 to 29 as days / 7
     * weeks (20 gives "2 weeks ago"), 30 to 389 as days / 30 months (45 gives "1 months ago"), and
     * 390 or more as the fixed "a years ago".
     */
    fun getTimeDiffAgoWithMonth(datetime: DateTime): String {
        val now: DateTime = DateTime()
        val difference = now.millis - datetime.millis
        val days = TimeUnit.MILLISECONDS.toDays(difference)
        val hours = TimeUnit.MILLISECONDS.toHours(difference)
        val minute = TimeUnit.MILLISECONDS.toMinutes(difference)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(difference)

        val string =
            if (days < 1) {
                if (hours >= 1) {
                    if (hours == 1L) "$hours hour ago" else "$hours hours ago"
                } else if (minute in 1..59) {
                    if (minute == 1L) "$minute minute ago" else "$minute minutes ago"
                } else {
                    if (seconds in 2..59) "$seconds secs ago" else if (seconds < 2) "just now" else ""
                }
            } else {
                if (days == 1L) "1 day ago"
                else if (days in 2..6) "$days days ago"
                else if (days in 7..29) "${(days.div(7)).toInt()} weeks ago"
                else if (days in 30..389) "${(days.div(30)).toInt()} months ago"
                else "a years ago"
            }
        return string
    }

    @SuppressLint("DefaultLocale")
    private fun millisToHHmmSS(millis: Long): String {
        // Adding 500 before the division rounds to the nearest second, so 1,499 ms gives 1 and
        // 1,500 ms gives 2; negative input ends at 0 after the clamp below.
        var t = (millis + 500).div(1000)
        if (t < 0) t = 0
        val s = t % 60
        val m = (t / 60) % 60
        val h = (t / (60 * 60))
        // 3,661,000 ms gives 3661 seconds, which splits into 1 hour, 1 minute and 1 second, so
        // "01:01:01".
        return String.format("%02d:%02d:%02d", h, m, s)
    }

    /**
     * Leftover seconds are dropped: 3,725 gives 125 / 60 = 2 minutes and 1 hour, so "1hr 2min".
     */
    fun secondsToHm(totalSeconds: Int): String {
        val minute = (totalSeconds % 3600) / 60
        val hour = (totalSeconds / 3600)
        return "${hour}hr ${minute}min"
    }

    /**
     * The minus sign is always added, even for zero, which gives "-00:00:00".
     */
    fun millisToRemainingHHmmSS(millis: Long): String {
        val sb = StringBuilder()
        sb.append('-')
        sb.append(millisToHHmmSS(millis))
        return sb.toString()
    }

    /**
     * Prints current device-zone time with no offset and no English locale pinned, unlike
     * formatDate.
     */
    fun nowDate(): String {
        return DateTimeFormat.forPattern(SERVER_DATE_FORMAT).print(DateTime())
    }

    /**
     * The literal Z follows device-zone fields here; getTripTimeStamp converts to UTC first.
     */
    fun nowDateStatutory(): String {
        return DateTimeFormat.forPattern(SERVER_SEND_DATE_FORMAT).print(DateTime())
    }

    fun serverDocumentDate(dateLong: Long): String {
        return DateTimeFormat.forPattern(SERVER_DATE_FORMAT).print(DateTime(dateLong))
    }

    /**
     * Uses java.text with the device default locale instead of Joda. parse reads from the start of
     * the text and may ignore trailing characters. A ParseException gives "", but an invalid
     * pattern throws from the SimpleDateFormat constructor outside the try.
     */
    @SuppressLint("SimpleDateFormat")
    fun changeDateFormat(
        dateTime: String,
        dateFormat: String,
        outFormat: String
    ): String {
        val sdf = SimpleDateFormat(dateFormat)
        val out = SimpleDateFormat(outFormat)
        var outString = ""
        try {
            val date = sdf.parse(dateTime)
            outString = if (date != null) {
                out.format(date)
            } else ""
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return outString
    }

    /**
     * A timestamp at or before the epoch gives "" through formattedDateTime.
     */
    fun getTimeStampString(lastTimestamp: DateTime): String {
        return formattedDateTime(lastTimestamp.millis, SERVER_DATE_FORMAT_DIFF)
    }

    /**
     * Current year and month plus "-01", which gives the first day of the current month in
     * yyyy-MM-dd.
     */
    fun getVariableFormattedDate(): String {
        val dateStript = formatDate(DateTime(), YYYY_MM)
        return dateStript + "-01" // Dummy date
    }

    /**
     * The parse is not wrapped in try here, so a text not matching SERVER_DATE_FORMAT_EMP throws
     * to the caller instead of giving "".
     */
    fun ddMMYYYYWithSlash(
        date: String,
        format: String = EMP_DATE_FORMAT
    ): String {
        val d = parseDate(date, SERVER_DATE_FORMAT_EMP)
        return d?.let {
            formatDate(d, format)
        } ?: ""
    }

    /**
     * Calendar hour of day in the default zone, 0 to 23, so the three ranges cover every value the
     * field can hold.
     */
    fun getGreetingMessage(): String {
        val c = Calendar.getInstance()
        var timeOfDay = c[Calendar.HOUR_OF_DAY]
        return when (timeOfDay) {
            in 0..11 -> "Good Morning!"
            in 12..16 -> "Good Afternoon!"
            in 17..23 -> "Good Evening!"
            else -> ""
        }
    }

    /**
     * Adds day, month and year of the date, then adds each character of id as a digit, and joins
     * wishTypeId, the date sum and the digit sum. Day 5, month 3 and year 2000 give 2008, id "123"
     * gives 6, and wishTypeId 7 gives "720086". A non-digit in id makes toInt throw, and that
     * error is not caught.
     */
    fun generateUniqueId(wishTypeId: Int?, date: DateTime?, id: String?): String {
        val dateInString = date?.let { formatDate(it, EMP_DATE_FORMAT) }
        val dateList: List<String>? = dateInString?.split("/")
        // split("") yields empty strings at both ends, which the emptiness check below skips.
        val letterList: List<String>? = id?.trim()?.toString()?.split("")
        var letterCounter: Int? = 0
        var dateCounter: Int? = 0
        letterList?.forEach {
            if (it.trim().toString().isNotEmpty())
                letterCounter = letterCounter?.plus(it.toInt())
        }
        dateList?.forEach {
            if (it.trim().toString().isNotEmpty())
                dateCounter = dateCounter?.plus(it.toInt())
        }
        return "${wishTypeId ?: ""}$dateCounter$letterCounter"
    }

    /**
     * Noon on the 14th is a time that exists in every month, and the field's maximum is that
     * month's length: month 2 of year 2000 gives 29. A month outside 1..12 throws.
     */
    fun daysOfMonth(year: Int, month: Int): Int {
        return DateTime(year, month, 14, 12, 0, 0, 0).dayOfMonth().maximumValue
    }

    fun isLastUpdateApply(updated: String, created: String): Boolean {
        // true when the update time is before the creation time or cannot be parsed
        var isValidUpdate = true
        try {
            // java.time needs exactly three fraction digits and a literal Z; equal timestamps make
            // isBefore false.
            val formatter = DateTimeFormatter.ofPattern(SERVER_SEND_DATE_FORMAT)
            val firstDateTime = LocalDateTime.parse(updated, formatter)
            val secondDateTime = LocalDateTime.parse(created, formatter)
            isValidUpdate = firstDateTime.isBefore(secondDateTime)
        } catch (e: Exception) {
        }
        return isValidUpdate
    }
}
