/*
 * Converts JSON objects with the keys shiftHours, totalWorkingHours and totalBreakHours into
 * BreakupHoursDto and back. fromJson accepts the keys in any order, leaves missing ones null and
 * discards unknown names. toJson always emits all three keys. One shared nullable String adapter
 * reads and writes every value.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BreakupHoursDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BreakupHoursDto>() {

    /**
     * The order fixes the indexes that fromJson matches: 0 is shiftHours, 1 is totalWorkingHours
     * and 2 is totalBreakHours.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "shiftHours",
        "totalWorkingHours",
        "totalBreakHours",
    )

    /**
     * Named after shiftHours but used for all three keys, because each one is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "shiftHours")

    /**
     * An object with no known keys yields a DTO with all three fields null; for a repeated key,
     * the last value wins.
     */
    override fun fromJson(reader: JsonReader): BreakupHoursDto {
        var shiftHours: String? = null
        var totalWorkingHours: String? = null
        var totalBreakHours: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> shiftHours = nullableStringAdapter.fromJson(reader)
                1 -> totalWorkingHours = nullableStringAdapter.fromJson(reader)
                2 -> totalBreakHours = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BreakupHoursDto(
            shiftHours = shiftHours,
            totalWorkingHours = totalWorkingHours,
            totalBreakHours = totalBreakHours
        )
    }

    /**
     * Writes the keys in constructor order and passes null values to the string adapter instead of
     * leaving keys out.
     */
    override fun toJson(writer: JsonWriter, value_: BreakupHoursDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shiftHours")
        nullableStringAdapter.toJson(writer, value_.shiftHours)
        writer.name("totalWorkingHours")
        nullableStringAdapter.toJson(writer, value_.totalWorkingHours)
        writer.name("totalBreakHours")
        nullableStringAdapter.toJson(writer, value_.totalBreakHours)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BreakupHoursDto").append(')') }
}
