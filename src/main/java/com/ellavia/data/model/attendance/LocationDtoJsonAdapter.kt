/*
 * Converts a LocationDto to and from a JSON object holding two nullable numbers, latitude and
 * longitude, handing each number to Moshi's adapter for boxed Double. Reading matches keys by
 * their index in a fixed option list and skips any other key. Writing always emits both keys and
 * passes null values through to the delegate.
 */
package com.ellavia.data.model.attendance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class LocationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LocationDto>() {
    /**
     * Indices 0 and 1 here are the branches in fromJson, so reordering these names would swap the
     * two fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    override fun fromJson(reader: JsonReader): LocationDto {
        reader.beginObject()
        var latitude: Double? = null
        var longitude: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                }
                1 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown key such as "accuracy" has both its name and value consumed, so
                    // the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key stays null, so {"latitude":1.5} yields LocationDto(1.5, null).
        return LocationDto(latitude,longitude)
    }

    override fun toJson(writer: JsonWriter, value_: LocationDto?) {
        // Only a null DTO is rejected here, while null fields inside it are written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LocationDto)"
    }
}
