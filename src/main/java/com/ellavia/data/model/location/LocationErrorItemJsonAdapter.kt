/*
 * Converts LocationErrorItem to and from a JSON object with four string keys, using one shared
 * String adapter for every field. Reading collects values into nullable locals and skips unknown
 * keys. It builds the item only after the object ends, so the keys may come in any order.
 */
package com.ellavia.data.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationErrorItemJsonAdapter(moshi: Moshi) : JsonAdapter<LocationErrorItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("TripId", "ErrorId",
      "ErrorDescription", "TimeStamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tripId")

  override fun fromJson(reader: JsonReader): LocationErrorItem {
    var tripId: String? = null
    var error: String? = null
    var errorDesc: String? = null
    var timeStamp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unlisted key; a repeated key
      // overwrites the value read before it.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present but holds a JSON null fails at once through unexpectedNull, which
        // names both the property and its JSON key.
        0 -> tripId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tripId", "TripId",
            reader)
        1 -> error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "ErrorId",
            reader)
        2 -> errorDesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorDesc",
            "ErrorDescription", reader)
        3 -> timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp",
            "TimeStamp", reader)
      }
    }
    reader.endObject()
    // Every field is required: any key absent from the object throws missingProperty here, after
    // the whole object has been consumed.
    return LocationErrorItem(
        tripId = tripId ?: throw Util.missingProperty("tripId", "TripId", reader),
        error = error ?: throw Util.missingProperty("error", "ErrorId", reader),
        errorDesc = errorDesc ?: throw Util.missingProperty("errorDesc", "ErrorDescription",
            reader),
        timeStamp = timeStamp ?: throw Util.missingProperty("timeStamp", "TimeStamp", reader)
    )
  }

  /**
   * Writes all four keys in a fixed order; a null item throws, so nullable values need the
   * nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: LocationErrorItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("TripId")
    stringAdapter.toJson(writer, value.tripId)
    writer.name("ErrorId")
    stringAdapter.toJson(writer, value.error)
    writer.name("ErrorDescription")
    stringAdapter.toJson(writer, value.errorDesc)
    writer.name("TimeStamp")
    stringAdapter.toJson(writer, value.timeStamp)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("LocationErrorItem").append(')') }
}
