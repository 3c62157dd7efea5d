/*
 * Converts JSON objects with four optional string keys into BreakupDetailsDto and back. fromJson
 * reads the keys in any order, leaves absent ones null and skips unknown ones. toJson writes all
 * four keys in a fixed order. A single nullable String adapter serves every field.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BreakupDetailsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BreakupDetailsDto>() {

    /**
     * selectName returns the position in this list, which the when branches in fromJson match as 0
     * to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "punchIn",
        "punchOut",
        "totalHours",
        "type",
    )

    /**
     * Requested under the name punchIn but reused for all four keys, since every field is a
     * nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "punchIn")

    /**
     * If a key occurs twice, the later value overwrites the earlier one; a missing key leaves its
     * field null.
     */
    override fun fromJson(reader: JsonReader): BreakupDetailsDto {
        var punchIn: String? = null
        var punchOut: String? = null
        var totalHours: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> punchIn = nullableStringAdapter.fromJson(reader)
                1 -> punchOut = nullableStringAdapter.fromJson(reader)
                2 -> totalHours = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects or arrays included, so
                    // unknown keys cannot throw the loop out of step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No bitmask is needed because every field is read or set to null, and the constructor is
        // called with all four.
        return BreakupDetailsDto(
            punchIn = punchIn,
            punchOut = punchOut,
            totalHours = totalHours,
            type = type,
            )
    }

    override fun toJson(writer: JsonWriter, value_: BreakupDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("punchIn")
        nullableStringAdapter.toJson(writer, value_.punchIn)
        writer.name("punchOut")
        nullableStringAdapter.toJson(writer, value_.punchOut)
        writer.name("totalHours")
        nullableStringAdapter.toJson(writer, value_.totalHours)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BreakupDetailsDto").append(')') }
}
