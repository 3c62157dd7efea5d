/*
 * Reads and writes InvestmentRequestDoneWithoutFundDto as a JSON object with seven keys, matching
 * names by position in a fixed table and handing values to one Double adapter and one String
 * adapter. fromJson gathers values into nullable locals until the object ends and then builds the
 * DTO. toJson writes all seven keys back in the same alphabetical order. The DTO's body property
 * date is neither read nor written.
 */
package com.ellavia.data.model.investment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class InvestmentRequestDoneWithoutFundDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvestmentRequestDoneWithoutFundDto>() {

    /**
     * Indices 0 to 6 returned by selectName refer to this order, which the when branches in
     * fromJson mirror one for one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "checkDate",
        "checkNumber",
        "doneAddress",
        "doneName",
        "panNumber",
        "paymentMode"
    )

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "amount"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "checkDate"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(InvestmentRequestDoneWithoutFundDto)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): InvestmentRequestDoneWithoutFundDto {
        reader.beginObject()

        // No key is required: missing keys leave their variable null, and a repeated key
        // overwrites the earlier value.
        var amount: Double? = null
        var checkDate: String? = null
        var checkNumber: String? = null
        var doneAddress: String? = null
        var doneName: String? = null
        var panNumber: String? = null
        var paymentMode: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = doubleAdapter.fromJson(reader)
                1 -> checkDate = stringAdapter.fromJson(reader)
                2 -> checkNumber = stringAdapter.fromJson(reader)
                3 -> doneAddress = stringAdapter.fromJson(reader)
                4 -> doneName = stringAdapter.fromJson(reader)
                5 -> panNumber = stringAdapter.fromJson(reader)
                6 -> paymentMode = stringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is still pending after selectName, so the name is skipped
                    // first and then its value, whether scalar, array or object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments follow the DTO constructor's parameter order by position.
        return InvestmentRequestDoneWithoutFundDto(
            amount,
            checkDate,
            checkNumber,
            doneAddress,
            doneName,
            panNumber,
            paymentMode
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: InvestmentRequestDoneWithoutFundDto?) {
        // Null DTOs throw; wrapping with nullSafe() makes the adapter write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("checkDate")
        stringAdapter.toJson(writer, value_.checkDate)
        writer.name("checkNumber")
        stringAdapter.toJson(writer, value_.checkNumber)
        writer.name("doneAddress")
        stringAdapter.toJson(writer, value_.doneAddress)
        writer.name("doneName")
        stringAdapter.toJson(writer, value_.doneName)
        writer.name("panNumber")
        stringAdapter.toJson(writer, value_.panNumber)
        writer.name("paymentMode")
        stringAdapter.toJson(writer, value_.paymentMode)
        writer.endObject()
    }
}
