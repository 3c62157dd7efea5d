/*
 * Reads and writes TaxBifurcationDetailDto as a JSON object with Moshi. fromJson matches each key
 * against the options list and hands its value to the matching typed adapter, then builds the DTO
 * after the object closes. toJson writes the two keys in a fixed order.
 */
package com.ellavia.data.model.expense.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxBifurcationDetailDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaxBifurcationDetailDto>() {

    /**
     * Positions here must match the when branches in fromJson: 0 is amount, 1 is taxName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "taxName"
    )

    /**
     * The boxed Double type lets a JSON null come back as null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "taxName")

    override fun toString(): String = "GeneratedJsonAdapter(${"TaxBifurcationDetailDto"})"

    override fun fromJson(reader: JsonReader): TaxBifurcationDetailDto {
        var amount: Double? = null
        var taxName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, and an absent key leaves its field null.
            when (reader.selectName(options)) {
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> taxName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TaxBifurcationDetailDto(
            amount = amount,
            taxName = taxName
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaxBifurcationDetailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("taxName")
        nullableStringAdapter.toJson(writer, value_.taxName)
        writer.endObject()
    }
}
