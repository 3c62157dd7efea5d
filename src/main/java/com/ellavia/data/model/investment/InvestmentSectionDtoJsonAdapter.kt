/*
 * Converts InvestmentSectionDto to and from a JSON object with ten keys that hold ints, doubles
 * and strings. fromJson reads the object one name at a time and uses the options table to pick
 * which typed adapter reads the value into a local variable. Unknown keys are skipped, and the DTO
 * is built after the closing brace. toJson writes all ten keys back in the same fixed order. Three
 * shared adapters, one for each value type, cover every field, and each one turns a JSON null into
 * a Kotlin null.
 */
package com.ellavia.data.model.investment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InvestmentSectionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvestmentSectionDto>() {

    /**
     * The position of each name in this list is the index selectName reports, so reordering the
     * list means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sectionId",
        "displayOrder",
        "maxLimit",
        "caseSectionMaxLimit",
        "showDropDown",
        "sectionName",
        "subsection",
        "sectionHelp",
        "amountCaption",
        "sectionNumber"
    )

    /**
     * The boxed Integer class gets Moshi's null-tolerant adapter, whereas the primitive int
     * adapter would throw on a JSON null. A fractional value such as 2.5 fails the read rather
     * than being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "sectionId"
    )

    /**
     * Shared by maxLimit and caseSectionMaxLimit; an integral JSON number such as 5 reads as 5.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "maxLimit"
    )

    /**
     * Serves all six string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "showDropDown"
    )

    override fun toString(): String = "GeneratedJsonAdapter(InvestmentSectionDto)"

    override fun fromJson(reader: JsonReader): InvestmentSectionDto {
        reader.beginObject()

        var sectionId: Int? = null
        var displayOrder: Int? = null
        var maxLimit: Double? = null
        var caseSectionMaxLimit: Double? = null
        var showDropDown: String? = null
        var sectionName: String? = null
        var subsection: String? = null
        var sectionHelp: String? = null
        var amountCaption: String? = null
        var sectionNumber: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sectionId = nullableIntAdapter.fromJson(reader)
                1 -> displayOrder = nullableIntAdapter.fromJson(reader)
                2 -> maxLimit = nullableDoubleAdapter.fromJson(reader)
                3 -> caseSectionMaxLimit = nullableDoubleAdapter.fromJson(reader)
                4 -> showDropDown = nullableStringAdapter.fromJson(reader)
                5 -> sectionName = nullableStringAdapter.fromJson(reader)
                6 -> subsection = nullableStringAdapter.fromJson(reader)
                7 -> sectionHelp = nullableStringAdapter.fromJson(reader)
                8 -> amountCaption = nullableStringAdapter.fromJson(reader)
                9 -> sectionNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so skipName must run before
                    // skipValue discards the value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return InvestmentSectionDto(
            sectionId = sectionId,
            displayOrder = displayOrder,
            maxLimit = maxLimit,
            caseSectionMaxLimit = caseSectionMaxLimit,
            showDropDown = showDropDown,
            sectionName = sectionName,
            subsection = subsection,
            sectionHelp = sectionHelp,
            amountCaption = amountCaption,
            sectionNumber = sectionNumber
        )
    }

    override fun toJson(writer: JsonWriter, value_: InvestmentSectionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties go through the adapters as JSON null, and whether the key then appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("sectionId")
        nullableIntAdapter.toJson(writer, value_.sectionId)
        writer.name("displayOrder")
        nullableIntAdapter.toJson(writer, value_.displayOrder)
        writer.name("maxLimit")
        nullableDoubleAdapter.toJson(writer, value_.maxLimit)
        writer.name("caseSectionMaxLimit")
        nullableDoubleAdapter.toJson(writer, value_.caseSectionMaxLimit)
        writer.name("showDropDown")
        nullableStringAdapter.toJson(writer, value_.showDropDown)
        writer.name("sectionName")
        nullableStringAdapter.toJson(writer, value_.sectionName)
        writer.name("subsection")
        nullableStringAdapter.toJson(writer, value_.subsection)
        writer.name("sectionHelp")
        nullableStringAdapter.toJson(writer, value_.sectionHelp)
        writer.name("amountCaption")
        nullableStringAdapter.toJson(writer, value_.amountCaption)
        writer.name("sectionNumber")
        nullableStringAdapter.toJson(writer, value_.sectionNumber)
        writer.endObject()
    }
}
