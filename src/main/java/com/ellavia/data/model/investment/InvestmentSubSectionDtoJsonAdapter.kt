/*
 * Reads and writes InvestmentSubSectionDto as a flat JSON object by mapping its eight keys by
 * hand. One Options table fixes the key order. fromJson matches each incoming name against that
 * table by index and hands the value to a nullable adapter for its type. toJson writes the same
 * keys in the same order. Three delegate adapters, for Int, Double and String, are built once from
 * the Moshi instance and shared by every field of that type.
 */
package com.ellavia.data.model.investment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InvestmentSubSectionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InvestmentSubSectionDto>() {
    /**
     * The position of each name here is the case number in fromJson's when, so adding or
     * reordering a key needs the matching case changed too, or values land in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "subsection",
            "qualifyAmount",
            "additionalAmount",
            "subsectionDescription",
            "active",
            "subsectionHelp",
            "amountCaption",
            "sectionNumber",
        )

    /**
     * javaObjectType gives the boxed Integer so JSON null is accepted, where a primitive would
     * fail; the string names the field for Moshi's error reporting.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "subsection",
        )

    /**
     * Shared by qualifyAmount and additionalAmount.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "qualifyAmount",
        )

    /**
     * Shared by all five String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "subsectionDescription",
        )

    override fun fromJson(reader: JsonReader): InvestmentSubSectionDto {
        // Every local starts null, so a key absent from the object leaves that field null in the
        // DTO instead of raising an error.
        var subsection: Int? = null
        var qualifyAmount: Double? = null
        var additionalAmount: Double? = null
        var subsectionDescription: String? = null
        var active: String? = null
        var subsectionHelp: String? = null
        var amountCaption: String? = null
        var sectionNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                0 -> subsection = nullableIntAdapter.fromJson(reader)
                1 -> qualifyAmount = nullableDoubleAdapter.fromJson(reader)
                2 -> additionalAmount = nullableDoubleAdapter.fromJson(reader)
                3 -> subsectionDescription = nullableStringAdapter.fromJson(reader)
                4 -> active = nullableStringAdapter.fromJson(reader)
                5 -> subsectionHelp = nullableStringAdapter.fromJson(reader)
                6 -> amountCaption = nullableStringAdapter.fromJson(reader)
                7 -> sectionNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is dropped: first its name, then its whole value, nested
                    // objects and arrays included, so the reader sits on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace and must follow the loop, after hasNext has returned false.
        reader.endObject()
        return InvestmentSubSectionDto(
            subsection = subsection,
            qualifyAmount = qualifyAmount,
            additionalAmount = additionalAmount,
            subsectionDescription = subsectionDescription,
            active = active,
            subsectionHelp = subsectionHelp,
            amountCaption = amountCaption,
            sectionNumber = sectionNumber,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InvestmentSubSectionDto?,
    ) {
        // A null DTO is rejected, so callers writing a value that may be null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        // Null fields are written as JSON null or dropped with their name, depending on the
        // writer's serializeNulls setting.
        writer.name("subsection")
        nullableIntAdapter.toJson(writer, value.subsection)
        writer.name("qualifyAmount")
        nullableDoubleAdapter.toJson(writer, value.qualifyAmount)
        writer.name("additionalAmount")
        nullableDoubleAdapter.toJson(writer, value.additionalAmount)
        writer.name("subsectionDescription")
        nullableStringAdapter.toJson(writer, value.subsectionDescription)
        writer.name("active")
        nullableStringAdapter.toJson(writer, value.active)
        writer.name("subsectionHelp")
        nullableStringAdapter.toJson(writer, value.subsectionHelp)
        writer.name("amountCaption")
        nullableStringAdapter.toJson(writer, value.amountCaption)
        writer.name("sectionNumber")
        nullableStringAdapter.toJson(writer, value.sectionNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InvestmentSubSectionDto)"
}
