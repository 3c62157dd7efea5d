/*
 * Converts SectionModelDto to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed name table and reads its value with one of three shared
 * nullable adapters. It builds the DTO only after the whole object has been consumed. toJson
 * writes the same thirteen keys in the same order. fromJson's branch numbers are positions in the
 * name table, so the two must change together.
 */
package com.ellavia.data.model.investment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SectionModelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SectionModelDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "investmentAmount",
        "investmentAmountFromSalary",
        "qualifyAmount",
        "disease",
        "qualifyingDetails",
        "selfAmount",
        "parentAmount",
        "remarks",
        "sectionNumber",
        "uploadFileName",
        "uploadFilePath",
        "uploadFullFilePath",
        "systemDefined"
    )

    /**
     * One adapter serves all five Double properties; asking for the boxed Java type gives an
     * adapter that reads and writes JSON null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "investmentAmount"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "disease"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "systemDefined"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SectionModelDto)"

    override fun fromJson(reader: JsonReader): SectionModelDto? {
        reader.beginObject()
        // Every property starts as null, so a key missing from the JSON leaves it null instead of
        // failing, and a key seen twice keeps its last value.
        var investmentAmount: Double? = null
        var investmentAmountFromSalary: Double? = null
        var qualifyAmount: Double? = null
        var disease: String? = null
        var qualifyingDetails: String? = null
        var selfAmount: Double? = null
        var parentAmount: Double? = null
        var remarks: String? = null
        var sectionNumber: String? = null
        var uploadFileName: String? = null
        var uploadFilePath: String? = null
        var uploadFullFilePath: String? = null
        var systemDefined: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> investmentAmount = nullableDoubleAdapter.fromJson(reader)
                1 -> investmentAmountFromSalary = nullableDoubleAdapter.fromJson(reader)
                2 -> qualifyAmount = nullableDoubleAdapter.fromJson(reader)
                3 -> disease = nullableStringAdapter.fromJson(reader)
                4 -> qualifyingDetails = nullableStringAdapter.fromJson(reader)
                5 -> selfAmount = nullableDoubleAdapter.fromJson(reader)
                6 -> parentAmount = nullableDoubleAdapter.fromJson(reader)
                7 -> remarks = nullableStringAdapter.fromJson(reader)
                8 -> sectionNumber = nullableStringAdapter.fromJson(reader)
                9 -> uploadFileName = nullableStringAdapter.fromJson(reader)
                10 -> uploadFilePath = nullableStringAdapter.fromJson(reader)
                11 -> uploadFullFilePath = nullableStringAdapter.fromJson(reader)
                12 -> systemDefined = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 for a key outside the table. skipName consumes that
                    // name and skipValue its whole value, including nested objects or arrays, so
                    // the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional and follow the constructor's declaration order; swapping two of
        // the same type would still compile but assign the wrong values.
        return SectionModelDto(
            investmentAmount,
            investmentAmountFromSalary,
            qualifyAmount,
            disease,
            qualifyingDetails,
            selfAmount,
            parentAmount,
            remarks,
            sectionNumber,
            uploadFileName,
            uploadFilePath,
            uploadFullFilePath,
            systemDefined
        )
    }

    override fun toJson(writer: JsonWriter, value: SectionModelDto?) {
        if (value == null) {
            // This adapter cannot write a null DTO; callers with a nullable value need the
            // nullSafe() wrapper that the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties go to the nullable adapters, which write JSON null. Whether the name and
        // null then appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("investmentAmount")
        nullableDoubleAdapter.toJson(writer, value.investmentAmount)
        writer.name("investmentAmountFromSalary")
        nullableDoubleAdapter.toJson(writer, value.investmentAmountFromSalary)
        writer.name("qualifyAmount")
        nullableDoubleAdapter.toJson(writer, value.qualifyAmount)
        writer.name("disease")
        nullableStringAdapter.toJson(writer, value.disease)
        writer.name("qualifyingDetails")
        nullableStringAdapter.toJson(writer, value.qualifyingDetails)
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
        writer.endObject()
    }
}
