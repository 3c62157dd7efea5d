/*
 * Reads and writes WayPointsDto as a JSON object with the keys statusCode, message and waypoints.
 * The options table fixes each key's index for selectName, and fromJson dispatches on that index
 * to one of three nullable delegate adapters built once from the Moshi instance. A missing key
 * just leaves its field null, so any object, even an empty one, decodes.
 */
package com.ellavia.data.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated JSON adapter for [WayPointsDto].
 */
class WayPointsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WayPointsDto>() {
    override fun toString() = "GeneratedJsonAdapter(WayPointsDto)"

    /**
     * Order matters: indexes 0, 1 and 2 here must match the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("statusCode", "message", "waypoints")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(),"statusCode")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),"message")
    /**
     * Built for List<WaypointLocation>, so each element is decoded by Moshi's adapter for
     * WaypointLocation.
     */
    private val nullableListOfWaypointLocationAdapter: JsonAdapter<List<WaypointLocation>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WaypointLocation::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): WayPointsDto {
        var statusCode: Int? = null
        var message: String? = null
        var data: List<WaypointLocation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options; its name and value are both skipped so the
            // reader stays aligned.
            when (reader.selectName(options)) {
                0 -> statusCode = nullableIntAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> data = nullableListOfWaypointLocationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, since each branch simply overwrites the local.
        return WayPointsDto(statusCode, message, data)
    }

    override fun toJson(writer: JsonWriter, value_: WayPointsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // All three keys are written even when a field is null, because the nullable adapters
        // receive the null value.
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value_.statusCode)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)

        // The data property goes out under the waypoints key, mirroring how fromJson reads it.
        writer.name("waypoints")
        nullableListOfWaypointLocationAdapter.toJson(writer, value_.data)

        writer.endObject()
    }

}
