/*
 * Converts CalendarCheckInDto to and from a JSON object with four optional string keys, all read
 * and written through one shared nullable-string adapter, with unknown keys skipped. fromJson
 * records in a bit mask whether attendanceDate was seen; if it was, the object is built with its
 * ordinary constructor, otherwise through Kotlin's default-argument constructor, found by
 * reflection and cached. toJson always writes the four keys in a fixed order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CalendarCheckInDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CalendarCheckInDto>() {

    /**
     * selectName returns the position of a matched key in this list (0 to 3), or -1 for any other
     * name, so the when branches below depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("attendanceDate", "codeDescription", "color", "punchDateTime")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "attendanceDate")

    /**
     * Filled on first use; two threads racing here may each look the constructor up, and either
     * stored reference works.
     */
    @Volatile
    private var constructorRef: Constructor<CalendarCheckInDto>? = null

    override fun fromJson(reader: JsonReader): CalendarCheckInDto {
        // Each cleared bit marks a parameter that was present; set bits fall back to defaults.
        var mask: Int = -1
        var attendanceDate: String? = null
        var codeDescription: String? = null
        var color: String? = null
        var punchDateTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // For example, -1 and not 1 gives -2, the only mask value the check after
                // endObject sends down the direct path.
                0 -> attendanceDate = this.nullableStringAdapter.fromJson(reader)
                    .also { mask = mask and 1.inv() }

                1 -> codeDescription = this.nullableStringAdapter.fromJson(reader)
                2 -> color = this.nullableStringAdapter.fromJson(reader)
                3 -> punchDateTime = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only attendanceDate changes the mask, so -2 means it appeared; if it was absent the mask
        // stays -1 and construction goes through reflection.
        if (mask == -2) return CalendarCheckInDto(
            attendanceDate = attendanceDate,
            codeDescription = codeDescription,
            color = color,
            punchDateTime = punchDateTime
        )
        var localConstructor = this.constructorRef
        if (localConstructor == null) {
            // Kotlin generates this constructor for default arguments: the four parameters, then
            // an int mask, then a marker argument that is passed as null.
            @Suppress("UNCHECKED_CAST")
            localConstructor = CalendarCheckInDto::class.java.getDeclaredConstructor(
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        return localConstructor.newInstance(
            attendanceDate,
            codeDescription,
            color,
            punchDateTime,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CalendarCheckInDto?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attendanceDate")
        this.nullableStringAdapter.toJson(writer, value_.attendanceDate)
        writer.name("codeDescription")
        this.nullableStringAdapter.toJson(writer, value_.codeDescription)
        writer.name("color")
        this.nullableStringAdapter.toJson(writer, value_.color)
        writer.name("punchDateTime")
        this.nullableStringAdapter.toJson(writer, value_.punchDateTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CalendarCheckInDto)"
}
