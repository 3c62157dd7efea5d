/*
 * Reads and writes GeometryDto as a JSON object with the keys location and locationType. The
 * nested location goes to the adapter Moshi supplies for LocationDto, so reading a geometry also
 * parses its coordinates in the same pass. Unknown keys are skipped, missing ones stay null, and
 * toJson throws on a null DTO instead of writing JSON null.
 */
package com.ellavia.data.model.attendance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class GeometryDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GeometryDto>() {
    /**
     * Index 0 is location and index 1 is locationType, matching the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("location", "locationType")

    private val nullableLocationDtoAdapter: JsonAdapter<LocationDto?> = moshi.adapter(LocationDto::class.java, emptySet(), "location")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "locationType")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GeometryDto {
        var location: LocationDto? = null
        var locationType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> location = nullableLocationDtoAdapter.fromJson(reader)
                1 -> locationType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GeometryDto(
            location = location,
            locationType = locationType,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GeometryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("location")
        nullableLocationDtoAdapter.toJson(writer, value_.location)

        writer.name("locationType")
        nullableStringAdapter.toJson(writer, value_.locationType)

        writer.endObject()
    }

    /**
     * Capacity 35 covers the 33-character result: 21 for the prefix, 11 for GeometryDto and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("GeometryDto").append(')')
    }
}
