/*
 * Moshi adapter that converts dates to and from strings. Parsing tries a millisecond pattern, then
 * a seconds-only one, and writing uses the millisecond pattern. The shared formatters are locked
 * because SimpleDateFormat is not thread-safe.
 */
package com.ellavia.data.api.interceptors

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class CustomDateAdapter : JsonAdapter<Date>() {
    /**
     * Order matters here: the millisecond pattern is tried first and is also the one used for
     * output.
     */
    private val datePatterns = listOf("yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss")
    private val dateFormats = ArrayList<Any>(datePatterns.size).apply {
        datePatterns.forEach { this.add(SimpleDateFormat(it, Locale.US)) }
    }

    @FromJson
    override fun fromJson(reader: JsonReader): Date? {
        // A JSON null is consumed and mapped to a null Date.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        val dateString = reader.nextString()
        // Tries each pattern in turn; a failed parse falls through to the next one.
        dateFormats.forEach {
            try {
                return synchronized(it) { return@synchronized (it as SimpleDateFormat).parse(dateString) }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Reached only when every pattern fails, so unparseable text becomes null rather than an
        // error.
        return null
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Date?) {
        value?.let {
            synchronized(dateFormats[0]) {
                writer.value(
                    (dateFormats[0] as SimpleDateFormat).format(value)
                )
            }
        }
    }
}
