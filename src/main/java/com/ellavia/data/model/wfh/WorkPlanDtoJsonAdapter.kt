/*
 * Converts WorkPlanDto to and from a JSON object, field by field. fromJson accepts the names in
 * any order, picks each one by its index in options, decodes it with the nullable Boolean or Int
 * adapter and skips keys it does not know. toJson writes the same six keys in a fixed order every
 * time.
 */
package com.ellavia.data.model.wfh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WorkPlanDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WorkPlanDto>() {

    /**
     * The index of each name here must match its branch in fromJson; for example, "policyId" is 4
     * and "workTypeId" is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isEditLocation",
        "isEditOffice", "isEditShift", "isEditWorkMode", "policyId", "workTypeId")

    /**
     * Uses the boxed Boolean type so a JSON null reads as null; shared by the four isEdit flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEditLocation")

    /**
     * Shared by policyId and workTypeId, so either one may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "policyId")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): WorkPlanDto {
        var isEditLocation: Boolean? = null
        var isEditOffice: Boolean? = null
        var isEditShift: Boolean? = null
        var isEditWorkMode: Boolean? = null
        var policyId: Int? = null
        var workTypeId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isEditLocation = nullableBooleanAdapter.fromJson(reader)
                1 -> isEditOffice = nullableBooleanAdapter.fromJson(reader)
                2 -> isEditShift = nullableBooleanAdapter.fromJson(reader)
                3 -> isEditWorkMode = nullableBooleanAdapter.fromJson(reader)
                4 -> policyId = nullableIntAdapter.fromJson(reader)
                5 -> workTypeId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the value of the unknown key so that the reader stays aligned on the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the DTO is built only once the whole object has been read.
        reader.endObject()
        return WorkPlanDto(
            isEditLocation = isEditLocation,
            isEditOffice = isEditOffice,
            isEditShift = isEditShift,
            isEditWorkMode = isEditWorkMode,
            policyId = policyId,
            workTypeId = workTypeId
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value_: WorkPlanDto?) {
        // This adapter itself rejects null; callers that need to write null must wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEditLocation")
        nullableBooleanAdapter.toJson(writer, value_.isEditLocation)
        writer.name("isEditOffice")
        nullableBooleanAdapter.toJson(writer, value_.isEditOffice)
        writer.name("isEditShift")
        nullableBooleanAdapter.toJson(writer, value_.isEditShift)
        writer.name("isEditWorkMode")
        nullableBooleanAdapter.toJson(writer, value_.isEditWorkMode)
        writer.name("policyId")
        nullableIntAdapter.toJson(writer, value_.policyId)
        writer.name("workTypeId")
        nullableIntAdapter.toJson(writer, value_.workTypeId)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 is only the builder's starting capacity; the text grows past it if needed.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("WorkPlanDto").append(')')
        }
    }
}
