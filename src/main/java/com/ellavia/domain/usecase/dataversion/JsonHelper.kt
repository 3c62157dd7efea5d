/*
 * Holds one shared Gson instance and builds helpers on it. fromJson and fromJsonList parse
 * nullable strings into objects or lists, and turn empty input or a JsonSyntaxException into null
 * or an empty list. fetchWithRetry reruns a suspending block with a fixed delay until it succeeds
 * or runs out of attempts.
 */
package com.ellavia.domain.usecase.dataversion

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay

object JsonHelper {

    /**
     * Both parse helpers read this one shared instance.
     */
    val gson = Gson()

}

/**
 * The block runs at most retries + 1 times. With the defaults, that means three tries, with a 300
 * ms delay after each of the first two failures.
 */
suspend fun fetchWithRetry(
    retries: Int = 2,
    delayMillis: Long = 300,
    block: suspend () -> Unit
) {
    var attempt = 0
    while (attempt < retries + 1) {
        try {
            block()
            break // success
        } catch (e: Exception) {
            // On the last allowed attempt, the caught exception is rethrown instead of delayed, so
            // the caller sees the final failure.
            if (attempt == retries) throw e // fail after last retry
            delay(delayMillis)
            attempt++
        }
    }
}

/**
 * Returns null for null, empty or malformed JSON. Exceptions other than JsonSyntaxException still
 * propagate. T::class.java drops any generic arguments of T.
 */
inline fun <reified T> String?.fromJson(): T? {
    if (this.isNullOrEmpty()) return null
    return try {
        JsonHelper.gson.fromJson(this, T::class.java)
    } catch (e: JsonSyntaxException) {
        null
    }
}

inline fun <reified T> String?.fromJsonList(
    fallbackToEmptyList: Boolean = true
): List<T>? {
    // With the default fallback, null or empty input gives an empty list, otherwise null.
    if (this.isNullOrEmpty()) return if (fallbackToEmptyList) emptyList() else null

    // The anonymous TypeToken subclass keeps the reified element type, so Gson builds items of T
    // rather than raw maps.
    val type = object : TypeToken<List<T>>() {}.type
    return try {
        JsonHelper.gson.fromJson<List<T>>(this, type)
    } catch (e: JsonSyntaxException) {
        if (fallbackToEmptyList) emptyList() else null
    }
}
