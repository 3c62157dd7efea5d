/*
 * Reads and writes ShiftDetailsMarkAttendanceDto as a JSON object through Moshi. fromJson matches
 * each key against the options table by index and hands its value to one of four shared nullable
 * adapters, then builds the DTO once the object ends. toJson writes the nine keys back in a fixed
 * order. No property is required, so an absent or null key simply leaves that property null. The
 * delegate adapters are built once from the Moshi instance passed in and serve both directions.
 */
package com.ellavia.data.model.teams

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShiftDetailsMarkAttendanceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ShiftDetailsMarkAttendanceDto>() {

    /**
     * The position of each name here is the index selectName returns, so the numbered branches in
     * fromJson must be renumbered if a name is inserted or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowLeaveDonate", "calsaBexBalance",
        "isActive", "isEncashmentAllowed", "leaveCode", "leaveCycle", "leaveId", "leaveName",
        "leavePaidUnpaid")

    /**
     * Shared by allowLeaveDonate, isActive and isEncashmentAllowed; asking for the boxed type
     * gives an adapter that accepts JSON null instead of failing on it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "allowLeaveDonate")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "calsaBexBalance")

    /**
     * Shared by all four string properties: leaveCode, leaveCycle, leaveName and leavePaidUnpaid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "leaveCode")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "leaveId")

    override fun fromJson(reader: JsonReader): ShiftDetailsMarkAttendanceDto {
        // Each local starts null so a key missing from the input leaves its property null; if a
        // key appears twice, the later value wins.
        var allowLeaveDonate: Boolean? = null
        var calsaBexBalance: Double? = null
        var isActive: Boolean? = null
        var isEncashmentAllowed: Boolean? = null
        var leaveCode: String? = null
        var leaveCycle: String? = null
        var leaveId: Int? = null
        var leaveName: String? = null
        var leavePaidUnpaid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allowLeaveDonate = nullableBooleanAdapter.fromJson(reader)
                1 -> calsaBexBalance = nullableDoubleAdapter.fromJson(reader)
                2 -> isActive = nullableBooleanAdapter.fromJson(reader)
                3 -> isEncashmentAllowed = nullableBooleanAdapter.fromJson(reader)
                4 -> leaveCode = nullableStringAdapter.fromJson(reader)
                5 -> leaveCycle = nullableStringAdapter.fromJson(reader)
                6 -> leaveId = nullableIntAdapter.fromJson(reader)
                7 -> leaveName = nullableStringAdapter.fromJson(reader)
                8 -> leavePaidUnpaid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed too, or the next selectName would land on a value
                    // instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing is validated here: an empty object {} yields a DTO whose nine properties are all
        // null.
        return ShiftDetailsMarkAttendanceDto(allowLeaveDonate, calsaBexBalance, isActive, 
            isEncashmentAllowed, leaveCode, leaveCycle, leaveId, leaveName, leavePaidUnpaid)
    }

    override fun toJson(writer: JsonWriter, value_: ShiftDetailsMarkAttendanceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its value is null; whether such a null pair is emitted or
        // dropped is left to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("allowLeaveDonate")
        nullableBooleanAdapter.toJson(writer, value_.allowLeaveDonate)
        writer.name("calsaBexBalance")
        nullableDoubleAdapter.toJson(writer, value_.calsaBexBalance)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("isEncashmentAllowed")
        nullableBooleanAdapter.toJson(writer, value_.isEncashmentAllowed)
        writer.name("leaveCode")
        nullableStringAdapter.toJson(writer, value_.leaveCode)
        writer.name("leaveCycle")
        nullableStringAdapter.toJson(writer, value_.leaveCycle)
        writer.name("leaveId")
        nullableIntAdapter.toJson(writer, value_.leaveId)
        writer.name("leaveName")
        nullableStringAdapter.toJson(writer, value_.leaveName)
        writer.name("leavePaidUnpaid")
        nullableStringAdapter.toJson(writer, value_.leavePaidUnpaid)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ShiftDetailsMarkAttendanceDto")
        append(')')
    }
}
