/*
 * Converts WaypointLocation to and from a JSON object keyed address, latitude, longitude and
 * timestamp, matching keys by index in options. Values accumulate in nullable locals while keys
 * arrive in any order, and the object is built after endObject. The three required fields throw on
 * an explicit null or a missing key; timestamp uses a nullable adapter and may stay null.
 */
package com.ellavia.data.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [WaypointLocation].
 */
class WaypointLocationJsonAdapter(moshi: Moshi) : JsonAdapter<WaypointLocation>() {
    override fun toString() = "GeneratedJsonAdapter(WaypointLocation)"

    private val options: JsonReader.Options =
        JsonReader.Options.of("address", "latitude", "longitude", "timestamp")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(),"address")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(),"latitude")
    /**
     * Typed as nullable so a JSON null timestamp passes through instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),"timestamp")

    override fun fromJson(reader: JsonReader): WaypointLocation {
        var address: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var timestamp: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the key order in options; unknown keys are skipped with their
            // values.
            when (reader.selectName(options)) {
                0 -> address = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("address", "address", reader)

                1 -> latitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latitude", "latitude", reader)

                2 -> longitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longitude", "longitude", reader)

                // No null check: an explicit null and an absent key both leave timestamp null.
                3 -> timestamp = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the three required locals are checked; for example, an object holding just address
        // and latitude fails with missingProperty on longitude.
        return WaypointLocation(
            address = address ?: throw Util.missingProperty("address", "address", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            timestamp = timestamp
        )
    }

    override fun toJson(writer: JsonWriter, value_: WaypointLocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        // The timestamp key is written even when null, as JSON null through the nullable adapter.
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

}
