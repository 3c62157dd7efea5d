/*
 * Reads and writes RhAttendanceDetailsDto as a JSON object of seven keys through Moshi. fromJson
 * walks the object's names and maps each one to an index through the options table. It reads the
 * value with one of two shared nullable adapters: one for the six strings, one for the boxed
 * employeeId. Unknown names are skipped. A key missing from the input leaves its local at null,
 * and all seven locals go straight to the constructor. toJson writes the same seven keys in the
 * same order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RhAttendanceDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RhAttendanceDetailsDto>() {

    /**
     * selectName returns a name's index in this list, so the order here must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attendanceDate", "employeeId", "shiftCode", "shiftEndTime", "shiftStartTime", "updatedFirstHalfStatus", "updatedSecondHalfStatus")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "attendanceDate")
    /**
     * The boxed Integer type lets employeeId hold null rather than a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "employeeId")

    override fun fromJson(reader: JsonReader): RhAttendanceDetailsDto {
        reader.beginObject()
        var attendanceDate: String? = null
        var employeeId: Int? = null
        var shiftCode: String? = null
        var shiftEndTime: String? = null
        var shiftStartTime: String? = null
        var updatedFirstHalfStatus: String? = null
        var updatedSecondHalfStatus: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> attendanceDate = nullableStringAdapter.fromJson(reader)
                1 -> employeeId = nullableIntAdapter.fromJson(reader)
                2 -> shiftCode = nullableStringAdapter.fromJson(reader)
                3 -> shiftEndTime = nullableStringAdapter.fromJson(reader)
                4 -> shiftStartTime = nullableStringAdapter.fromJson(reader)
                5 -> updatedFirstHalfStatus = nullableStringAdapter.fromJson(reader)
                6 -> updatedSecondHalfStatus = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well, so the next selectName starts at a name rather
                    // than inside this value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every argument is passed explicitly, so a key that never appeared in the JSON arrives
        // here as null.
        return RhAttendanceDetailsDto(attendanceDate = attendanceDate, employeeId = employeeId, shiftCode = shiftCode, shiftEndTime = shiftEndTime, shiftStartTime = shiftStartTime, updatedFirstHalfStatus = updatedFirstHalfStatus, updatedSecondHalfStatus = updatedSecondHalfStatus)
    }

    override fun toJson(writer: JsonWriter, value_: RhAttendanceDetailsDto?) {
        if (value_ == null) {
            // Nulls are refused here; a caller that needs to write a nullable value wraps the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each field is handed to its adapter even when null, in the same order as options.
        writer.beginObject()
        writer.name("attendanceDate")
        nullableStringAdapter.toJson(writer, value_.attendanceDate)
        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value_.employeeId)
        writer.name("shiftCode")
        nullableStringAdapter.toJson(writer, value_.shiftCode)
        writer.name("shiftEndTime")
        nullableStringAdapter.toJson(writer, value_.shiftEndTime)
        writer.name("shiftStartTime")
        nullableStringAdapter.toJson(writer, value_.shiftStartTime)
        writer.name("updatedFirstHalfStatus")
        nullableStringAdapter.toJson(writer, value_.updatedFirstHalfStatus)
        writer.name("updatedSecondHalfStatus")
        nullableStringAdapter.toJson(writer, value_.updatedSecondHalfStatus)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RhAttendanceDetailsDto)"
    }
}
