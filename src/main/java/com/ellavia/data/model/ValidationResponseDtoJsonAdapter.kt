/*
 * Converts ValidationResponseDto to and from a JSON object for Moshi. fromJson matches each key
 * against a fixed options table by index and keeps the three values in locals. It builds the DTO
 * only after the object closes, so key order does not matter. toJson writes all three names in a
 * fixed order and emits JSON null for absent optional fields.
 */
package com.ellavia.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ValidationResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidationResponseDto>() {
  /**
   * The indexes 0, 1 and 2 of these names must match the when branches in fromJson, so reordering
   * them would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "validationType",
      "messageCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "validationType")

  override fun fromJson(reader: JsonReader): ValidationResponseDto {
    var message: String? = null
    var validationType: String? = null
    var messageCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for message fails here. A missing message key fails later, when
        // the DTO is constructed.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> validationType = nullableStringAdapter.fromJson(reader)
        2 -> messageCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins, because each branch simply overwrites its local.
    return ValidationResponseDto(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        validationType = validationType,
        messageCode = messageCode
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ValidationResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("validationType")
    nullableStringAdapter.toJson(writer, value_.validationType)
    writer.name("messageCode")
    nullableStringAdapter.toJson(writer, value_.messageCode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ValidationResponseDto)"
}
