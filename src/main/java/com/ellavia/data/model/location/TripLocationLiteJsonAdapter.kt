/*
 * Converts TripLocationLite to and from a JSON object keyed Address, TimeStamp, Latitude and
 * Longitude. Its adapters are non-null, so an explicit JSON null for any key fails. fromJson
 * requires both string keys and lets missing coordinates keep the 0.0 default. toJson writes all
 * four keys in that order.
 */
package com.ellavia.data.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * This file was generated using Moshi's code generator.
 */
class TripLocationLiteJsonAdapter(moshi: Moshi) : JsonAdapter<TripLocationLite>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Address", "TimeStamp",
      "Latitude", "Longitude")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "latitude")

  override fun fromJson(reader: JsonReader): TripLocationLite {
    var address: String? = null
    var timeStamp: String? = null
    // Starting at 0.0 rather than null makes an absent Latitude or Longitude key yield 0.0,
    // mirroring the constructor defaults.
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but has a null value raises an error naming both the property and
        // the JSON key.
        0 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "Address", reader)
        1 -> timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp",
            "TimeStamp", reader)
        2 -> latitude = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("latitude", "Latitude", reader)
        3 -> longitude = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("longitude", "Longitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TripLocationLite(
        address = address ?: throw Util.missingProperty("address", "Address", reader),
        timeStamp = timeStamp ?: throw Util.missingProperty("timeStamp", "TimeStamp", reader),
        latitude = latitude ?:0.0,
        longitude = longitude ?:0.0
    )
  }

  override fun toJson(writer: JsonWriter, value_: TripLocationLite?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("TimeStamp")
    stringAdapter.toJson(writer, value_.timeStamp)
    // Coordinates are always written, so a default 0.0 is serialized as a number rather than left
    // out.
    writer.name("Latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("Longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TripLocationLite").append(')')
    }
}
