/*
 * Lenient conversions that return a fallback instead of throwing, plus random id helpers.
 */
package com.ellavia.domain.extensions

import kotlin.math.roundToInt

/**
 * Only whole-number text parses, so "12.5" or "abc" gives 0.
 */
fun String?.toSafeInt() : Int {
    val value = this?:""
    return try {
        if (value.isNotEmpty()) value.toInt() else 0
    }catch (e : Exception) {
        0
    }
}

/**
 * Truncates toward zero, so 3.9 gives 3 and -3.9 gives -3.
 */
fun Double?.toSafeInt() : Int {
    return try {
        this?.toInt() ?:0
    }catch (e : Exception) {
        0
    }
}

// A null or unparsable value yields "-"
fun String?.toId() : String {
    // Rounds through Double, so "12.5" gives "13".
    return try {
        (this?.toDouble()?.roundToInt())!!.toString()
    }catch (e: Exception) {
        "-"
    }
}

fun String?.toSafeBol() : Boolean {
    return try {
        this?.toBoolean() ?:false
    }catch (e : Exception) {
        false
    }
}

fun String?.toSafeDouble() : Double {
    return try {
        this?.toDouble() ?:0.0
    }catch (e : Exception) {
        0.0
    }
}

/**
 * The range is inclusive, so both 9999 and 99999 can be returned.
 */
fun toNumId() : Int {
    return (9999..99999).random()
}
fun toRandom(): Int = (9999..99999).random()
