/*
 * Maps TripLocationDto to and from a JSON object with the keys address, lat, lng and timestamp,
 * where timestamp fills the date property. Every field is optional: fromJson starts each local at
 * null, assigns whatever keys appear, skips unknown ones and builds the DTO after the object
 * closes. toJson writes the four keys in that fixed order.
 */
package com.ellavia.data.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.util.Date

/**
 * This file was generated using Moshi's code generator.
 */
class TripLocationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TripLocationDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("address", "lat", "lng",
      "timestamp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address")

  /**
   * One Double? adapter serves both lat and lng.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "lat")

  /**
   * Dates are converted by whatever Date adapter the Moshi instance provides, so the timestamp
   * format is decided there, not here.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "date")

  override fun fromJson(reader: JsonReader): TripLocationDto {
    var address: String? = null
    var lat: Double? = null
    var lng: Double? = null
    var date: Date? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> address = nullableStringAdapter.fromJson(reader)
        1 -> lat = nullableDoubleAdapter.fromJson(reader)
        2 -> lng = nullableDoubleAdapter.fromJson(reader)
        // Index 3 is the JSON key timestamp, which is stored in date.
        3 -> date = nullableDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TripLocationDto(
        address = address,
        lat = lat,
        lng = lng,
        date = date
    )
  }

  override fun toJson(writer: JsonWriter, value_: TripLocationDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("lat")
    nullableDoubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    nullableDoubleAdapter.toJson(writer, value_.lng)
    // The date property is written back under the key timestamp, matching what fromJson reads.
    writer.name("timestamp")
    nullableDateAdapter.toJson(writer, value_.date)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TripLocationDto").append(')')
    }
}
