/*
 * Reads and writes HealthInsuranceDto as a JSON object with Moshi's streaming reader and writer.
 * fromJson matches each property name against a fixed options table and hands the value to one of
 * two shared adapters, one for nullable Int and one for nullable String. It builds the DTO only
 * after the object closes. toJson writes the same thirteen keys in the same order as the table, so
 * the table, the when branches and the write sequence must be changed together.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A Moshi Json Adapter for [HealthInsuranceDto]
 */
class HealthInsuranceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HealthInsuranceDto>() {
    /**
     * selectName returns a name's position in this list, so reordering or inserting an entry
     * shifts the meaning of every numbered branch in fromJson; a name not listed yields -1.
     */
    private val options = JsonReader.Options.of(
        "healthInsuranceId",
        "nomineeName",
        "relationshipId",
        "nomineeDateOfBirth",
        "insuranceCode",
        "sumAssuredAmount",
        "insuranceCompanyName",
        "insuranceCompanyCode",
        "insuranceIssueDate",
        "insuranceValidityPeriod",
        "genderId",
        "relationship",
        "genderDescription"
    )

    /**
     * javaObjectType asks for the boxed Integer adapter, which passes JSON null through as null;
     * this one instance serves all three Int properties, and the trailing name is used only in
     * Moshi's error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "healthInsuranceId")
    /**
     * One String adapter serves all ten string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nomineeName")

    /**
     * Every local starts as null, so a key absent from the JSON leaves its DTO property null. A
     * repeated key keeps its last value, because each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader): HealthInsuranceDto {
        reader.beginObject()
        var healthInsuranceId: Int? = null
        var nomineeName: String? = null
        var relationshipId: Int? = null
        var nomineeDateOfBirth: String? = null
        var insuranceCode: String? = null
        var sumAssuredAmount: String? = null
        var insuranceCompanyName: String? = null
        var insuranceCompanyCode: String? = null
        var insuranceIssueDate: String? = null
        var insuranceValidityPeriod: String? = null
        var genderId: Int? = null
        var relationship: String?=null
        var genderDescription: String?=null

        while (reader.hasNext()) {
            // On a match selectName consumes the name. On -1 the name is still pending, which is
            // why skipName must run before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A value that is not an exact int, such as 12.5 or 3000000000, makes the Int
                // adapter throw JsonDataException, and the whole object fails to parse.
                0 -> healthInsuranceId = nullableIntAdapter.fromJson(reader)
                1 -> nomineeName = nullableStringAdapter.fromJson(reader)
                2 -> relationshipId = nullableIntAdapter.fromJson(reader)
                3 -> nomineeDateOfBirth = nullableStringAdapter.fromJson(reader)
                4 -> insuranceCode = nullableStringAdapter.fromJson(reader)
                5 -> sumAssuredAmount = nullableStringAdapter.fromJson(reader)
                6 -> insuranceCompanyName = nullableStringAdapter.fromJson(reader)
                7 -> insuranceCompanyCode = nullableStringAdapter.fromJson(reader)
                8 -> insuranceIssueDate = nullableStringAdapter.fromJson(reader)
                9 -> insuranceValidityPeriod = nullableStringAdapter.fromJson(reader)
                10 -> genderId = nullableIntAdapter.fromJson(reader)
                11 -> relationship = nullableStringAdapter.fromJson(reader)
                12-> genderDescription = nullableStringAdapter.fromJson(reader)
            }
        }

        // The loop has consumed every name and value pair, so the reader now sits at the closing
        // brace that endObject expects.
        reader.endObject()
        return HealthInsuranceDto(
            healthInsuranceId=healthInsuranceId,
            nomineeName=nomineeName,
            relationshipId=relationshipId,
            nomineeDateOfBirth=nomineeDateOfBirth,
            insuranceCode=insuranceCode,
            sumAssuredAmount=sumAssuredAmount,
            insuranceCompanyName=insuranceCompanyName,
            insuranceCompanyCode=insuranceCompanyCode,
            insuranceIssueDate=insuranceIssueDate,
            insuranceValidityPeriod=insuranceValidityPeriod,
            genderId=genderId,
            relationship = relationship,
            genderDescription = genderDescription,
        )
    }

    /**
     * Every key is written even when its property is null. Whether those null pairs reach the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: HealthInsuranceDto?) {
        // Moshi's nullSafe() wrapper writes JSON null itself, so a wrapped adapter never reaches
        // this throw.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("healthInsuranceId")
        nullableIntAdapter.toJson(writer, value.healthInsuranceId)

        writer.name("nomineeName")
        nullableStringAdapter.toJson(writer, value.nomineeName)

        writer.name("relationshipId")
        nullableIntAdapter.toJson(writer, value.relationshipId)

        writer.name("nomineeDateOfBirth")
        nullableStringAdapter.toJson(writer, value.nomineeDateOfBirth)

        writer.name("insuranceCode")
        nullableStringAdapter.toJson(writer, value.insuranceCode)

        writer.name("sumAssuredAmount")
        nullableStringAdapter.toJson(writer, value.sumAssuredAmount)

        writer.name("insuranceCompanyName")
        nullableStringAdapter.toJson(writer, value.insuranceCompanyName)

        writer.name("insuranceCompanyCode")
        nullableStringAdapter.toJson(writer, value.insuranceCompanyCode)

        writer.name("insuranceIssueDate")
        nullableStringAdapter.toJson(writer, value.insuranceIssueDate)

        writer.name("insuranceValidityPeriod")
        nullableStringAdapter.toJson(writer, value.insuranceValidityPeriod)

        writer.name("genderId")
        nullableIntAdapter.toJson(writer, value.genderId)

        writer.name("relationship")
        nullableStringAdapter.toJson(writer, value.relationship)

        writer.name("genderDescription")
        nullableStringAdapter.toJson(writer, value.genderDescription)
        writer.endObject()
    }

    /**
     * This text is what appears when the adapter is printed, for example in logs or error
     * messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(HealthInsuranceDto)"
}
