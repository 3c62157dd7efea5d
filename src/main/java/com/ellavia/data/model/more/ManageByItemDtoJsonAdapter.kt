/*
 * Reads and writes ManageByItemDto as a JSON object with manageByEmployee and manageByEmployeeCode
 * keys, using one nullable String adapter for both. fromJson always calls the primary constructor,
 * because a property whose key is absent is simply passed as null.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [ManageByItemDto].
 */
class ManageByItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ManageByItemDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("manageByEmployee",
      "manageByEmployeeCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "manageByEmployee")

  override fun fromJson(reader: JsonReader): ManageByItemDto {
    var manageByEmployee: String? = null
    var manageByEmployeeCode: String? = null
    reader.beginObject()
    // Keys may come in any order. A repeated key keeps its last value, and unknown keys are
    // skipped along with their values so the reader stays aligned.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> manageByEmployee = nullableStringAdapter.fromJson(reader)
        1 -> manageByEmployeeCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ManageByItemDto(
        manageByEmployee,
        manageByEmployeeCode
    )
  }

  override fun toJson(writer: JsonWriter, value: ManageByItemDto?) {
    // A null value fails at once with a NullPointerException instead of being written as JSON
    // null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("manageByEmployee")
    nullableStringAdapter.toJson(writer, value.manageByEmployee)
    writer.name("manageByEmployeeCode")
    nullableStringAdapter.toJson(writer, value.manageByEmployeeCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ManageByItemDto").append(')') }
}
