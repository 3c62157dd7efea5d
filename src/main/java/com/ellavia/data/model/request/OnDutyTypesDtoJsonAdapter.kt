/*
 * Reads and writes OnDutyTypesDto as a JSON object with "id" and "text" keys using Moshi's
 * streaming calls. fromJson collects each known key into a local, skips any other key, then builds
 * the DTO once the object closes; toJson always writes both keys, emitting null for absent values.
 */
package com.ellavia.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Generated JSON adapter for [OnDutyTypesDto] */
class OnDutyTypesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OnDutyTypesDto>() {
  /**
   * Index order here sets the branch numbers in fromJson: 0 is id, 1 is text.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "text")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  override fun fromJson(reader: JsonReader): OnDutyTypesDto {
    // Keys absent from the input leave these null; a repeated key keeps its last value.
    var id: Int? = null
    var text: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OnDutyTypesDto(
        id = id,
        text = text)
  }

  override fun toJson(writer: JsonWriter, value: OnDutyTypesDto?) {
    // A null value is rejected rather than written, so callers that need null output must use
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OnDutyTypesDto").append(')') }
}
