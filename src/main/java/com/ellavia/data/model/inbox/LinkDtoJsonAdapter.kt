/*
 * Converts LinkDto to and from a JSON object with the keys href, method and relation, sharing one
 * nullable String adapter for all three values. Reading matches each name against a fixed options
 * table. Writing always emits all three keys, with nulls included.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [LinkDto].
 */
public class LinkDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkDto>() {
  /**
   * Positions 0, 1 and 2 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("href", "method", "relation")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "href")

  public override fun fromJson(reader: JsonReader): LinkDto {
    // An absent key leaves its field null, and a repeated key keeps the last value read.
    var href: String? = null
    var method: String? = null
    var relation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> href = nullableStringAdapter.fromJson(reader)
        1 -> method = nullableStringAdapter.fromJson(reader)
        2 -> relation = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, even a nested object or array, so the reader stays
          // aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LinkDto(
        href = href,
        method = method,
        relation = relation
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LinkDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("href")
    nullableStringAdapter.toJson(writer, value_.href)
    writer.name("method")
    nullableStringAdapter.toJson(writer, value_.method)
    writer.name("relation")
    nullableStringAdapter.toJson(writer, value_.relation)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LinkDto").append(')') }
}
