/*
 * Formats Double and String numbers for display and measures the distance between two coordinates.
 * Most formatters share one rule: a value with no fractional part prints as a whole number, while
 * a value with a fraction keeps it. The extension forms at the end forward to the top-level
 * functions under JVM names that keep the two from clashing.
 */
package com.ellavia.domain.util

import android.annotation.SuppressLint
import android.location.Location
import java.math.BigDecimal
import java.text.DecimalFormat
import kotlin.math.abs

fun toAmountFormat(value: Double): String {
    val format = DecimalFormat("###,###,###")
    // The pattern has no fraction digits, so 1234567.0 gives "1,234,567" and 1234.6 rounds to
    // "1,235".
    return if (value > value.toInt().toDouble()) format.format(value) else format.format(value.toInt())
}
fun toKpiAchievementFormat(value: Double): String {
    // For example, 3.14159 gives "3.14".
    val format = DecimalFormat("#.##")
    return if (value > value.toInt().toDouble()) format.format(value) else format.format(value.toInt())
}

fun toCorrectStringValue(value: String): String {
    return if (value.contains(".")) {
        val temp = value.split(".")
        // "12.50" is kept as it is, while "12.00" or "12." has no nonzero fraction digit and
        // becomes "12".
        if (temp.size > 1 && temp[1].any { it in '1'..'9' }) {
            value
        } else temp.first()
    } else value
}

fun toCorrectBalance(value: Double): String {
    val valueText = value.toString()
    return if (valueText.contains(".")) {
        val split = valueText.split(".")
        // "5.0" splits into a fraction part of "0", which parses to 0, so the value falls through
        // to toCorrectValue and becomes "5".
        if (split[1].toFloat() > 0f) {
            valueText
        } else toCorrectValue(value)
    } else toCorrectValue(value)
}

fun toCorrectValue(value: Double): String {
    // Comparing absolute values keeps negative fractions: -2.5 gives 2.5 > 2.
    return if (abs(value) > abs(value.toInt().toDouble())) {
        // Going through toString avoids the binary expansion, and stripTrailingZeros with
        // toPlainString turns 1.50 into "1.5" without scientific notation.
        BigDecimal(value.toString()).stripTrailingZeros().toPlainString()
    } else {
        value.toInt().toString()
    }
}

fun Double.meterToKm(): String {
    // For example, 1500.0 gives "1.5".
    return (this / 1000).toString()
}

@SuppressLint("DefaultLocale")
fun getFormattedDecimal(number: Double): String {
    // Uses the default locale and rounds half up, so 2.5 gives "3".
    return String.format("%.0f", number)
}

fun distanceInMeter(
    startLat: Double, startLon: Double, endLat: Double, endLon: Double
): Float {
    // A one-element array receives only the distance, leaving out the bearings.
    val results = FloatArray(1)
    Location.distanceBetween(startLat, startLon, endLat, endLon, results)
    return results[0]
}


/**
 * The same formats, for callers that call them on the value.
 */
@JvmName("toAmountFormatOf")
fun Double.toAmountFormat(): String = toAmountFormat(this)

@JvmName("toKpiAchievementFormatOf")
fun Double.toKpiAchievementFormat(): String = toKpiAchievementFormat(this)

@JvmName("toCorrectStringValueOf")
fun String.toCorrectStringValue(): String = toCorrectStringValue(this)

@JvmName("toCorrectBalanceOf")
fun Double.toCorrectBalance(): String = toCorrectBalance(this)

@JvmName("toCorrectValueOf")
fun Double.toCorrectValue(): String = toCorrectValue(this)
