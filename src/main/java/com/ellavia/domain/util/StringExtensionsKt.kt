/*
 * Splits "hh:mm"-style text into its first two parts and joins up to three strings with spaces.
 */
package com.ellavia.domain.util

fun String.hoursMinutesSplit(): Pair<String, String> {
    return if (this.isNotEmpty() && this.contains(":")) {
        this.split(":").let {
            // For example, "10:30:15" gives ("10", "30"), and any later parts are ignored.
            Pair(it.first(), it[1])
        }
    } else Pair("00", "00")
}


fun toCorrectString(value1: String, value2: String, value3: String): String {
    val stringBuffer = StringBuffer().also {
        if (value1.isNotEmpty()) it.append(value1)
        // If value1 is empty, the result starts with a space, as in " b".
        if (value2.isNotEmpty()) it.append(" $value2")
        if (value3.isNotEmpty()) it.append(" $value3")
    }
    return stringBuffer.toString()
}
