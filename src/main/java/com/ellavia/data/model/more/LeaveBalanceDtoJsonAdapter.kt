/*
 * Converts LeaveBalanceDto to and from a JSON object with the keys leaveCode, leaveName and
 * leaveBalance. fromJson matches each key against a prebuilt options table and hands its value to
 * a nullable String or Double adapter obtained from Moshi at construction. It builds the DTO once
 * the object closes. toJson writes the same three keys in a fixed order through the same two
 * adapters.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LeaveBalanceDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeaveBalanceDto>() {
    /**
     * The position of each name fixes the index selectName returns: 0 is leaveCode, 1 is leaveName
     * and 2 is leaveBalance.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("leaveCode", "leaveName",
        "leaveBalance")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "leaveCode")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "leaveBalance")
    override fun fromJson(reader: JsonReader): LeaveBalanceDto {
        var leaveCode: String? = null
        var leaveName: String? = null
        var leaveBalance: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice and the later value wins, and a key never
            // seen leaves its local null.
            when (reader.selectName(options)) {
                0 -> leaveCode = nullableStringAdapter.fromJson(reader)
                1 -> leaveName = nullableStringAdapter.fromJson(reader)
                2 -> leaveBalance = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys give -1 and are skipped together with their value, so extra
                    // fields in the payload don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LeaveBalanceDto(
            leaveCode = leaveCode,
            leaveName = leaveName,
            leaveBalance = leaveBalance
        )
    }

    override fun toJson(writer: JsonWriter, value: LeaveBalanceDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("leaveCode")
        nullableStringAdapter.toJson(writer, value.leaveCode)
        writer.name("leaveName")
        nullableStringAdapter.toJson(writer, value.leaveName)
        writer.name("leaveBalance")
        nullableDoubleAdapter.toJson(writer, value.leaveBalance)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LeaveBalanceDto").append(')')
    }
}
