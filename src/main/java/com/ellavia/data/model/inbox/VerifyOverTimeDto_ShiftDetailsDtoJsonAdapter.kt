/*
 * Reads and writes a VerifyOverTimeDto.ShiftDetailsDto as a JSON object with seven fields: the
 * integer employeeId and six strings. fromJson consumes names until the object ends, sending each
 * known one to the string or integer adapter and discarding unknown ones with their values. Only
 * then does it call the constructor. toJson writes the seven names back in the order the options
 * table lists them.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyOverTimeDto_ShiftDetailsDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<VerifyOverTimeDto.ShiftDetailsDto>() {

    /**
     * selectName reports a match as its position in this list. The when branches in fromJson are
     * numbered 0 to 6 to mirror it, so the list and the branches must be edited together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attendanceDate", "employeeId",
            "shiftCode", "shiftEndTime", "shiftStartTime", "updatedFirstHalfStatus",
            "updatedSecondHalfStatus")

    /**
     * A single string adapter reads and writes all six string fields. The name argument only
     * labels the field it was requested for.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "attendanceDate")

    /**
     * Boxed Integer, so employeeId may be JSON null. A fractional or out-of-range number makes the
     * reader throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "employeeId")

    override fun fromJson(reader: JsonReader):
            VerifyOverTimeDto.ShiftDetailsDto {
        // Each variable keeps null until its name is read. A missing key and an explicit JSON null
        // both end up as null, and a duplicated key keeps its last value.
        var attendanceDate: String? = null
        var employeeId: Int? = null
        var shiftCode: String? = null
        var shiftEndTime: String? = null
        var shiftStartTime: String? = null
        var updatedFirstHalfStatus: String? = null
        var updatedSecondHalfStatus: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // -1 signals a name absent from options. skipName and skipValue drop it along with any
            // nested content, so extra fields never fail the parse. For example,
            // {"shiftCode":"A","note":[1,2]} yields shiftCode "A" with the remaining six fields
            // null.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> attendanceDate = this.nullableStringAdapter.fromJson(reader)

                1 -> employeeId = this.nullableIntAdapter.fromJson(reader)

                2 -> shiftCode = this.nullableStringAdapter.fromJson(reader)

                3 -> shiftEndTime = this.nullableStringAdapter.fromJson(reader)

                4 -> shiftStartTime = this.nullableStringAdapter.fromJson(reader)

                5 -> updatedFirstHalfStatus = this.nullableStringAdapter.fromJson(reader)

                6 -> updatedSecondHalfStatus = this.nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return VerifyOverTimeDto.ShiftDetailsDto(
                attendanceDate = attendanceDate,
                employeeId = employeeId,
                shiftCode = shiftCode,
                shiftEndTime = shiftEndTime,
                shiftStartTime = shiftStartTime,
                updatedFirstHalfStatus = updatedFirstHalfStatus,
                updatedSecondHalfStatus = updatedSecondHalfStatus)
    }

    override fun toJson(writer: JsonWriter, value_: VerifyOverTimeDto.ShiftDetailsDto?) {
        // Passing null raises an exception instead of writing JSON null. Wrap this adapter with
        // nullSafe() when nulls must be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Each name is emitted even when its value is null. The writer's serializeNulls setting
        // decides whether that pair survives into the output.
        writer.name("attendanceDate")
        this.nullableStringAdapter.toJson(writer, value_.attendanceDate)

        writer.name("employeeId")
        this.nullableIntAdapter.toJson(writer, value_.employeeId)

        writer.name("shiftCode")
        this.nullableStringAdapter.toJson(writer, value_.shiftCode)

        writer.name("shiftEndTime")
        this.nullableStringAdapter.toJson(writer, value_.shiftEndTime)

        writer.name("shiftStartTime")
        this.nullableStringAdapter.toJson(writer, value_.shiftStartTime)

        writer.name("updatedFirstHalfStatus")
        this.nullableStringAdapter.toJson(writer, value_.updatedFirstHalfStatus)

        writer.name("updatedSecondHalfStatus")
        this.nullableStringAdapter.toJson(writer, value_.updatedSecondHalfStatus)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerifyOverTimeDto.ShiftDetailsDto)"
}
