/*
 * Reads and writes AllowProjectDto as a JSON object, matching five known keys against a name table
 * and using two shared Moshi adapters for nullable Boolean and Int values. fromJson collects each
 * value into a local while walking the object and builds the DTO only after the object closes.
 * toJson writes all five keys in a fixed order.
 */
package com.ellavia.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AllowProjectDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AllowProjectDto>() {
    /**
     * A name's position in this table is the index that fromJson's when branches match, so
     * reordering names here means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "allowProjectInOnDuty",
      "isDocumentRequiredForOnDuty",
      "isDocumentRequiredForAttendanceRegularization",
      "isShorterLeaveDeductionAllowed",
      "checkInCheckoutPolicyId",
    )

    /**
     * One adapter serves all four Boolean fields, and the boxed Java type lets it read and write
     * JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowProjectInOnDuty")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "checkInCheckoutPolicyId")

    override fun toString(): String = "GeneratedJsonAdapter(AllowProjectDto)"

    override fun fromJson(reader: JsonReader): AllowProjectDto {
        // Locals start as null, so a key absent from the input leaves that field null in the DTO.
        var allowProjectInOnDuty: Boolean? = null
        var isDocumentRequiredForOnDuty: Boolean? = null
        var isDocumentRequiredForAttendanceRegularization: Boolean? = null
        var isShorterLeaveDeductionAllowed: Boolean? = null
        var checkInCheckoutPolicyId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice in the input, it is read again and the last value wins.
            when (reader.selectName(options)) {
                0 -> allowProjectInOnDuty = nullableBooleanAdapter.fromJson(reader)
                1 -> isDocumentRequiredForOnDuty = nullableBooleanAdapter.fromJson(reader)
                2 -> isDocumentRequiredForAttendanceRegularization = nullableBooleanAdapter.fromJson(reader)
                3 -> isShorterLeaveDeductionAllowed = nullableBooleanAdapter.fromJson(reader)
                4 -> checkInCheckoutPolicyId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Skipping both the name and its value keeps the reader positioned on the next
                  // member, whatever the unknown value's type.
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The DTO is created only after endObject succeeds, so malformed input throws before any
        // object is returned.
        return AllowProjectDto(
            allowProjectInOnDuty,
            isDocumentRequiredForOnDuty,
            isDocumentRequiredForAttendanceRegularization,
            isShorterLeaveDeductionAllowed,
            checkInCheckoutPolicyId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AllowProjectDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowProjectInOnDuty")
        nullableBooleanAdapter.toJson(writer, value_.allowProjectInOnDuty)
        writer.name("isDocumentRequiredForOnDuty")
        nullableBooleanAdapter.toJson(writer, value_.isDocumentRequiredForOnDuty)
        writer.name("isDocumentRequiredForAttendanceRegularization")
        nullableBooleanAdapter.toJson(writer, value_.isDocumentRequiredForAttendanceRegularization)
        writer.name("isShorterLeaveDeductionAllowed")
        nullableBooleanAdapter.toJson(writer, value_.isShorterLeaveDeductionAllowed)
        writer.name("checkInCheckoutPolicyId")
        nullableIntAdapter.toJson(writer, value_.checkInCheckoutPolicyId)
        writer.endObject()
    }
}
