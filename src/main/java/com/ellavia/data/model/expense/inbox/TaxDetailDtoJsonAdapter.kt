/*
 * Reads and writes TaxDetailDto as a JSON object with Moshi. fromJson matches each key against the
 * options list and stores its value through one of two delegate adapters. It builds the DTO once
 * the object closes. toJson writes the four keys in declaration order, with nested tax lines going
 * through the list adapter.
 */
package com.ellavia.data.model.expense.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TaxDetailDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaxDetailDto>() {

    /**
     * Positions map to the when branches in fromJson, so reordering this list means renumbering
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "destinationOfSupply",
        "goodsAndServiceTaxIdentityNumber",
        "taxBifurcationDetails",
        "taxType"
    )

    /**
     * One string adapter serves all three string keys. The key name passed here only labels it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "destinationOfSupply")

    /**
     * Built from a parameterized List type so the element type survives erasure. A JSON null
     * yields a null list.
     */
    private val nullableListOfTaxBifurcationDetailDtoAdapter: JsonAdapter<List<TaxBifurcationDetailDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TaxBifurcationDetailDto::class.java
            ), emptySet(), "taxBifurcationDetails")

    override fun toString(): String = "GeneratedJsonAdapter(${"TaxDetailDto"})"

    override fun fromJson(reader: JsonReader): TaxDetailDto {
        var destinationOfSupply: String? = null
        var goodsAndServiceTaxIdentityNumber: String? = null
        var taxBifurcationDetails: List<TaxBifurcationDetailDto>? = null
        var taxType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> destinationOfSupply = nullableStringAdapter.fromJson(reader)
                1 -> goodsAndServiceTaxIdentityNumber = nullableStringAdapter.fromJson(reader)
                2 -> taxBifurcationDetails =
                    nullableListOfTaxBifurcationDetailDtoAdapter.fromJson(reader)
                3 -> taxType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped, so extra keys in the input do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input stay null, and no field is required.
        return TaxDetailDto(
            destinationOfSupply = destinationOfSupply,
            goodsAndServiceTaxIdentityNumber = goodsAndServiceTaxIdentityNumber,
            taxBifurcationDetails = taxBifurcationDetails,
            taxType = taxType
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaxDetailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("destinationOfSupply")
        nullableStringAdapter.toJson(writer, value_.destinationOfSupply)
        writer.name("goodsAndServiceTaxIdentityNumber")
        nullableStringAdapter.toJson(writer, value_.goodsAndServiceTaxIdentityNumber)
        writer.name("taxBifurcationDetails")
        nullableListOfTaxBifurcationDetailDtoAdapter.toJson(writer, value_.taxBifurcationDetails)
        writer.name("taxType")
        nullableStringAdapter.toJson(writer, value_.taxType)
        writer.endObject()
    }
}
