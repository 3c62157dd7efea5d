/*
 * Reads and writes RestrictedHolidayDto with Moshi's streaming API. fromJson matches keys against
 * a prepared option list and records in a bitmask which keys appeared. It then builds the object
 * through the plain constructor or through Kotlin's defaults constructor, which is found by
 * reflection and cached in constructorRef. toJson writes the three keys in a fixed order.
 */
package com.ellavia.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RestrictedHolidayDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RestrictedHolidayDto>() {
    /**
     * Positions here are the indexes selectName returns, so they must stay in step with the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("holidayId", "holidayName", "holidayDate")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet() , "holidayId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "holidayName")

    /**
     * Volatile makes a cached constructor visible across threads; two threads racing only repeat
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RestrictedHolidayDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RestrictedHolidayDto)"

    override fun fromJson(reader: JsonReader): RestrictedHolidayDto {
        var holidayId: Int? = null
        var holidayName: String? = null
        var holidayDate :String? = null
        // Each set bit marks a field that was absent and falls back to its default
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    holidayId = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared whenever the key appears, even with a null value, so an
                    // explicit null is kept instead of the default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    holidayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    holidayDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with its low three bits cleared, so all three keys appeared; if only holidayId
        // came, mask is -2 and the reflective path runs.
        if (mask == -8) {
            return RestrictedHolidayDto(
                    holidayId = holidayId,
                    holidayName = holidayName,
                    holidayDate = holidayDate
            )
        }
        // The defaults constructor takes the three values, then the mask, then a marker argument
        // that is passed as null.
        val localConstructor: Constructor<RestrictedHolidayDto> = this.constructorRef
                ?: RestrictedHolidayDto::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return localConstructor.newInstance(holidayId, holidayName, holidayDate, mask, null)
    }

    /**
     * Every key is written, with nulls handed to the writer, whose serializeNulls setting decides
     * whether they appear.
     */
    override fun toJson(writer: JsonWriter, value: RestrictedHolidayDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("holidayId")
        nullableIntAdapter.toJson(writer, value.holidayId)
        writer.name("holidayName")
        nullableStringAdapter.toJson(writer, value.holidayName)
        writer.name("holidayDate")
        nullableStringAdapter.toJson(writer, value.holidayDate)
        writer.endObject()
    }
}
