/*
 * Turns a VerifyOverTimeDto.OvertimeEntityDto into a JSON object and back. It handles fifteen
 * fields: four integers (overtimeId, payMonth, payYear, shiftId), eight strings and three
 * booleans. fromJson walks the object's names, maps each through the options table to a local
 * variable and reads it with the shared adapter for its type. Unknown names are skipped, and the
 * object is built only after endObject succeeds. toJson emits all fifteen names in the same order
 * the table lists them.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyOverTimeDto_OvertimeEntityDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<VerifyOverTimeDto.OvertimeEntityDto>() {

    /**
     * Index order matters: selectName returns 0 for overtimeId through 14 for readyForInitiate,
     * and the when branches below are numbered to match. Adding, removing or reordering a name
     * here without renumbering those branches misroutes values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("overtimeId",
            "generatedOvertimeHours", "extraOvertimeHours", "payWithPlan", "plannedOvertimeHours",
            "adminOvertimeHours", "paidOvertimeHours", "overtimeIsPay", "payMonth", "payYear",
            "shiftId", "timeIn", "timeout", "workingHours", "readyForInitiate")

    /**
     * One Integer adapter is shared by overtimeId, payMonth, payYear and shiftId. JSON null reads
     * as null, while a fractional number makes the reader throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "overtimeId")

    /**
     * One string adapter covers the eight string fields, from the hours values through timeIn,
     * timeout and workingHours. Their contents are stored exactly as received, with no parsing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "generatedOvertimeHours")

    /**
     * Shared by payWithPlan, overtimeIsPay and readyForInitiate. Only JSON true, false or null are
     * accepted; a quoted "true" or a number makes the reader throw.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "payWithPlan")

    override fun fromJson(reader: JsonReader):
            VerifyOverTimeDto.OvertimeEntityDto {
        // All fifteen locals start null, so any name absent from the input arrives in the
        // constructor as null. A repeated name keeps its last value.
        var overtimeId: Int? = null
        var generatedOvertimeHours: String? = null
        var extraOvertimeHours: String? = null
        var payWithPlan: Boolean? = null
        var plannedOvertimeHours: String? = null
        var adminOvertimeHours: String? = null
        var paidOvertimeHours: String? = null
        var overtimeIsPay: Boolean? = null
        var payMonth: Int? = null
        var payYear: Int? = null
        var shiftId: Int? = null
        var timeIn: String? = null
        var timeout: String? = null
        var workingHours: String? = null
        var readyForInitiate: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Names can come in any order. An unmatched name gives -1, and its value is skipped
            // whole, arrays and nested objects included.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> overtimeId = this.nullableIntAdapter.fromJson(reader)

                1 -> generatedOvertimeHours = this.nullableStringAdapter.fromJson(reader)

                2 -> extraOvertimeHours = this.nullableStringAdapter.fromJson(reader)

                3 -> payWithPlan = this.nullableBooleanAdapter.fromJson(reader)

                4 -> plannedOvertimeHours = this.nullableStringAdapter.fromJson(reader)

                5 -> adminOvertimeHours = this.nullableStringAdapter.fromJson(reader)

                6 -> paidOvertimeHours = this.nullableStringAdapter.fromJson(reader)

                7 -> overtimeIsPay = this.nullableBooleanAdapter.fromJson(reader)

                // Month and year are taken as plain integers with no range check here. For
                // example, payMonth 13 passes through unchanged.
                8 -> payMonth = this.nullableIntAdapter.fromJson(reader)

                9 -> payYear = this.nullableIntAdapter.fromJson(reader)

                10 -> shiftId = this.nullableIntAdapter.fromJson(reader)

                11 -> timeIn = this.nullableStringAdapter.fromJson(reader)

                12 -> timeout = this.nullableStringAdapter.fromJson(reader)

                13 -> workingHours = this.nullableStringAdapter.fromJson(reader)

                14 -> readyForInitiate = this.nullableBooleanAdapter.fromJson(reader)
            }
        }

        // Throws if unread names remain or the object is not closed. No partial object is
        // returned.
        reader.endObject()
        return VerifyOverTimeDto.OvertimeEntityDto(
                overtimeId = overtimeId,
                generatedOvertimeHours = generatedOvertimeHours,
                extraOvertimeHours = extraOvertimeHours,
                payWithPlan = payWithPlan,
                plannedOvertimeHours = plannedOvertimeHours,
                adminOvertimeHours = adminOvertimeHours,
                paidOvertimeHours = paidOvertimeHours,
                overtimeIsPay = overtimeIsPay,
                payMonth = payMonth,
                payYear = payYear,
                shiftId = shiftId,
                timeIn = timeIn,
                timeout = timeout,
                workingHours = workingHours,
                readyForInitiate = readyForInitiate)
    }

    override fun toJson(writer: JsonWriter, value_: VerifyOverTimeDto.OvertimeEntityDto?) {
        // A null object cannot be written by this adapter and raises an exception. Use nullSafe()
        // to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Names are written one after another, including those whose values are null. Under the
        // writer's default serializeNulls, such null pairs are left out of the output.
        writer.name("overtimeId")
        this.nullableIntAdapter.toJson(writer, value_.overtimeId)

        writer.name("generatedOvertimeHours")
        this.nullableStringAdapter.toJson(writer, value_.generatedOvertimeHours)

        writer.name("extraOvertimeHours")
        this.nullableStringAdapter.toJson(writer, value_.extraOvertimeHours)

        writer.name("payWithPlan")
        this.nullableBooleanAdapter.toJson(writer, value_.payWithPlan)

        writer.name("plannedOvertimeHours")
        this.nullableStringAdapter.toJson(writer, value_.plannedOvertimeHours)

        writer.name("adminOvertimeHours")
        this.nullableStringAdapter.toJson(writer, value_.adminOvertimeHours)

        writer.name("paidOvertimeHours")
        this.nullableStringAdapter.toJson(writer, value_.paidOvertimeHours)

        writer.name("overtimeIsPay")
        this.nullableBooleanAdapter.toJson(writer, value_.overtimeIsPay)

        writer.name("payMonth")
        this.nullableIntAdapter.toJson(writer, value_.payMonth)

        writer.name("payYear")
        this.nullableIntAdapter.toJson(writer, value_.payYear)

        writer.name("shiftId")
        this.nullableIntAdapter.toJson(writer, value_.shiftId)

        writer.name("timeIn")
        this.nullableStringAdapter.toJson(writer, value_.timeIn)

        writer.name("timeout")
        this.nullableStringAdapter.toJson(writer, value_.timeout)

        writer.name("workingHours")
        this.nullableStringAdapter.toJson(writer, value_.workingHours)

        writer.name("readyForInitiate")
        this.nullableBooleanAdapter.toJson(writer, value_.readyForInitiate)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerifyOverTimeDto.OvertimeEntityDto)"
}
