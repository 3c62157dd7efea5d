/*
 * Converts pip date strings between the server form yyyy-MM-dd'T'HH:mm:ss and the display forms
 * dd/MM/yyyy and HH:mm, and moves one-on-one timestamps. Each helper goes through
 * DateTimeUtil.parseDate and formatDate, and returns an empty string or the input instead of
 * throwing.
 */
@file:JvmName("PipApprovalKt")

package com.ellavia.domain.model.performance

import android.annotation.SuppressLint
import com.ellavia.domain.util.DateTimeUtil
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Equals 19,800,000 ms, which is 5 h 30 min.
 */
const val TIME_IN_MILLS = 1000 * 5 * 3600 + 1000*30*60

const val DATE_TIME_PIP = "dd/MM/yyyy, HH:mm:ss"

@SuppressLint("SimpleDateFormat")
fun dateOneOnOne(date: String, isAdd: Boolean): String {
    try {
        val jpDate = DateTimeUtil.parseDate(date, "yyyy-MM-dd'T'HH:mm:ss")

        // Only the non-add path moves the time: it subtracts TIME_IN_MILLS, so a stamp at 10:00:00
        // comes out 5 h 30 min earlier. With isAdd the time is left as it is.
        val mills = if (!isAdd) jpDate?.millis?.minus(TIME_IN_MILLS) else null
        val output = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val cal = Calendar.getInstance()
        // Adding formats the parsed date as is ("null" when unparsable); subtracting keeps the input when unparsable
        cal.timeInMillis = mills ?: return if (isAdd) {
            jpDate?.let { DateTimeUtil.formatDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") }.toString()
        } else {
            date
        }
        return output.format(cal.time)
    } catch (exe: Exception) {}
    return date
}

fun pipOneOnOneToServerDate(date: String, time: String): String {
    try {
        // Expects date as dd/MM/yyyy and time as HH:mm. Seconds are appended, so a time of 14:05
        // is parsed as 14:05:00. Any failure gives an empty string.
        val jpDate = DateTimeUtil.parseDate("$date, $time:00", DATE_TIME_PIP)
        return jpDate?.let { DateTimeUtil.formatDate(it, "yyyy-MM-dd'T'HH:mm:ss") } ?: ""
    } catch (exe: Exception) {}
    return ""
}

fun getDate(date: String): String {
    if (date.isEmpty()) return ""
    val jpDate = DateTimeUtil.parseDate(date, "yyyy-MM-dd'T'HH:mm:ss")
    return jpDate?.let { DateTimeUtil.formatDate(it, "dd/MM/yyyy") } ?: ""
}

/**
 * Parses the same way as getDate but keeps only hours and minutes, the form
 * pipOneOnOneToServerDate takes back as its time argument.
 */
fun getTime(date: String): String {
    if (date.isEmpty()) return ""
    val jpDate = DateTimeUtil.parseDate(date, "yyyy-MM-dd'T'HH:mm:ss")
    return jpDate?.let { DateTimeUtil.formatDate(it, "HH:mm") } ?: ""
}

/**
 * The same shift, for callers that call it on the date.
 */
@JvmName("dateOneOnOneOf")
fun String.dateOneOnOne(isAdd: Boolean): String = dateOneOnOne(this, isAdd)
