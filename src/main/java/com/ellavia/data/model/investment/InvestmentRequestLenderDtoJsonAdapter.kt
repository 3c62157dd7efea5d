/*
 * Converts InvestmentRequestLenderDto to and from a JSON object with five string keys. fromJson
 * reads the object one key at a time, matches each name against a fixed options table, stores the
 * value in a local variable, and builds the DTO once the object closes. toJson writes the same
 * five keys back in table order. A single string adapter handles every field, so all five values
 * get the same null handling.
 */
package com.ellavia.data.model.investment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InvestmentRequestLenderDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvestmentRequestLenderDto>() {

    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "lenderName",
        "lenderPan",
        "ownerName",
        "possessionDate",
        "propertyAddress"
    )

    /**
     * This one instance serves all five fields and turns a JSON null into a Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "lenderName"
    )

    override fun toString(): String = "GeneratedJsonAdapter(InvestmentRequestLenderDto)"

    override fun fromJson(reader: JsonReader): InvestmentRequestLenderDto {
        reader.beginObject()

        var lenderName: String? = null
        var lenderPan: String? = null
        var ownerName: String? = null
        var possessionDate: String? = null
        var propertyAddress: String? = null

        // A key missing from the input leaves its variable null, and a repeated key overwrites the
        // earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lenderName = nullableStringAdapter.fromJson(reader)
                1 -> lenderPan = nullableStringAdapter.fromJson(reader)
                2 -> ownerName = nullableStringAdapter.fromJson(reader)
                3 -> possessionDate = nullableStringAdapter.fromJson(reader)
                4 -> propertyAddress = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // When selectName returns -1 it has not consumed the unknown name, so the name
                    // must be skipped before its value; otherwise the next read would land on the
                    // name instead of the value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return InvestmentRequestLenderDto(
            lenderName = lenderName,
            lenderPan = lenderPan,
            ownerName = ownerName,
            possessionDate = possessionDate,
            propertyAddress = propertyAddress
        )
    }

    override fun toJson(writer: JsonWriter, value_: InvestmentRequestLenderDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lenderName")
        nullableStringAdapter.toJson(writer, value_.lenderName)
        writer.name("lenderPan")
        nullableStringAdapter.toJson(writer, value_.lenderPan)
        writer.name("ownerName")
        nullableStringAdapter.toJson(writer, value_.ownerName)
        writer.name("possessionDate")
        nullableStringAdapter.toJson(writer, value_.possessionDate)
        writer.name("propertyAddress")
        nullableStringAdapter.toJson(writer, value_.propertyAddress)
        writer.endObject()
    }
}
