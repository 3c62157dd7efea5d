/*
 * Converts TimesheetItemDto to and from JSON by hand, one field at a time, using Moshi's streaming
 * reader and writer. Two shared delegate adapters do the per-value work: one for nullable Ints and
 * one for nullable Strings. fromJson matches each key against a fixed name table and keeps the
 * values in local variables. It builds the DTO only once the whole object has been read. toJson
 * writes the same nineteen keys in table order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class TimesheetItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TimesheetItemDto>() {
  /**
   * The order of names here is part of the contract. selectName returns a name's position in this
   * list, and the when branches in fromJson depend on those indexes. For example, "effortMinutes"
   * is at index 15. Adding or reordering a name means renumbering the branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestDetailsId",
      "timesheetRequestId", "projectTaskName", "actionId", "approvedBy", "approvedName",
      "approverComment", "approverRemarks", "approvedDate", "projectId", "projectTaskId",
      "projectBillableCategory", "timesheetDate", "startTime", "endTime", "effortMinutes",
      "comment", "projectName", "actionName")

  /**
   * A single instance serves all seven Int fields. The boxed type Integer is requested so that
   * JSON null can be read and written as a Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "requestDetailsId")

  /**
   * A single instance serves all twelve String fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "projectTaskName")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): TimesheetItemDto {
    // Every local starts as null, so any key missing from the JSON leaves that DTO field null. No
    // key is required, and even an empty object {} decodes successfully.
    var requestDetailsId: Int? = null
    var timesheetRequestId: Int? = null
    var projectTaskName: String? = null
    var actionId: Int? = null
    var approvedBy: Int? = null
    var approvedName: String? = null
    var approverComment: String? = null
    var approverRemarks: String? = null
    var approvedDate: String? = null
    var projectId: Int? = null
    var projectTaskId: Int? = null
    var projectBillableCategory: String? = null
    var timesheetDate: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var effortMinutes: Int? = null
    var comment: String? = null
    var projectName: String? = null
    var actionName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one. A value of the wrong
      // JSON type, such as a string where an Int is expected, makes the delegate adapter throw.
      when (reader.selectName(options)) {
        0 -> requestDetailsId = nullableIntAdapter.fromJson(reader)
        1 -> timesheetRequestId = nullableIntAdapter.fromJson(reader)
        2 -> projectTaskName = nullableStringAdapter.fromJson(reader)
        3 -> actionId = nullableIntAdapter.fromJson(reader)
        4 -> approvedBy = nullableIntAdapter.fromJson(reader)
        5 -> approvedName = nullableStringAdapter.fromJson(reader)
        6 -> approverComment = nullableStringAdapter.fromJson(reader)
        7 -> approverRemarks = nullableStringAdapter.fromJson(reader)
        8 -> approvedDate = nullableStringAdapter.fromJson(reader)
        9 -> projectId = nullableIntAdapter.fromJson(reader)
        10 -> projectTaskId = nullableIntAdapter.fromJson(reader)
        11 -> projectBillableCategory = nullableStringAdapter.fromJson(reader)
        12 -> timesheetDate = nullableStringAdapter.fromJson(reader)
        13 -> startTime = nullableStringAdapter.fromJson(reader)
        14 -> endTime = nullableStringAdapter.fromJson(reader)
        15 -> effortMinutes = nullableIntAdapter.fromJson(reader)
        16 -> comment = nullableStringAdapter.fromJson(reader)
        17 -> projectName = nullableStringAdapter.fromJson(reader)
        18 -> actionName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue skips the whole value, including any nested object or array, so the reader
          // stays in step for the next name.
          reader.skipValue()
        }
      }
    }
    // This call must come after the loop has consumed every name. It reads the closing brace of
    // the object.
    reader.endObject()
    return TimesheetItemDto(
        requestDetailsId = requestDetailsId,
        timesheetRequestId = timesheetRequestId,
        projectTaskName = projectTaskName,
        actionId = actionId,
        approvedBy = approvedBy,
        approvedName = approvedName,
        approverComment = approverComment,
        approverRemarks = approverRemarks,
        approvedDate = approvedDate,
        projectId = projectId,
        projectTaskId = projectTaskId,
        projectBillableCategory = projectBillableCategory,
        timesheetDate = timesheetDate,
        startTime = startTime,
        endTime = endTime,
        effortMinutes = effortMinutes,
        comment = comment,
        projectName = projectName,
        actionName = actionName
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: TimesheetItemDto?) {
    // A null DTO cannot be written directly. Callers needing that must use the nullSafe() wrapper,
    // which handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written with the same delegate adapter used for reading, and in the same key
    // order as the options table. A value written here therefore reads back into an equal DTO.
    writer.beginObject()
    writer.name("requestDetailsId")
    nullableIntAdapter.toJson(writer, value_.requestDetailsId)
    writer.name("timesheetRequestId")
    nullableIntAdapter.toJson(writer, value_.timesheetRequestId)
    writer.name("projectTaskName")
    nullableStringAdapter.toJson(writer, value_.projectTaskName)
    writer.name("actionId")
    nullableIntAdapter.toJson(writer, value_.actionId)
    writer.name("approvedBy")
    nullableIntAdapter.toJson(writer, value_.approvedBy)
    writer.name("approvedName")
    nullableStringAdapter.toJson(writer, value_.approvedName)
    writer.name("approverComment")
    nullableStringAdapter.toJson(writer, value_.approverComment)
    writer.name("approverRemarks")
    nullableStringAdapter.toJson(writer, value_.approverRemarks)
    writer.name("approvedDate")
    nullableStringAdapter.toJson(writer, value_.approvedDate)
    writer.name("projectId")
    nullableIntAdapter.toJson(writer, value_.projectId)
    writer.name("projectTaskId")
    nullableIntAdapter.toJson(writer, value_.projectTaskId)
    writer.name("projectBillableCategory")
    nullableStringAdapter.toJson(writer, value_.projectBillableCategory)
    writer.name("timesheetDate")
    nullableStringAdapter.toJson(writer, value_.timesheetDate)
    writer.name("startTime")
    nullableStringAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    nullableStringAdapter.toJson(writer, value_.endTime)
    writer.name("effortMinutes")
    nullableIntAdapter.toJson(writer, value_.effortMinutes)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("projectName")
    nullableStringAdapter.toJson(writer, value_.projectName)
    writer.name("actionName")
    nullableStringAdapter.toJson(writer, value_.actionName)
    writer.endObject()
  }

  /**
   * The 41 is only the starting capacity of the builder. The result is always the fixed text
   * naming this adapter and TimesheetItemDto.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TimesheetItemDto").append(')')
  }
}
