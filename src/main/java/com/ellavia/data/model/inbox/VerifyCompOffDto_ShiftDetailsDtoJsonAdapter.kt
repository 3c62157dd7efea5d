/*
 * Reads and writes a VerifyCompOffDto.ShiftDetailsDto as a flat JSON object of seven fields: six
 * strings and the integer employeeId. fromJson looks up each name in the options table, reads the
 * value with the matching type adapter and skips anything unknown. It constructs the object once
 * the closing brace is read. toJson writes every field back in the table's order, so a parsed
 * object re-serializes with the same names.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyCompOffDto_ShiftDetailsDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<VerifyCompOffDto.ShiftDetailsDto>() {

    /**
     * The when branches in fromJson use each name's position here as its index, numbered 0 through
     * 6. This list and those branch numbers must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attendanceDate", "employeeId",
            "shiftCode", "shiftEndTime", "shiftStartTime", "updatedFirstHalfStatus",
            "updatedSecondHalfStatus")

    /**
     * One string adapter serves all six string fields. The name argument only labels the field it
     * was requested for.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "attendanceDate")

    /**
     * The boxed Integer adapter accepts JSON null for employeeId. A value such as 12.5 or a number
     * beyond the Int range makes the reader throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "employeeId")

    override fun fromJson(reader: JsonReader):
            VerifyCompOffDto.ShiftDetailsDto {
        // Whatever is last assigned to these variables goes straight to the constructor. An absent
        // key and a null key therefore both leave null, and duplicates keep the last value.
        var attendanceDate: String? = null
        var employeeId: Int? = null
        var shiftCode: String? = null
        var shiftEndTime: String? = null
        var shiftStartTime: String? = null
        var updatedFirstHalfStatus: String? = null
        var updatedSecondHalfStatus: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // An unknown name yields -1 and is dropped together with its entire value, so extra
            // fields in the response never fail the parse.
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
        return VerifyCompOffDto.ShiftDetailsDto(
                attendanceDate = attendanceDate,
                employeeId = employeeId,
                shiftCode = shiftCode,
                shiftEndTime = shiftEndTime,
                shiftStartTime = shiftStartTime,
                updatedFirstHalfStatus = updatedFirstHalfStatus,
                updatedSecondHalfStatus = updatedSecondHalfStatus)
    }

    override fun toJson(writer: JsonWriter, value_: VerifyCompOffDto.ShiftDetailsDto?) {
        // A null argument throws instead of producing JSON null. Wrapping the adapter with
        // nullSafe() is the way to accept null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Null fields still get their name written. The writer's serializeNulls setting decides
        // whether such pairs reach the output.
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

    override fun toString(): String = "GeneratedJsonAdapter(VerifyCompOffDto.ShiftDetailsDto)"
}
