/*
 * Reads and writes SelfWidgetDto as a flat JSON object with five keys. fromJson walks the object
 * key by key and matches each name against the options table, whose order sets the indices used in
 * the when branches. toJson emits the same keys in the same order. Two shared delegate adapters,
 * one for nullable ints and one for nullable strings, do all value conversion, so a JSON null and
 * an absent key both end up as null in the DTO.
 */
package com.ellavia.data.model.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SelfWidgetDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelfWidgetDto>() {
  /**
   * The index order here must match the 0 to 4 branches in fromJson; reordering one without the
   * other puts values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("masterWidgetId", "sequenceNumber",
      "widgetId", "widgetName", "widgetType")

  /**
   * Uses the boxed Integer type so a JSON null decodes to null instead of failing; one instance
   * serves all three int fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "masterWidgetId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "widgetName")

  override fun toString(): String = "GeneratedJsonAdapter(SelfWidgetDto)"

  override fun fromJson(reader: JsonReader): SelfWidgetDto {
    var masterWidgetId: Int? = null
    var sequenceNumber: Int? = null
    var widgetId: Int? = null
    var widgetName: String? = null
    var widgetType: String? = null
    reader.beginObject()
    // A key repeated in the input overwrites the earlier value, and keys never seen leave their
    // local at null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> masterWidgetId = nullableIntAdapter.fromJson(reader)
        1 -> sequenceNumber = nullableIntAdapter.fromJson(reader)
        2 -> widgetId = nullableIntAdapter.fromJson(reader)
        3 -> widgetName = nullableStringAdapter.fromJson(reader)
        4 -> widgetType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SelfWidgetDto(
        masterWidgetId = masterWidgetId,
        sequenceNumber = sequenceNumber,
        widgetId = widgetId,
        widgetName = widgetName,
        widgetType = widgetType
    )
  }

  override fun toJson(writer: JsonWriter, value_: SelfWidgetDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether those nulls reach the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("masterWidgetId")
    nullableIntAdapter.toJson(writer, value_.masterWidgetId)
    writer.name("sequenceNumber")
    nullableIntAdapter.toJson(writer, value_.sequenceNumber)
    writer.name("widgetId")
    nullableIntAdapter.toJson(writer, value_.widgetId)
    writer.name("widgetName")
    nullableStringAdapter.toJson(writer, value_.widgetName)
    writer.name("widgetType")
    nullableStringAdapter.toJson(writer, value_.widgetType)
    writer.endObject()
  }
}
