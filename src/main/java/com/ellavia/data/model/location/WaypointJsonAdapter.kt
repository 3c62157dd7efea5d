/*
 * Converts Waypoint to and from a JSON object keyed ADDRESS, LATITUDE, LONGITUDE and TIMESTAMP.
 * fromJson gathers values into nullable locals while keys arrive in any order, then builds the
 * Waypoint only after the object closes. An explicit null fails at once and a missing key fails at
 * the end. toJson writes the four keys in a fixed order.
 */
package com.ellavia.data.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [Waypoint].
 */
class WaypointJsonAdapter(moshi: Moshi) : JsonAdapter<Waypoint>() {
    override fun toString() = "GeneratedJsonAdapter(Waypoint)"

    private val options: JsonReader.Options =
        JsonReader.Options.of("ADDRESS", "LATITUDE", "LONGITUDE", "TIMESTAMP")
    /**
     * One string adapter serves both address and timestamp.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(),"address")
    /**
     * One double adapter serves both latitude and longitude.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(),"latitude")


    override fun fromJson(reader: JsonReader): Waypoint {
        var address: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var timestamp: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are indexes into options, so they must follow its key order; unknown
            // keys are skipped along with their values.
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull naming both the Kotlin property and the JSON
                // key, for example address and ADDRESS.
                0 -> address = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("address", "ADDRESS", reader)
                1 -> latitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latitude", "LATITUDE", reader)
                2 -> longitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longitude", "LONGITUDE", reader)
                3 -> timestamp = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "TIMESTAMP", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, which throws missingProperty; a repeated key
        // keeps its last value.
        return Waypoint(
            address = address ?: throw Util.missingProperty("address", "ADDRESS", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "LATITUDE", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "LONGITUDE", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "TIMESTAMP", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Waypoint?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ADDRESS")
        stringAdapter.toJson(writer, value_.address)
        writer.name("LATITUDE")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("LONGITUDE")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("TIMESTAMP")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }


}
