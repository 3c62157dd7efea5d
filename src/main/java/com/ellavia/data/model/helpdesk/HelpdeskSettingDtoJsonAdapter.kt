/*
 * Reads and writes HelpdeskSettingDto as a JSON object using Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed options table and hands its value to a shared Boolean
 * or Int adapter. toJson writes the same four keys back in a fixed order.
 */
package com.ellavia.data.model.helpdesk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HelpdeskSettingDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HelpdeskSettingDto>() {
  /**
   * The position of each name in this list is the branch number checked in fromJson. Reordering
   * the list without changing the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("showSLAStatus",
      "isActive", "isFeedbackMandatory", "generalId")

  /**
   * Boxed javaObjectType adapters are used so that a JSON null decodes to a Kotlin null instead of
   * failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showSLAStatus")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "isFeedbackMandatory")

  override fun fromJson(reader: JsonReader): HelpdeskSettingDto? {
    var showSLAStatus: Boolean? = null
    var isActive: Boolean? = null
    var isFeedbackMandatory: Int? = null
    var generalId: Int? = null
    reader.beginObject()
    // A key that never appears leaves its variable null, so {} yields a DTO with all four fields
    // null. If a key is repeated, the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> showSLAStatus = nullableBooleanAdapter.fromJson(reader)
        1 -> isActive = nullableBooleanAdapter.fromJson(reader)
        2 -> isFeedbackMandatory = nullableIntAdapter.fromJson(reader)
        3 -> generalId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HelpdeskSettingDto(
        showSLAStatus = showSLAStatus,
        isActive = isActive,
        isFeedbackMandatory = isFeedbackMandatory,
        generalId = generalId
    )
  }

  override fun toJson(writer: JsonWriter, value_: HelpdeskSettingDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showSLAStatus")
    // Whether a null field is written as a JSON null or dropped depends on the writer's
    // serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_.showSLAStatus)
    writer.name("isActive")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("isFeedbackMandatory")
    nullableIntAdapter.toJson(writer, value_.isFeedbackMandatory)
    writer.name("generalId")
    nullableIntAdapter.toJson(writer, value_.generalId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HelpdeskSettingDto)"
}
