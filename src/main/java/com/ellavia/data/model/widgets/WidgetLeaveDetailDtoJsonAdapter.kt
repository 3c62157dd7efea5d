/*
 * Converts between a JSON object and WidgetLeaveDetailDto with Moshi, reading and writing eleven
 * keys whose values are all optional. fromJson walks the object once, matches each key against a
 * fixed name table and stores its value in a local, then builds the DTO from those locals. toJson
 * writes the same keys back in that table's order. Three shared adapters, one per value type, do
 * the per-value work in both directions and are looked up once when this adapter is constructed.
 */
package com.ellavia.data.model.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WidgetLeaveDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetLeaveDetailDto>() {

    /**
     * The position of each name here is the index that selectName returns and that the when in
     * fromJson matches on, so reordering or inserting a name means renumbering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "createdBy",
        "createdByName",
        "createdDate",
        "employeeId",
        "floatingLeaveBalance",
        "leaveBalance",
        "leaveBalanceDetails",
        "leaveBalanceId",
        "leaveCode",
        "leaveId",
        "leaveName",
    )

    /**
     * One adapter serves all four Int fields, and a JSON null yields a null Int rather than an
     * error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "createdBy"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "createdByName"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "floatingLeaveBalance"
    )

    /**
     * Keys absent from the input leave their local null, and a key that repeats keeps its last
     * value; for example {"leaveId": 7, "extra": 1} yields a DTO with leaveId 7 and every other
     * field null.
     */
    override fun fromJson(reader: JsonReader): WidgetLeaveDetailDto {
        reader.beginObject()
        var createdBy: Int? = null
        var createdByName: String? = null
        var createdDate: String? = null
        var employeeId: Int? = null
        var floatingLeaveBalance: Double? = null
        var leaveBalance: Double? = null
        var leaveBalanceDetails: String? = null
        var leaveBalanceId: Int? = null
        var leaveCode: String? = null
        var leaveId: Int? = null
        var leaveName: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name gets -1, and both its name and its value must be consumed so
                    // that the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> createdBy = nullableIntAdapter.fromJson(reader)
                1 -> createdByName = nullableStringAdapter.fromJson(reader)
                2 -> createdDate = nullableStringAdapter.fromJson(reader)
                3 -> employeeId = nullableIntAdapter.fromJson(reader)
                4 -> floatingLeaveBalance = nullableDoubleAdapter.fromJson(reader)
                5 -> leaveBalance = nullableDoubleAdapter.fromJson(reader)
                6 -> leaveBalanceDetails = nullableStringAdapter.fromJson(reader)
                7 -> leaveBalanceId = nullableIntAdapter.fromJson(reader)
                8 -> leaveCode = nullableStringAdapter.fromJson(reader)
                9 -> leaveId = nullableIntAdapter.fromJson(reader)
                10 -> leaveName = nullableStringAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object continues
        // from the right token.
        reader.endObject()
        return WidgetLeaveDetailDto(
            createdBy = createdBy,
            createdByName = createdByName,
            createdDate = createdDate,
            employeeId = employeeId,
            floatingLeaveBalance = floatingLeaveBalance,
            leaveBalance = leaveBalance,
            leaveBalanceDetails = leaveBalanceDetails,
            leaveBalanceId = leaveBalanceId,
            leaveCode = leaveCode,
            leaveId = leaveId,
            leaveName = leaveName,
        )
    }

    /**
     * Writes every key, even when its value is null; whether a null key actually appears in the
     * output follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: WidgetLeaveDetailDto?) {
        // A null DTO is rejected here rather than written as JSON null; callers that want JSON
        // null use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createdBy")
        nullableIntAdapter.toJson(writer, value_.createdBy)
        writer.name("createdByName")
        nullableStringAdapter.toJson(writer, value_.createdByName)
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value_.employeeId)
        writer.name("floatingLeaveBalance")
        nullableDoubleAdapter.toJson(writer, value_.floatingLeaveBalance)
        writer.name("leaveBalance")
        nullableDoubleAdapter.toJson(writer, value_.leaveBalance)
        writer.name("leaveBalanceDetails")
        nullableStringAdapter.toJson(writer, value_.leaveBalanceDetails)
        writer.name("leaveBalanceId")
        nullableIntAdapter.toJson(writer, value_.leaveBalanceId)
        writer.name("leaveCode")
        nullableStringAdapter.toJson(writer, value_.leaveCode)
        writer.name("leaveId")
        nullableIntAdapter.toJson(writer, value_.leaveId)
        writer.name("leaveName")
        nullableStringAdapter.toJson(writer, value_.leaveName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WidgetLeaveDetailDto)"
}
