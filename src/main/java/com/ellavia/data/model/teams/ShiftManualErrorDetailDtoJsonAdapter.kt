/*
 * Converts ShiftManualErrorDetailDto to and from JSON objects with Moshi, and requires all five
 * fields to be present and non-null. fromJson accepts keys in any order and stores them in
 * nullable locals. It matches key names through the shared options table and skips keys it does
 * not know. Once the object is closed, it checks each local, so an absent field fails with
 * missingProperty while an explicit JSON null fails at once with unexpectedNull. toJson writes the
 * same five names in a fixed order and rejects a null DTO.
 */
package com.ellavia.data.model.teams

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShiftManualErrorDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ShiftManualErrorDetailDto>() {

    /**
     * The position of each name is the index selectName returns, which the when branches in
     * fromJson map 0 to attendanceDate through 4 to errorMessage. Reordering these names without
     * the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("attendanceDate", "employeeCode", "employeeId", "employeeName", "errorMessage")

    /**
     * One String adapter serves all four string fields for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "attendanceDate")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "employeeId")

    override fun toString(): String = "GeneratedJsonAdapter(ShiftManualErrorDetailDto)"

    override fun fromJson(reader: JsonReader): ShiftManualErrorDetailDto {
        var attendanceDate: String? = null
        var employeeCode: String? = null
        var employeeId: Int? = null
        var employeeName: String? = null
        var errorMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> attendanceDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attendanceDate", "attendanceDate", reader)
                1 -> employeeCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("employeeCode", "employeeCode", reader)
                2 -> employeeId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("employeeId", "employeeId", reader)
                3 -> employeeName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("employeeName", "employeeName", reader)
                4 -> errorMessage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("errorMessage", "errorMessage", reader)
                -1 -> {
                    // For a key not in options, selectName returns -1 without consuming the name.
                    // Both the name and its value are skipped so the reader stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A field missing from the JSON is still null after the loop. For example, an object
        // without employeeId gets through the loop and fails here when resultEmployeeId is built.
        val resultAttendanceDate = attendanceDate ?: throw Util.missingProperty("attendanceDate", "attendanceDate", reader)
        val resultEmployeeCode = employeeCode ?: throw Util.missingProperty("employeeCode", "employeeCode", reader)
        val resultEmployeeId = employeeId ?: throw Util.missingProperty("employeeId", "employeeId", reader)
        val resultEmployeeName = employeeName ?: throw Util.missingProperty("employeeName", "employeeName", reader)
        val resultErrorMessage = errorMessage ?: throw Util.missingProperty("errorMessage", "errorMessage", reader)

        return ShiftManualErrorDetailDto(
            attendanceDate = resultAttendanceDate,
            employeeCode = resultEmployeeCode,
            employeeId = resultEmployeeId,
            employeeName = resultEmployeeName,
            errorMessage = resultErrorMessage
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShiftManualErrorDetailDto?) {
        // This adapter never writes null itself; null values are handled only by a nullSafe
        // wrapper around it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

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
        writer.endObject()
    }
}
