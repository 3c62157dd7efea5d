/*
 * Reads and writes BranchDto JSON by hand with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed option list, fills local nullable variables, skips unknown keys
 * and builds the DTO once the object closes. toJson writes all three keys in a fixed order and
 * emits null values through the shared string adapter.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BranchDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BranchDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activeStatus", "branchCode",
      "branchName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "activeStatus")

  public override fun fromJson(reader: JsonReader): BranchDto {
    var activeStatus: String? = null
    var branchCode: String? = null
    var branchName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for activeStatus, 1 for branchCode, 2 for
      // branchName) or -1 for any other key, so these branches must stay in step with the order of
      // the Options list.
      when (reader.selectName(options)) {
        0 -> activeStatus = nullableStringAdapter.fromJson(reader)
        1 -> branchCode = nullableStringAdapter.fromJson(reader)
        2 -> branchName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BranchDto(
        activeStatus = activeStatus,
        branchCode = branchCode,
        branchName = branchName
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BranchDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activeStatus")
    nullableStringAdapter.toJson(writer, value_.activeStatus)
    writer.name("branchCode")
    nullableStringAdapter.toJson(writer, value_.branchCode)
    writer.name("branchName")
    nullableStringAdapter.toJson(writer, value_.branchName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("BranchDto").append(')') }
}
