/*
 * Reads and writes PendingRequestDto as a JSON object of three string fields via Moshi's
 * JsonReader and JsonWriter. fromJson loops over the object's names, fills the matching locals and
 * discards unknown names together with their values before closing the object. toJson writes the
 * fields in a fixed order and rejects a null value.
 */
package com.ellavia.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Generated JSON adapter for [PendingRequestDto] */
class PendingRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PendingRequestDto>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("remark", "requestDate", "requestType")
  /**
   * All three fields are strings, so this one adapter handles every value.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "remark")

  override fun fromJson(reader: JsonReader): PendingRequestDto {
    // The DTO constructor has no defaults, so every field is passed explicitly, and any key not
    // seen stays null.
    var remark: String? = null
    var requestDate: String? = null
    var requestType: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> remark = nullableStringAdapter.fromJson(reader)
        1 -> requestDate = nullableStringAdapter.fromJson(reader)
        2 -> requestType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PendingRequestDto(
        remark = remark,
        requestDate = requestDate,
        requestType = requestType)
  }

  override fun toJson(writer: JsonWriter, value: PendingRequestDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value.remark)
    writer.name("requestDate")
    nullableStringAdapter.toJson(writer, value.requestDate)
    writer.name("requestType")
    nullableStringAdapter.toJson(writer, value.requestType)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PendingRequestDto").append(')') }
}
