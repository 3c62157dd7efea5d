/*
 * Converts VersionDetailsDto to and from a JSON object for Moshi. fromJson reads processId through
 * an int adapter and currentVersion through a nullable string adapter, skipping unknown keys. It
 * builds the DTO only after endObject. toJson writes both keys in a fixed order, with null for a
 * missing version.
 */
package com.ellavia.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class VersionDetailsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VersionDetailsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("processId", "currentVersion")

  /**
   * The adapter is requested for the primitive int type, which matches the non-null processId
   * field.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "processId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currentVersion")

  override fun fromJson(reader: JsonReader): VersionDetailsDto {
    // processId is boxed and nullable so that a missing key can be told apart from a value of 0.
    // For example, {"currentVersion":"1"} leaves it null, and construction then throws a
    // missing-property error.
    var processId: Int? = null
    var currentVersion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> processId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("processId",
            "processId", reader)
        1 -> currentVersion = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VersionDetailsDto(
        processId = processId ?: throw Util.missingProperty("processId", "processId", reader),
        currentVersion = currentVersion
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: VersionDetailsDto?) {
    // A null DTO is rejected rather than written as JSON null. Wrapping the adapter with
    // nullSafe() allows null values instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("processId")
    intAdapter.toJson(writer, value_.processId)
    writer.name("currentVersion")
    nullableStringAdapter.toJson(writer, value_.currentVersion)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VersionDetailsDto)"
}
