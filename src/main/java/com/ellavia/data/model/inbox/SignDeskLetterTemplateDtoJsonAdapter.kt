/*
 * Reads and writes SignDeskLetterTemplateDto as a JSON object keyed by its nine field names.
 * fromJson matches each key against the options table and stores the value in a local, ignoring
 * keys it does not know. It then builds the DTO, leaving absent keys null. toJson writes the same
 * nine names in the same order through three shared type adapters, one each for Boolean, Int and
 * String.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignDeskLetterTemplateDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignDeskLetterTemplateDto>() {
  /**
   * The position of each name here is the index that selectName returns and the when branch in
   * fromJson expects. Reordering or inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isDigitalSignConfigured",
      "employeeSignPageId", "employeeSignPositionId", "taskOwnerSignPageId",
      "taskOwnerSignPositionId", "isGlobalSignatory", "globalSignatoryId", "globalSignatoryName",
      "globalSignatoryEmployeeCode")

  /**
   * This one adapter serves both Boolean fields. The boxed type lets a JSON null read back as null
   * instead of failing. The last argument is only a field name for error messages.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDigitalSignConfigured")

  /**
   * Shared by all five Int fields; boxed for the same null handling.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "employeeSignPageId")

  /**
   * Shared by globalSignatoryName and globalSignatoryEmployeeCode.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "globalSignatoryName")

  override fun fromJson(reader: JsonReader): SignDeskLetterTemplateDto {
    // Every local starts null, so a key missing from the JSON stays null in the DTO.
    var isDigitalSignConfigured: Boolean? = null
    var employeeSignPageId: Int? = null
    var employeeSignPositionId: Int? = null
    var taskOwnerSignPageId: Int? = null
    var taskOwnerSignPositionId: Int? = null
    var isGlobalSignatory: Boolean? = null
    var globalSignatoryId: Int? = null
    var globalSignatoryName: String? = null
    var globalSignatoryEmployeeCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index within options, or -1 for a name not listed.
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> isDigitalSignConfigured = nullableBooleanAdapter.fromJson(reader)
        1 -> employeeSignPageId = nullableIntAdapter.fromJson(reader)
        2 -> employeeSignPositionId = nullableIntAdapter.fromJson(reader)
        3 -> taskOwnerSignPageId = nullableIntAdapter.fromJson(reader)
        4 -> taskOwnerSignPositionId = nullableIntAdapter.fromJson(reader)
        5 -> isGlobalSignatory = nullableBooleanAdapter.fromJson(reader)
        6 -> globalSignatoryId = nullableIntAdapter.fromJson(reader)
        7 -> globalSignatoryName = nullableStringAdapter.fromJson(reader)
        8 -> globalSignatoryEmployeeCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader lined up on the next name.
          reader.skipValue()
        }
      }
    }
    // Closing the object checks that the reader is at its end before the DTO is built.
    reader.endObject()
    return SignDeskLetterTemplateDto(
        isDigitalSignConfigured = isDigitalSignConfigured,
        employeeSignPageId = employeeSignPageId,
        employeeSignPositionId = employeeSignPositionId,
        taskOwnerSignPageId = taskOwnerSignPageId,
        taskOwnerSignPositionId = taskOwnerSignPositionId,
        isGlobalSignatory = isGlobalSignatory,
        globalSignatoryId = globalSignatoryId,
        globalSignatoryName = globalSignatoryName,
        globalSignatoryEmployeeCode = globalSignatoryEmployeeCode
    )
  }

  /**
   * A null DTO is rejected here; writing a null needs the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: SignDeskLetterTemplateDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether a null field is written as null or left out depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("isDigitalSignConfigured")
    nullableBooleanAdapter.toJson(writer, value.isDigitalSignConfigured)
    writer.name("employeeSignPageId")
    nullableIntAdapter.toJson(writer, value.employeeSignPageId)
    writer.name("employeeSignPositionId")
    nullableIntAdapter.toJson(writer, value.employeeSignPositionId)
    writer.name("taskOwnerSignPageId")
    nullableIntAdapter.toJson(writer, value.taskOwnerSignPageId)
    writer.name("taskOwnerSignPositionId")
    nullableIntAdapter.toJson(writer, value.taskOwnerSignPositionId)
    writer.name("isGlobalSignatory")
    nullableBooleanAdapter.toJson(writer, value.isGlobalSignatory)
    writer.name("globalSignatoryId")
    nullableIntAdapter.toJson(writer, value.globalSignatoryId)
    writer.name("globalSignatoryName")
    nullableStringAdapter.toJson(writer, value.globalSignatoryName)
    writer.name("globalSignatoryEmployeeCode")
    nullableStringAdapter.toJson(writer, value.globalSignatoryEmployeeCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SignDeskLetterTemplateDto").append(')') }
}
