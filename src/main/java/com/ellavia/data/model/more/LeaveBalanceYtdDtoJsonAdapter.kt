/*
 * Reads and writes LeaveBalanceYtdDto as a flat JSON object of nine fields. The five integer
 * fields share one nullable Int adapter and the four balance fields share one nullable Double
 * adapter, both taken from Moshi when this adapter is built. fromJson gathers values into locals
 * by their options index and constructs the DTO after endObject. toJson emits the fields in the
 * same order as the options table.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LeaveBalanceYtdDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeaveBalanceYtdDto>() {
    /**
     * The index in this list is what selectName returns, and the when branches in fromJson depend
     * on this exact order. Reordering the names without renumbering the branches would store
     * values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("employeeId", "leaveId",
        "employeeLedgerId", "openingBalance", "availedBalance", "accrualBalance", "closingBalance",
        "leaveMonth", "leaveYear")
    /**
     * The boxed Integer type lets JSON null decode to null. A fractional number such as 2.5 is
     * rejected by this adapter rather than truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "employeeId")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "openingBalance")
    override fun fromJson(reader: JsonReader): LeaveBalanceYtdDto {
        var employeeId: Int? = null
        var leaveId: Int? = null
        var employeeLedgerId: Int? = null
        var openingBalance: Double? = null
        var availedBalance: Double? = null
        var accrualBalance: Double? = null
        var closingBalance: Double? = null
        var leaveMonth: Int? = null
        var leaveYear: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"leaveId":3,"note":"x","leaveYear":null}, leaveId becomes 3, note is skipped
            // through -1, and leaveYear stays null.
            when (reader.selectName(options)) {
                0 -> employeeId = nullableIntAdapter.fromJson(reader)
                1 -> leaveId = nullableIntAdapter.fromJson(reader)
                2 -> employeeLedgerId = nullableIntAdapter.fromJson(reader)
                3 -> openingBalance = nullableDoubleAdapter.fromJson(reader)
                4 -> availedBalance = nullableDoubleAdapter.fromJson(reader)
                5 -> accrualBalance = nullableDoubleAdapter.fromJson(reader)
                6 -> closingBalance = nullableDoubleAdapter.fromJson(reader)
                7 -> leaveMonth = nullableIntAdapter.fromJson(reader)
                8 -> leaveYear = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so that the reader sits after this object for whatever is
        // read next, such as the following element of an array.
        reader.endObject()
        return LeaveBalanceYtdDto(
            employeeId = employeeId,
            leaveId = leaveId,
            employeeLedgerId = employeeLedgerId,
            openingBalance = openingBalance,
            availedBalance = availedBalance,
            accrualBalance = accrualBalance,
            closingBalance = closingBalance,
            leaveMonth = leaveMonth,
            leaveYear = leaveYear
        )
    }

    override fun toJson(writer: JsonWriter, value: LeaveBalanceYtdDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields still go through the nullable adapters, so the writer's serializeNulls
        // setting decides whether their names appear in the output.
        writer.beginObject()
        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value.employeeId)
        writer.name("leaveId")
        nullableIntAdapter.toJson(writer, value.leaveId)
        writer.name("employeeLedgerId")
        nullableIntAdapter.toJson(writer, value.employeeLedgerId)
        writer.name("openingBalance")
        nullableDoubleAdapter.toJson(writer, value.openingBalance)
        writer.name("availedBalance")
        nullableDoubleAdapter.toJson(writer, value.availedBalance)
        writer.name("accrualBalance")
        nullableDoubleAdapter.toJson(writer, value.accrualBalance)
        writer.name("closingBalance")
        nullableDoubleAdapter.toJson(writer, value.closingBalance)
        writer.name("leaveMonth")
        nullableIntAdapter.toJson(writer, value.leaveMonth)
        writer.name("leaveYear")
        nullableIntAdapter.toJson(writer, value.leaveYear)
        writer.endObject()
    }

    /**
     * The capacity passed to buildString is only an initial size hint for the builder.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("LeaveBalanceYtdDto").append(')')
    }
}
