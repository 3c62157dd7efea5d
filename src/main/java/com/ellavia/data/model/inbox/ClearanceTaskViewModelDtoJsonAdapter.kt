/*
 * Converts ClearanceTaskViewModelDto to and from a JSON object through Moshi's streaming
 * JsonReader and JsonWriter. The constructor builds one delegate adapter per value type and reuses
 * them for every field of that type. Reading matches each key against a fixed name table, and the
 * position of the key in that table picks both the local variable and the delegate adapter.
 * Writing goes through the same names in the same order. Every field is nullable, so a key that is
 * missing or null leaves that field null.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class ClearanceTaskViewModelDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClearanceTaskViewModelDto>() {

  /**
   * The position of each name here is the index that selectName returns, and the when branches in
   * fromJson depend on it. For example, "recoveryAmount" is at position 12, so branch 12 reads it
   * with the Double adapter. If a name is inserted or moved, every index after it must be changed
   * in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("approvedBy", "approvedDate",
      "approverFirstName", "approverLastName", "approverMiddleName", "attachmentFileName",
      "attachmentPath", "checklistDueDay", "clearanceRemarks", "clearanceTaskId", "department",
      "mandatoryEmployeeSettlement", "recoveryAmount", "taskName", "taskStatus",
      "uploadedFileName", "uploadedFilePath", "uploadedVirtualPath", "videoPath", "isTaskDepend",
      "totalTaskDepend", "categoryStatusId", "categoryStatus", "categoryStatusList")

  /**
   * This Int adapter is shared by approvedBy, checklistDueDay, clearanceTaskId, totalTaskDepend
   * and categoryStatusId. The name argument gives only the first of these fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "approvedBy")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "approvedDate")

  /**
   * This adapter is shared by mandatoryEmployeeSettlement, taskStatus and isTaskDepend.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "mandatoryEmployeeSettlement")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "recoveryAmount")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi can find the element adapter for
   * ClearanceCategoryStatusDto. Reading and writing each list element is left to that adapter.
   */
  private val nullableListOfClearanceCategoryStatusDtoAdapter:
      JsonAdapter<List<ClearanceCategoryStatusDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ClearanceCategoryStatusDto::class.java), emptySet(), "categoryStatusList")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ClearanceTaskViewModelDto? {
    // Every local starts as null. A key that is absent from the input stays null in the result. If
    // a key appears twice, the later value replaces the earlier one, because each branch simply
    // assigns.
    var approvedBy: Int? = null
    var approvedDate: String? = null
    var approverFirstName: String? = null
    var approverLastName: String? = null
    var approverMiddleName: String? = null
    var attachmentFileName: String? = null
    var attachmentPath: String? = null
    var checklistDueDay: Int? = null
    var clearanceRemarks: String? = null
    var clearanceTaskId: Int? = null
    var department: String? = null
    var mandatoryEmployeeSettlement: Boolean? = null
    var recoveryAmount: Double? = null
    var taskName: String? = null
    var taskStatus: Boolean? = null
    var uploadedFileName: String? = null
    var uploadedFilePath: String? = null
    var uploadedVirtualPath: String? = null
    var videoPath: String? = null
    var isTaskDepend: Boolean? = null
    var totalTaskDepend: Int? = null
    var categoryStatusId: Int? = null
    var categoryStatus: String? = null
    var categoryStatusList: List<ClearanceCategoryStatusDto>? = null
    // Moshi's beginObject throws if the next token is not the start of an object, so this method
    // accepts only an object and not a bare JSON null.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 when the key matches no entry in options. In that case it leaves the
      // name unconsumed, which is why the unknown branch must call skipName first.
      when (reader.selectName(options)) {
        0 -> approvedBy = this.nullableIntAdapter.fromJson(reader)
        1 -> approvedDate = this.nullableStringAdapter.fromJson(reader)
        2 -> approverFirstName = this.nullableStringAdapter.fromJson(reader)
        3 -> approverLastName = this.nullableStringAdapter.fromJson(reader)
        4 -> approverMiddleName = this.nullableStringAdapter.fromJson(reader)
        5 -> attachmentFileName = this.nullableStringAdapter.fromJson(reader)
        6 -> attachmentPath = this.nullableStringAdapter.fromJson(reader)
        7 -> checklistDueDay = this.nullableIntAdapter.fromJson(reader)
        8 -> clearanceRemarks = this.nullableStringAdapter.fromJson(reader)
        9 -> clearanceTaskId = this.nullableIntAdapter.fromJson(reader)
        10 -> department = this.nullableStringAdapter.fromJson(reader)
        11 -> mandatoryEmployeeSettlement = this.nullableBooleanAdapter.fromJson(reader)
        12 -> recoveryAmount = this.nullableDoubleAdapter.fromJson(reader)
        13 -> taskName = this.nullableStringAdapter.fromJson(reader)
        14 -> taskStatus = this.nullableBooleanAdapter.fromJson(reader)
        15 -> uploadedFileName = this.nullableStringAdapter.fromJson(reader)
        16 -> uploadedFilePath = this.nullableStringAdapter.fromJson(reader)
        17 -> uploadedVirtualPath = this.nullableStringAdapter.fromJson(reader)
        18 -> videoPath = this.nullableStringAdapter.fromJson(reader)
        19 -> isTaskDepend = this.nullableBooleanAdapter.fromJson(reader)
        20 -> totalTaskDepend = this.nullableIntAdapter.fromJson(reader)
        21 -> categoryStatusId = this.nullableIntAdapter.fromJson(reader)
        22 -> categoryStatus = this.nullableStringAdapter.fromJson(reader)
        23 -> categoryStatusList = this.nullableListOfClearanceCategoryStatusDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue skips the entire value, including any nested arrays or objects, so the loop
          // continues at the next key.
          reader.skipValue()
        }
      }
    }
    // endObject must come after the loop has consumed every key, or the reader fails on the
    // closing brace.
    reader.endObject()
    // Every field is passed explicitly, so any constructor defaults are never used and missing
    // keys come through as null.
    return ClearanceTaskViewModelDto(
        approvedBy = approvedBy,
        approvedDate = approvedDate,
        approverFirstName = approverFirstName,
        approverLastName = approverLastName,
        approverMiddleName = approverMiddleName,
        attachmentFileName = attachmentFileName,
        attachmentPath = attachmentPath,
        checklistDueDay = checklistDueDay,
        clearanceRemarks = clearanceRemarks,
        clearanceTaskId = clearanceTaskId,
        department = department,
        mandatoryEmployeeSettlement = mandatoryEmployeeSettlement,
        recoveryAmount = recoveryAmount,
        taskName = taskName,
        taskStatus = taskStatus,
        uploadedFileName = uploadedFileName,
        uploadedFilePath = uploadedFilePath,
        uploadedVirtualPath = uploadedVirtualPath,
        videoPath = videoPath,
        isTaskDepend = isTaskDepend,
        totalTaskDepend = totalTaskDepend,
        categoryStatusId = categoryStatusId,
        categoryStatus = categoryStatus,
        categoryStatusList = categoryStatusList
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ClearanceTaskViewModelDto?) {
    // A null DTO is rejected here instead of being written as a JSON null. Writing a null needs a
    // nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is followed at once by its value, in the same order as options. Null fields are
    // handed to the delegate adapters like any other value.
    writer.beginObject()
    writer.name("approvedBy")
    this.nullableIntAdapter.toJson(writer, value.approvedBy)
    writer.name("approvedDate")
    this.nullableStringAdapter.toJson(writer, value.approvedDate)
    writer.name("approverFirstName")
    this.nullableStringAdapter.toJson(writer, value.approverFirstName)
    writer.name("approverLastName")
    this.nullableStringAdapter.toJson(writer, value.approverLastName)
    writer.name("approverMiddleName")
    this.nullableStringAdapter.toJson(writer, value.approverMiddleName)
    writer.name("attachmentFileName")
    this.nullableStringAdapter.toJson(writer, value.attachmentFileName)
    writer.name("attachmentPath")
    this.nullableStringAdapter.toJson(writer, value.attachmentPath)
    writer.name("checklistDueDay")
    this.nullableIntAdapter.toJson(writer, value.checklistDueDay)
    writer.name("clearanceRemarks")
    this.nullableStringAdapter.toJson(writer, value.clearanceRemarks)
    writer.name("clearanceTaskId")
    this.nullableIntAdapter.toJson(writer, value.clearanceTaskId)
    writer.name("department")
    this.nullableStringAdapter.toJson(writer, value.department)
    writer.name("mandatoryEmployeeSettlement")
    this.nullableBooleanAdapter.toJson(writer, value.mandatoryEmployeeSettlement)
    writer.name("recoveryAmount")
    this.nullableDoubleAdapter.toJson(writer, value.recoveryAmount)
    writer.name("taskName")
    this.nullableStringAdapter.toJson(writer, value.taskName)
    writer.name("taskStatus")
    this.nullableBooleanAdapter.toJson(writer, value.taskStatus)
    writer.name("uploadedFileName")
    this.nullableStringAdapter.toJson(writer, value.uploadedFileName)
    writer.name("uploadedFilePath")
    this.nullableStringAdapter.toJson(writer, value.uploadedFilePath)
    writer.name("uploadedVirtualPath")
    this.nullableStringAdapter.toJson(writer, value.uploadedVirtualPath)
    writer.name("videoPath")
    this.nullableStringAdapter.toJson(writer, value.videoPath)
    writer.name("isTaskDepend")
    this.nullableBooleanAdapter.toJson(writer, value.isTaskDepend)
    writer.name("totalTaskDepend")
    this.nullableIntAdapter.toJson(writer, value.totalTaskDepend)
    writer.name("categoryStatusId")
    this.nullableIntAdapter.toJson(writer, value.categoryStatusId)
    writer.name("categoryStatus")
    this.nullableStringAdapter.toJson(writer, value.categoryStatus)
    writer.name("categoryStatusList")
    // The list adapter writes the JSON array and passes each element to the element adapter.
    nullableListOfClearanceCategoryStatusDtoAdapter.toJson(writer, value.categoryStatusList)
    writer.endObject()
  }

  /**
   * The capacity of 47 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 25 for "ClearanceTaskViewModelDto" and 1 for ")".
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("ClearanceTaskViewModelDto").append(')')
  }
}
