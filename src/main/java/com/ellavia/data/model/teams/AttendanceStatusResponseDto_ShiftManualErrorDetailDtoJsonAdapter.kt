/*
 * Converts AttendanceStatusResponseDto.ShiftManualErrorDetailDto to and from JSON with Moshi.
 * fromJson reads six keys in any order into nullable locals and skips unknown keys. It then
 * demands every field. The messageModelDetails list is handled by a list adapter that passes each
 * element to whatever adapter Moshi resolves for MessageModelDetailsDto. toJson writes all six
 * keys in a fixed order.
 */
package com.ellavia.data.model.teams

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AttendanceStatusResponseDto_ShiftManualErrorDetailDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttendanceStatusResponseDto.ShiftManualErrorDetailDto>() {
  /**
   * The list order gives the indexes 0 to 5 that the when branches in fromJson match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attendanceDate", "employeeCode",
      "employeeId", "employeeName", "errorMessage", "messageModelDetails")

  /**
   * Shared by the four String fields: attendanceDate, employeeCode, employeeName and errorMessage.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "attendanceDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "employeeId")

  /**
   * Built from the parameterized type List<MessageModelDetailsDto>, so each array element is read
   * and written through the element type's adapter.
   */
  private val listOfMessageModelDetailsDtoAdapter:
      JsonAdapter<List<AttendanceStatusResponseDto.MessageModelDetailsDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AttendanceStatusResponseDto.MessageModelDetailsDto::class.java), emptySet(),
      "messageModelDetails")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "AttendanceStatusResponseDto.ShiftManualErrorDetailDto" + ")"

  override fun fromJson(reader: JsonReader):
      AttendanceStatusResponseDto.ShiftManualErrorDetailDto {
    // A local that stays null means its key never appeared; a repeated key simply overwrites the
    // earlier value.
    var attendanceDate: String? = null
    var employeeCode: String? = null
    var employeeId: Int? = null
    var employeeName: String? = null
    var errorMessage: String? = null
    var messageModelDetails: List<AttendanceStatusResponseDto.MessageModelDetailsDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names outside options give -1, and their values are skipped so extra keys do not fail
      // parsing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a field throws unexpectedNull naming that field.
        0 -> attendanceDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("attendanceDate", "attendanceDate", reader)

        1 -> employeeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("employeeCode",
            "employeeCode", reader)

        2 -> employeeId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("employeeId", "employeeId", reader)

        3 -> employeeName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("employeeName", "employeeName", reader)

        4 -> errorMessage = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("errorMessage", "errorMessage", reader)

        // A null list is rejected, but an empty array is accepted as an empty list.
        5 -> messageModelDetails = listOfMessageModelDetailsDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("messageModelDetails", "messageModelDetails", reader)
      }
    }
    reader.endObject()
    // Every field is required, and checks run in argument order: an object holding only employeeId
    // throws missingProperty for attendanceDate first.
    return AttendanceStatusResponseDto.ShiftManualErrorDetailDto(
        attendanceDate = attendanceDate ?: throw Util.missingProperty("attendanceDate",
            "attendanceDate", reader),
        employeeCode = employeeCode ?: throw Util.missingProperty("employeeCode", "employeeCode",
            reader),
        employeeId = employeeId ?: throw Util.missingProperty("employeeId", "employeeId", reader),
        employeeName = employeeName ?: throw Util.missingProperty("employeeName", "employeeName",
            reader),
        errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage", "errorMessage",
            reader),
        messageModelDetails = messageModelDetails ?: throw Util.missingProperty("messageModelDetails",
            "messageModelDetails", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: AttendanceStatusResponseDto.ShiftManualErrorDetailDto?) {
    // Null values are rejected here; a nullSafe() wrapper is needed to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and the nested list goes through its list
    // adapter.
    writer.beginObject()
    writer.name("attendanceDate")
    stringAdapter.toJson(writer, value_.attendanceDate)
    writer.name("employeeCode")
    stringAdapter.toJson(writer, value_.employeeCode)
    writer.name("employeeId")
    intAdapter.toJson(writer, value_.employeeId)
    writer.name("employeeName")
    stringAdapter.toJson(writer, value_.employeeName)
    writer.name("errorMessage")
    stringAdapter.toJson(writer, value_.errorMessage)
    writer.name("messageModelDetails")
    listOfMessageModelDetailsDtoAdapter.toJson(writer, value_.messageModelDetails)
    writer.endObject()
  }
}
