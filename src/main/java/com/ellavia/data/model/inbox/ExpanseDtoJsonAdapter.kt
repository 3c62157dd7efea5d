/*
 * Reads and writes ExpanseDto as a JSON object with the keys "advanceRequestDetails" and
 * "employeeInformation". The nested values are handed to adapters that are looked up from the
 * supplied Moshi once, at construction. Neither key is required when reading.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpanseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpanseDto>() {

    /**
     * selectName returns the index of a key in this list, so the order here must match the 0 and 1
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("advanceRequestDetails", "employeeInformation")
    private val nullableExpenseAdvanceDataDtoAdapter: JsonAdapter<ExpenseAdvanceDataDto> =
        moshi.adapter(ExpenseAdvanceDataDto::class.java, emptySet(), "advanceRequestDetails")
    private val nullableEmployeeDtoAdapter: JsonAdapter<EmployeeDto> =
        moshi.adapter(EmployeeDto::class.java, emptySet(), "employeeInfo")

    override fun toString(): String = "GeneratedJsonAdapter(ExpanseDto)"

    override fun fromJson(reader: JsonReader): ExpanseDto {
        reader.beginObject()
        var advanceRequestDetails: ExpenseAdvanceDataDto? = null
        var employeeInform: EmployeeDto? = null
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, so the last one wins. A key
            // that is not in options returns -1, and both its name and value are skipped.
            when (reader.selectName(options)) {
                0 -> {
                    advanceRequestDetails = nullableExpenseAdvanceDataDtoAdapter.fromJson(reader)
                }

                1 -> employeeInform = nullableEmployeeDtoAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its field null rather than causing an error.
        return ExpanseDto(
            advanceRequestDetails,
            employeeInform
        )
    }

    /**
     * A null top-level value is rejected here. Null fields are still written under their key,
     * through the nested adapters.
     */
    override fun toJson(writer: JsonWriter, value_: ExpanseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("advanceRequestDetails")
        nullableExpenseAdvanceDataDtoAdapter.toJson(writer, value_.advanceRequestDetails)
        writer.name("employeeInformation")
        nullableEmployeeDtoAdapter.toJson(writer, value_.employeeInfo)
        writer.endObject()
    }
}
