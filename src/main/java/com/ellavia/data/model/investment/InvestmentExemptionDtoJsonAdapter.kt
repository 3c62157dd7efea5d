/*
 * Reads and writes InvestmentExemptionDto as a JSON object, one key at a time. The options table
 * maps each known key to an index, and fromJson uses that index to pick one of four shared
 * nullable adapters, keeping each value in a local until the object ends and the DTO is built.
 * toJson writes the same ten keys in the same order through the same adapters, which are fetched
 * from Moshi once, at construction.
 */
package com.ellavia.data.model.investment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InvestmentExemptionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InvestmentExemptionDto>() {
    /**
     * The position of each name here is the index selectName returns, so this list and the
     * branches in fromJson must stay in the same order; adding a key means adding both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "exemptionId",
        "limitPercent",
        "displayOn",
        "restriction",
        "exemptionLimit",
        "exemptionLimitParent",
        "exemptionLimitSelf",
        "validateLimit",
        "exemptionDescription",
        "sectionNumber",
    )

    /**
     * The boxed Integer type lets JSON null come through as Kotlin null; this one adapter serves
     * both Int fields, whatever name is passed to the lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "exemptionId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "displayOn"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "exemptionLimit"
    )

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(), "exemptionLimitParent"
    )

    override fun fromJson(reader: JsonReader): InvestmentExemptionDto {
        var exemptionId: Int? = null
        var limitPercent: Int? = null
        var displayOn: String? = null
        var restriction: String? = null
        var exemptionLimit: Double? = null
        var exemptionLimitParent: Float? = null
        var exemptionLimitSelf: Float? = null
        var validateLimit: String? = null
        var exemptionDescription: String? = null
        var sectionNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> exemptionId = nullableIntAdapter.fromJson(reader)
                1 -> limitPercent = nullableIntAdapter.fromJson(reader)
                2 -> displayOn = nullableStringAdapter.fromJson(reader)
                3 -> restriction = nullableStringAdapter.fromJson(reader)
                4 -> exemptionLimit = nullableDoubleAdapter.fromJson(reader)
                5 -> exemptionLimitParent = nullableFloatAdapter.fromJson(reader)
                6 -> exemptionLimitSelf = nullableFloatAdapter.fromJson(reader)
                7 -> validateLimit = nullableStringAdapter.fromJson(reader)
                8 -> exemptionDescription = nullableStringAdapter.fromJson(reader)
                9 -> sectionNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed, name and value alike, so that the reader is left
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InvestmentExemptionDto(
            exemptionId = exemptionId,
            limitPercent = limitPercent,
            displayOn = displayOn,
            restriction = restriction,
            exemptionLimit = exemptionLimit,
            exemptionLimitParent = exemptionLimitParent,
            exemptionLimitSelf = exemptionLimitSelf,
            validateLimit = validateLimit,
            exemptionDescription = exemptionDescription,
            sectionNumber = sectionNumber
        )
    }

    override fun toJson(writer: JsonWriter, value_: InvestmentExemptionDto?) {
        // A null DTO is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys go out in the same order as the options table, each name written just before its
        // value, because JsonWriter needs a name ahead of each value inside an object.
        writer.beginObject()
        writer.name("exemptionId")
        nullableIntAdapter.toJson(writer, value_.exemptionId)

        writer.name("limitPercent")
        nullableIntAdapter.toJson(writer, value_.limitPercent)

        writer.name("displayOn")
        nullableStringAdapter.toJson(writer, value_.displayOn)

        writer.name("restriction")
        nullableStringAdapter.toJson(writer, value_.restriction)

        writer.name("exemptionLimit")
        nullableDoubleAdapter.toJson(writer, value_.exemptionLimit)

        writer.name("exemptionLimitParent")
        nullableFloatAdapter.toJson(writer, value_.exemptionLimitParent)

        writer.name("exemptionLimitSelf")
        nullableFloatAdapter.toJson(writer, value_.exemptionLimitSelf)

        writer.name("validateLimit")
        nullableStringAdapter.toJson(writer, value_.validateLimit)

        writer.name("exemptionDescription")
        nullableStringAdapter.toJson(writer, value_.exemptionDescription)

        writer.name("sectionNumber")
        nullableStringAdapter.toJson(writer, value_.sectionNumber)
        writer.endObject()
    }

    /**
     * Gives a fixed label naming the DTO type, not any instance or its values.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "InvestmentExemptionDto" + ")"
    }
}
