/*
 * Decimal helpers that count digits after the point in text and format doubles with up to, or
 * exactly, two decimals.
 */
package com.ellavia.essentials.ext

import java.text.DecimalFormat

fun String.digitsPoint(): Int {
    val split = this.split(".")
    return split.getOrNull(1)?.length?:0
}

fun Double.removeDecimalPoints(): String {
    val precisionDecimalFormat = DecimalFormat("0.##")
    return precisionDecimalFormat.format(this)
}

/**
 * Whole values print without decimals (4.0 gives 4); values with a fraction get exactly two, so
 * 4.5 gives 4.50.
 */
fun Double.toKpiRatingFormat(): String {
    val df = DecimalFormat("#.##")
    df.maximumFractionDigits = 2
    df.minimumFractionDigits = 2
    if (this - this.toInt() > 0) {
        return df.format(this)
    }
    return this.toInt().toString()
}
