/*
 * Reads and writes InvestmentConditionDto as a JSON object with the keys conditionId,
 * conditionDescription and sectionNumber. fromJson matches each name against a fixed option list
 * and reads its value with an Int or String adapter fetched from Moshi at construction, and toJson
 * writes the same three keys in that order. Neither direction fills defaults, so nulls reach the
 * DTO unchanged.
 */
package com.ellavia.data.model.investment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE
 * If you want to remove this file, go to [InvestmentConditionDto] and remove @JsonClass annotation.
 */
@Suppress("DEPRECATION", "unused", "SpellCheckingInspection")
class InvestmentConditionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvestmentConditionDto>() {
    /**
     * The position of each name is the index selectName returns, so it must stay in step with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "conditionId",
        "conditionDescription",
        "sectionNumber"
    )

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null reads as Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "conditionId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "conditionDescription")

    override fun toString(): String = "GeneratedJsonAdapter(InvestmentConditionDto)"

    override fun fromJson(reader: JsonReader): InvestmentConditionDto {
        var conditionId: Int? = null
        var conditionDescription: String? = null
        var sectionNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, and a key that never appears leaves
            // its variable null.
            when (reader.selectName(options)) {
                0 -> conditionId = nullableIntAdapter.fromJson(reader)
                1 -> conditionDescription = nullableStringAdapter.fromJson(reader)
                2 -> sectionNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys give -1, and both the name and its value are skipped so the
                    // loop resumes at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InvestmentConditionDto(
            conditionId = conditionId,
            conditionDescription = conditionDescription,
            sectionNumber = sectionNumber
        )
    }

    override fun toJson(writer: JsonWriter, value_: InvestmentConditionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conditionId")
        nullableIntAdapter.toJson(writer, value_.conditionId)
        writer.name("conditionDescription")
        nullableStringAdapter.toJson(writer, value_.conditionDescription)
        writer.name("sectionNumber")
        nullableStringAdapter.toJson(writer, value_.sectionNumber)
        writer.endObject()
    }
}
