/*
 * Converts between JSON objects and AttendanceSettingDto with Moshi, matching keys against a
 * seven-name table. Each value is read through a shared nullable String, Boolean or Int adapter.
 * Every constructor parameter is nullable and has no default, so no presence mask or reflection is
 * needed: absent keys simply stay null and the constructor is called directly. toJson writes the
 * seven names back in the same order.
 */
package com.ellavia.data.model.attendance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * An JSON adapter for [AttendanceSettingDto] with Moshi.
 */
@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier")
public class AttendanceSettingDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttendanceSettingDto>() {
  /**
   * Position in this list is the index selectName returns, so it must match the when branches in
   * fromJson; e.g. "settingId" is index 3 and "status" is index 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("controlType", "isActive",
      "multipleUpdate", "settingId", "generalSettingId", "settingName", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "controlType")

  /**
   * Serves both isActive and multipleUpdate; a JSON null yields null rather than false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isActive")

  /**
   * Serves both settingId and generalSettingId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "settingId")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AttendanceSettingDto").append(')') }

  override fun fromJson(reader: JsonReader): AttendanceSettingDto {
    var controlType: String? = null
    var isActive: Boolean? = null
    var multipleUpdate: Boolean? = null
    var settingId: Int? = null
    var generalSettingId: Int? = null
    var settingName: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A key not in the table returns -1 and is
      // skipped along with its whole value.
      when (reader.selectName(this.options)) {
        0 -> controlType = this.nullableStringAdapter.fromJson(reader)
        1 -> isActive = this.nullableBooleanAdapter.fromJson(reader)
        2 -> multipleUpdate = this.nullableBooleanAdapter.fromJson(reader)
        3 -> settingId = this.nullableIntAdapter.fromJson(reader)
        4 -> generalSettingId = this.nullableIntAdapter.fromJson(reader)
        5 -> settingName = this.nullableStringAdapter.fromJson(reader)
        6 -> status = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttendanceSettingDto(
        controlType = controlType,
        isActive = isActive,
        multipleUpdate = multipleUpdate,
        settingId = settingId,
        generalSettingId = generalSettingId,
        settingName = settingName,
        status = status
    )
  }

  /**
   * Writes every property in options order, nulls included, and the writer's serializeNulls
   * setting decides whether those nulls are output. A null DTO throws unless the adapter is
   * wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AttendanceSettingDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("controlType")
    this.nullableStringAdapter.toJson(writer, value_.controlType)
    writer.name("isActive")
    this.nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("multipleUpdate")
    this.nullableBooleanAdapter.toJson(writer, value_.multipleUpdate)
    writer.name("settingId")
    this.nullableIntAdapter.toJson(writer, value_.settingId)
    writer.name("generalSettingId")
    this.nullableIntAdapter.toJson(writer, value_.generalSettingId)
    writer.name("settingName")
    this.nullableStringAdapter.toJson(writer, value_.settingName)
    writer.name("status")
    this.nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
