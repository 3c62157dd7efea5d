/*
 * Reads and writes InvestmentOtherIncomeDto as a JSON object with seven keys, matching each
 * incoming name by its position in a fixed table and passing values to three shared adapters.
 * fromJson collects values into nullable locals until the object closes, then builds the DTO.
 * toJson writes the same keys in the same order, so a change to a field's type touches the adapter
 * field, the read branch and the write call together.
 */
package com.ellavia.data.model.investment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class InvestmentOtherIncomeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvestmentOtherIncomeDto>() {

    /**
     * selectName returns the index of a matched name in this list, so this order must stay in step
     * with the numbered branches in fromJson; a new key needs a branch with the next index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "displayOrder",
        "otherIncomeId",
        "qualifyingGroup",
        "qualifyingAmount",
        "description",
        "active",
        "incomeType"
    )

    /**
     * One Integer adapter serves displayOrder, otherIncomeId and qualifyingGroup; the boxed Java
     * type matches the nullable Int? each local holds.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "displayOrder"
    )

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "qualifyingAmount"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(InvestmentOtherIncomeDto)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): InvestmentOtherIncomeDto {
        reader.beginObject()

        // Every key is optional: a key absent from the input leaves its variable null, and a key
        // that appears twice keeps its last value.
        var displayOrder: Int? = null
        var otherIncomeId: Int? = null
        var qualifyingGroup: Int? = null
        var qualifyingAmount: Double? = null
        var description: String? = null
        var active: String? = null
        var incomeType: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayOrder = intAdapter.fromJson(reader)
                1 -> otherIncomeId = intAdapter.fromJson(reader)
                2 -> qualifyingGroup = intAdapter.fromJson(reader)
                3 -> qualifyingAmount = doubleAdapter.fromJson(reader)
                4 -> description = stringAdapter.fromJson(reader)
                5 -> active = stringAdapter.fromJson(reader)
                6 -> incomeType = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName must come before
                    // skipValue; unknown keys are dropped without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Values are passed by position, so this order is bound to the DTO constructor's parameter
        // order, not to the option indices.
        return InvestmentOtherIncomeDto(
            displayOrder,
            otherIncomeId,
            qualifyingGroup,
            qualifyingAmount,
            description,
            active,
            incomeType
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: InvestmentOtherIncomeDto?) {
        // A null DTO is rejected here; callers that need to write null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayOrder")
        intAdapter.toJson(writer, value_.displayOrder)
        writer.name("otherIncomeId")
        intAdapter.toJson(writer, value_.otherIncomeId)
        writer.name("qualifyingGroup")
        intAdapter.toJson(writer, value_.qualifyingGroup)
        writer.name("qualifyingAmount")
        doubleAdapter.toJson(writer, value_.qualifyingAmount)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("active")
        stringAdapter.toJson(writer, value_.active)
        writer.name("incomeType")
        stringAdapter.toJson(writer, value_.incomeType)
        writer.endObject()
    }
}
