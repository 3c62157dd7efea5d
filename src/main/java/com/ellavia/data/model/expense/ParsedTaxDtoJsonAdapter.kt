/*
 * Reads and writes ParsedTaxDto as a JSON object with three string keys, using one nullable String
 * adapter from the Moshi instance for all of them. fromJson collects values into locals and calls
 * the constructor directly, since every parameter is nullable and none has a default; absent keys
 * become null.
 */
package com.ellavia.data.model.expense

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [ParsedTaxDto].
 */
class ParsedTaxDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ParsedTaxDto>() {

    /**
     * Indexes 0 to 2 follow this order and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("CentralGoodsTaxAmount", "IntegratedGoodsTaxAmount", "StateGoodsTaxAmount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "centralGoodsTaxAmount")

    override fun fromJson(reader: JsonReader): ParsedTaxDto {
        reader.beginObject()
        var centralGoodsTaxAmount: String? = null
        var integratedGoodsTaxAmount: String? = null
        var stateGoodsTaxAmount: String? = null
        // Unknown keys are skipped; a repeated key keeps the last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> centralGoodsTaxAmount = nullableStringAdapter.fromJson(reader)
                1 -> integratedGoodsTaxAmount = nullableStringAdapter.fromJson(reader)
                2 -> stateGoodsTaxAmount = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ParsedTaxDto(
            centralGoodsTaxAmount,
            integratedGoodsTaxAmount,
            stateGoodsTaxAmount
        )
    }

    /**
     * Always writes all three keys; null amounts go through nullValue, so the writer's
     * serializeNulls setting decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value_: ParsedTaxDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CentralGoodsTaxAmount")
        nullableStringAdapter.toJson(writer, value_.centralGoodsTaxAmount)
        writer.name("IntegratedGoodsTaxAmount")
        nullableStringAdapter.toJson(writer, value_.integratedGoodsTaxAmount)
        writer.name("StateGoodsTaxAmount")
        nullableStringAdapter.toJson(writer, value_.stateGoodsTaxAmount)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ParsedTaxDto").append(')')
    }
}
