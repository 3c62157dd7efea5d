/*
 * Converts SubSectionModelDto to and from JSON by hand with Moshi's streaming reader and writer.
 * fromJson matches each key to its index in a fixed name list and reads the value with the
 * nullable adapter for that field's type. It skips keys it doesn't know, then builds the DTO from
 * whatever was found. toJson writes all twelve keys in the same order and with the same names, so
 * a written object reads back into an equal DTO.
 */
package com.ellavia.data.model.investment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubSectionModelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SubSectionModelDto>() {
    /**
     * Positions here must match the when branches in fromJson, where "investmentAmount" is 0 and
     * "subsection" is 11. Reordering this list without renumbering those branches would put values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "investmentAmount", "investmentAmountFromSalary", "qualifyAmount",
        "selfAmount",
        "parentAmount", "remarks", "sectionNumber", "uploadFileName",
        "uploadFilePath", "uploadFullFilePath", "systemDefined",
        "subsection")
    /**
     * One adapter per value type is shared by every field of that type. The last argument is only
     * the property name Moshi uses in its error messages.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "investmentAmount")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "remarks")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "systemDefined")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "subsection")
    override fun toString(): String = "GeneratedJsonAdapter(SubSectionModelDto)"
    /**
     * Every local starts as null, so a key that is absent stays null in the result. If a key
     * appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): SubSectionModelDto {
        
reader.beginObject()
        var investmentAmount: Double? =null
        var investmentAmountFromSalary: Double? = null
        var qualifyAmount: Double? = null
        var selfAmount: Double? = null
        var parentAmount: Double? = null
        var remarks: String? = null
        var sectionNumber: String? = null
        var uploadFileName: String? = null
        var uploadFilePath: String? = null
        var uploadFullFilePath: String? = null
        var systemDefined: Boolean? = null
        var subSection: Int? = null
        // selectName returns the key's index in options, or -1 when the key is not in the list.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> investmentAmount =  nullableDoubleAdapter.fromJson(reader)
                1 -> investmentAmountFromSalary = nullableDoubleAdapter.fromJson(reader)
                2 -> qualifyAmount = nullableDoubleAdapter.fromJson(reader)
                3 -> selfAmount = nullableDoubleAdapter.fromJson(reader)
                4 -> parentAmount = nullableDoubleAdapter.fromJson(reader)
                5 -> remarks = nullableStringAdapter.fromJson(reader)
                6 -> sectionNumber = nullableStringAdapter.fromJson(reader)
                7 -> uploadFileName = nullableStringAdapter.fromJson(reader)
                8 -> uploadFilePath = nullableStringAdapter.fromJson(reader)
                9 -> uploadFullFilePath = nullableStringAdapter.fromJson(reader)
                10 -> systemDefined = nullableBooleanAdapter.fromJson(reader)
                11 -> subSection = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // the next loop pass starts at the next key.
                    reader.skipValue()
                }
            }
        }
        // endObject runs only after every key has been consumed, and it fails if the reader is not
        // at the object's closing brace.
        reader.endObject()
        // These arguments are positional and follow the constructor's order. The local subSection
        // fills the subsection parameter.
        return SubSectionModelDto(
            investmentAmount,
            investmentAmountFromSalary,
            qualifyAmount,
            selfAmount,
            parentAmount,
            remarks,
            sectionNumber,
            uploadFileName,
            uploadFilePath,
            uploadFullFilePath,
            systemDefined,
            subSection
        )
    }

    /**
     * This method does not accept null. A caller that needs to write a nullable value must wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SubSectionModelDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
// Null fields are handed to the nullable adapters, which write JSON null. Whether the key itself
// then appears depends on the writer's serializeNulls setting.
writer.beginObject()
        writer.name("investmentAmount")
        nullableDoubleAdapter.toJson(writer, value.investmentAmount)
        writer.name("investmentAmountFromSalary")
        nullableDoubleAdapter.toJson(writer, value.investmentAmountFromSalary)
        writer.name("qualifyAmount")
        nullableDoubleAdapter.toJson(writer, value.qualifyAmount)
        writer.name("selfAmount")
        nullableDoubleAdapter.toJson(writer, value.selfAmount)
        writer.name("parentAmount")
        nullableDoubleAdapter.toJson(writer, value.parentAmount)
        writer.name("remarks")
        nullableStringAdapter.toJson(writer, value.remarks)
        writer.name("sectionNumber")
        nullableStringAdapter.toJson(writer, value.sectionNumber)
        writer.name("uploadFileName")
        nullableStringAdapter.toJson(writer, value.uploadFileName)
        writer.name("uploadFilePath")
        nullableStringAdapter.toJson(writer, value.uploadFilePath)
        writer.name("uploadFullFilePath")
        nullableStringAdapter.toJson(writer, value.uploadFullFilePath)
        writer.name("systemDefined")
        nullableBooleanAdapter.toJson(writer, value.systemDefined)
        writer.name("subsection")
        nullableIntAdapter.toJson(writer, value.subsection)
        writer.endObject()
    }
}
