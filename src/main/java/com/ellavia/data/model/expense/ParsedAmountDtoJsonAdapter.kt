/*
 * Reads and writes ParsedAmountDto as a JSON object keyed "GoodsTaxAmount", "NetAmount" and
 * "TotalAmount". All three values share one nullable String adapter. A key missing from the input
 * leaves its local variable null, and those nulls go straight into the constructor. Because of
 * this, no presence mask is kept.
 */
package com.ellavia.data.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class ParsedAmountDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ParsedAmountDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("GoodsTaxAmount", "NetAmount", "TotalAmount")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "goodsTaxAmount")

    /**
     * If a key appears twice, the later value overwrites the earlier one. For example, two
     * "NetAmount" entries keep only the second.
     */
    override fun fromJson(reader: JsonReader): ParsedAmountDto {
        var goodsTaxAmount: String? = null
        var netAmount: String? = null
        var totalAmount: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            reader.selectName(options).apply {
                when (this) {
                    0 -> {
                        goodsTaxAmount = nullableStringAdapter.fromJson(reader)
                    }

                    1 -> {
                        netAmount = nullableStringAdapter.fromJson(reader)
                    }

                    2 -> {
                        totalAmount = nullableStringAdapter.fromJson(reader)
                    }

                    -1 -> {
                        // selectName has not consumed an unknown name, so the name is skipped
                        // first and then its value, whatever its type.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
        }
        reader.endObject()
        return ParsedAmountDto(goodsTaxAmount, netAmount, totalAmount)
    }

    override fun toString(): String = "GeneratedJsonAdapter(ParsedAmountDto)"

    override fun toJson(writer: JsonWriter, value: ParsedAmountDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // All three keys are always written, in this fixed order, whether or not their values are
        // null.
        writer.beginObject()
        writer.name("GoodsTaxAmount")
        nullableStringAdapter.toJson(writer, value.goodsTaxAmount)

        writer.name("NetAmount")
        nullableStringAdapter.toJson(writer, value.netAmount)

        writer.name("TotalAmount")
        nullableStringAdapter.toJson(writer, value.totalAmount)

        writer.endObject()
    }
}
