package com.ellavia.data.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * This file was generated using Moshi's code generator.
 */
class TripDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TripDto>() {
  /**
   * Key order here fixes the indexes matched in fromJson: 0 is statusCode, 1 is message and 2 is
   * data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "message", "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val nullableListOfTripDetailDtoAdapter: JsonAdapter<List<TripDetailDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TripDetailDto::class.java),
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): TripDto {
    var statusCode: Int? = null
    var message: String? = null
    var data: List<TripDetailDto>? = null

    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> statusCode = nullableIntAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> data = nullableListOfTripDetailDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TripDto(
        statusCode = statusCode,
        message = message,
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: TripDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    // Null fields are passed to the writer as they are; whether they appear in the output depends
    // on its serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.statusCode)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("data")
    nullableListOfTripDetailDtoAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TripDto").append(')')
    }
}
