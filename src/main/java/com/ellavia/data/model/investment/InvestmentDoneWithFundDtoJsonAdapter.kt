/*
 * Reads and writes InvestmentDoneWithFundDto as a flat JSON object of eight keys, amount through
 * paymentMode. fromJson starts all eight fields as null and fills each one whose key matches the
 * option list. It reads values with a Double, String or Int adapter fetched from Moshi once at
 * construction, and it skips other keys. toJson emits the eight keys in the same alphabetical
 * order. Values pass through without checks, and checkDate stays a raw string.
 */
package com.ellavia.data.model.investment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE
 * If you want to remove this file, go to [InvestmentDoneWithFundDto] and remove @JsonClass annotation.
 */
@Suppress("DEPRECATION", "unused", "SpellCheckingInspection")
class InvestmentDoneWithFundDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvestmentDoneWithFundDto>() {
    /**
     * The position of each name is the index selectName returns, so reordering this list means
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "checkDate",
        "checkNumber",
        "doneAddress",
        "doneName",
        "exemptionId",
        "panNumber",
        "paymentMode"
    )

    /**
     * The boxed Double type lets a JSON null amount read as Kotlin null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    /**
     * One String adapter is shared by all six string fields, not only checkDate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "checkDate")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "exemptionId")

    override fun toString(): String = "GeneratedJsonAdapter(InvestmentDoneWithFundDto)"

    override fun fromJson(reader: JsonReader): InvestmentDoneWithFundDto {
        var amount: Double? = null
        var checkDate: String? = null
        var checkNumber: String? = null
        var doneAddress: String? = null
        var doneName: String? = null
        var exemptionId: Int? = null
        var panNumber: String? = null
        var paymentMode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"amount": 5, "extra": 1} sets amount to 5.0, skips extra through the
            // -1 branch and leaves the other seven fields null.
            when (reader.selectName(options)) {
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> checkDate = nullableStringAdapter.fromJson(reader)
                2 -> checkNumber = nullableStringAdapter.fromJson(reader)
                3 -> doneAddress = nullableStringAdapter.fromJson(reader)
                4 -> doneName = nullableStringAdapter.fromJson(reader)
                5 -> exemptionId = nullableIntAdapter.fromJson(reader)
                6 -> panNumber = nullableStringAdapter.fromJson(reader)
                7 -> paymentMode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the reader sits after this object for any
        // enclosing parser.
        reader.endObject()
        return InvestmentDoneWithFundDto(
            amount = amount,
            checkDate = checkDate,
            checkNumber = checkNumber,
            doneAddress = doneAddress,
            doneName = doneName,
            exemptionId = exemptionId,
            panNumber = panNumber,
            paymentMode = paymentMode
        )
    }

    override fun toJson(writer: JsonWriter, value_: InvestmentDoneWithFundDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        // Null fields go through the nullable adapters, so whether a null key is written at all
        // depends on the writer's serializeNulls setting.
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("checkDate")
        nullableStringAdapter.toJson(writer, value_.checkDate)
        writer.name("checkNumber")
        nullableStringAdapter.toJson(writer, value_.checkNumber)
        writer.name("doneAddress")
        nullableStringAdapter.toJson(writer, value_.doneAddress)
        writer.name("doneName")
        nullableStringAdapter.toJson(writer, value_.doneName)
        writer.name("exemptionId")
        nullableIntAdapter.toJson(writer, value_.exemptionId)
        writer.name("panNumber")
        nullableStringAdapter.toJson(writer, value_.panNumber)
        writer.name("paymentMode")
        nullableStringAdapter.toJson(writer, value_.paymentMode)
        writer.endObject()
    }
}
