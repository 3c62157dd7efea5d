/*
 * Converts PayCodesDto to and from a JSON object keyed payOnClaim, id and text through Moshi's
 * streaming reader and writer. Reading matches each name against the options table, stores the
 * value in a local and skips unknown names, so the DTO is built only after the closing brace.
 * Writing emits all three names in a fixed order.
 */
package com.ellavia.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Generated JSON adapter for [PayCodesDto] */
class PayCodesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PayCodesDto>() {
  /**
   * Positions map to the when branches below: 0 is payOnClaim, 1 is id, 2 is text.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("payOnClaim", "id", "text")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "payOnClaim")
  /**
   * One String adapter serves both id and text.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): PayCodesDto {
    // A missing key or a JSON null leaves its local null, so {"id":"A"} yields PayCodesDto(null,
    // "A", null).
    var payOnClaim: Boolean? = null
    var id: String? = null
    var text: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> payOnClaim = nullableBooleanAdapter.fromJson(reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        2 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PayCodesDto(
        payOnClaim = payOnClaim,
        id = id,
        text = text)
  }

  override fun toJson(writer: JsonWriter, value: PayCodesDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payOnClaim")
    nullableBooleanAdapter.toJson(writer, value.payOnClaim)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PayCodesDto").append(')') }
}
