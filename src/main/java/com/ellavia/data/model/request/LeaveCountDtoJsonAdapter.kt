/*
 * Converts between JSON objects and LeaveCountDto by matching each of twelve keys to a constructor
 * field. On construction it fetches one delegate adapter per boxed type from the supplied Moshi.
 * fromJson collects values into local nullable variables while it scans the object, then builds
 * the DTO once the object closes. toJson writes every key in a fixed order and passes null values
 * to the same delegates.
 */
package com.ellavia.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LeaveCountDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LeaveCountDto>() {
    /**
     * Each key's position in this list is the index that selectName returns, so the when branches
     * in fromJson depend on this exact order. Inserting or reordering a key means renumbering
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isDocumentRequired",
        "isExceptionFlow",
        "isPolicyMissing",
        "isRosterMissing",
        "leaveCount",
        "leaveIsInvalid",
        "leavePolicy",
        "weekOffPolicyMissing",
        "compOffDates",
        "isOptionalDocumentRequired",
        "documentsRequiredDays",
        "continuousTakenLeave",
    )

    /**
     * Asking for the boxed javaObjectType gives a nullable Boolean adapter, so a JSON null reads
     * as null instead of failing as a primitive would. The seven boolean fields all share this
     * adapter, and the string argument only names the field in lookup errors.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDocumentRequired")

    /**
     * Shared by the three Double fields (leaveCount, documentsRequiredDays and
     * continuousTakenLeave), so a JSON number such as 1.5 reads as 1.5.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "leaveCount")

    /**
     * Reads leavePolicy only. Moshi's int reading rejects a fractional number such as 2.5 with a
     * JsonDataException rather than truncating it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "leavePolicy")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "compOffDates")

    /**
     * Keys may arrive in any order. A repeated key overwrites the earlier value, because each
     * branch simply reassigns its local, and an absent key leaves its local null.
     */
    override fun fromJson(reader: JsonReader): LeaveCountDto {
        var isDocumentRequired: Boolean? = null
        var isExceptionFlow: Boolean? = null
        var isPolicyMissing: Boolean? = null
        var isRosterMissing: Boolean? = null
        var leaveCount: Double? = null
        var leaveIsInvalid: Boolean? = null
        var leavePolicy: Int? = null
        var weekOffPolicyMissing: Boolean? = null
        var compOffDates: String? = null
        var isOptionalDocumentRequired: Boolean? = null
        var documentsRequiredDays: Double? = null
        var continuousTakenLeave: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1 when
            // the name is not in the list.
            when (reader.selectName(options)) {
                0 -> isDocumentRequired = nullableBooleanAdapter.fromJson(reader)
                1 -> isExceptionFlow = nullableBooleanAdapter.fromJson(reader)
                2 -> isPolicyMissing = nullableBooleanAdapter.fromJson(reader)
                3 -> isRosterMissing = nullableBooleanAdapter.fromJson(reader)
                4 -> leaveCount = nullableDoubleAdapter.fromJson(reader)
                5 -> leaveIsInvalid = nullableBooleanAdapter.fromJson(reader)
                6 -> leavePolicy = nullableIntAdapter.fromJson(reader)
                7 -> weekOffPolicyMissing = nullableBooleanAdapter.fromJson(reader)
                8 -> compOffDates = nullableStringAdapter.fromJson(reader)
                9 -> isOptionalDocumentRequired = nullableBooleanAdapter.fromJson(reader)
                10 -> documentsRequiredDays = nullableDoubleAdapter.fromJson(reader)
                11 -> continuousTakenLeave = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped. skipName consumes the unmatched name and skipValue
                    // discards its value, including nested objects or arrays, so extra fields in
                    // the input do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The loop ends only when hasNext is false, so the reader is at the closing brace that
        // endObject expects.
        reader.endObject()
        return LeaveCountDto(
            isDocumentRequired = isDocumentRequired,
            isExceptionFlow = isExceptionFlow,
            isPolicyMissing = isPolicyMissing,
            isRosterMissing = isRosterMissing,
            leaveCount = leaveCount,
            leaveIsInvalid = leaveIsInvalid,
            leavePolicy = leavePolicy,
            weekOffPolicyMissing = weekOffPolicyMissing,
            compOffDates = compOffDates,
            isOptionalDocumentRequired = isOptionalDocumentRequired,
            documentsRequiredDays = documentsRequiredDays,
            continuousTakenLeave = continuousTakenLeave,
        )
    }

    /**
     * A null DTO throws a NullPointerException, and callers who want a null written must wrap the
     * adapter with nullSafe. Null field values are allowed: whether their keys appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LeaveCountDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isDocumentRequired")
        nullableBooleanAdapter.toJson(writer, value_.isDocumentRequired)
        writer.name("isExceptionFlow")
        nullableBooleanAdapter.toJson(writer, value_.isExceptionFlow)
        writer.name("isPolicyMissing")
        nullableBooleanAdapter.toJson(writer, value_.isPolicyMissing)
        writer.name("isRosterMissing")
        nullableBooleanAdapter.toJson(writer, value_.isRosterMissing)
        writer.name("leaveCount")
        nullableDoubleAdapter.toJson(writer, value_.leaveCount)
        writer.name("leaveIsInvalid")
        nullableBooleanAdapter.toJson(writer, value_.leaveIsInvalid)
        writer.name("leavePolicy")
        nullableIntAdapter.toJson(writer, value_.leavePolicy)
        writer.name("weekOffPolicyMissing")
        nullableBooleanAdapter.toJson(writer, value_.weekOffPolicyMissing)
        writer.name("compOffDates")
        nullableStringAdapter.toJson(writer, value_.compOffDates)
        writer.name("isOptionalDocumentRequired")
        nullableBooleanAdapter.toJson(writer, value_.isOptionalDocumentRequired)
        writer.name("documentsRequiredDays")
        nullableDoubleAdapter.toJson(writer, value_.documentsRequiredDays)
        writer.name("continuousTakenLeave")
        nullableDoubleAdapter.toJson(writer, value_.continuousTakenLeave)
        writer.endObject()
    }

    /**
     * Identifies this adapter when it is printed, for example in debugging output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(LeaveCountDto)"
}
