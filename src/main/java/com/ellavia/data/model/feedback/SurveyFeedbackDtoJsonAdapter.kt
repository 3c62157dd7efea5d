/*
 * Reads and writes SurveyFeedbackDto as a JSON object with Moshi. The constructor looks up one
 * child adapter per field type from the given Moshi instance. fromJson matches each key against a
 * fixed name table, keeps the values in locals and then builds the DTO. toJson writes the six keys
 * in that same order. employeeDetails is the only field that must be present and non-null; every
 * other field may be absent or null.
 */
package com.ellavia.data.model.feedback

import com.ellavia.data.model.inbox.EmployeeDetailsDto
import com.ellavia.data.model.inbox.FeedbackDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SurveyFeedbackDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SurveyFeedbackDto>() {

    /**
     * selectName returns a key's position in this list, so the order here must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "actionId", "comments", "confidentialityMessage", "employeeDetails", "feedbackAnswer",
        "requestId"
    )

    /**
     * Shared by actionId and requestId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "actionId"
    )

    /**
     * Shared by comments and confidentialityMessage.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.javaObjectType,
        emptySet(), "comments"
    )

    /**
     * Typed as non-null: a null result from it is rejected in fromJson.
     */
    private val employeeDetailsDtoAdapter: JsonAdapter<EmployeeDetailsDto> = moshi.adapter(
        EmployeeDetailsDto::class.java,
        emptySet(), "employeeDetails"
    )

    private val nullableListOfFeedbackDtoAdapter: JsonAdapter<List<FeedbackDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, FeedbackDto::class.java),
            emptySet(), "feedbackAnswer"
        )

    @Suppress("UNCHECKED_CAST", "LocalVariableName")
    override fun fromJson(reader: JsonReader): SurveyFeedbackDto {
        // Each local stays null until its key is read, and a repeated key overwrites the earlier
        // value.
        var actionId: Int? = null
        var comments: String? = null
        var confidentialityMessage: String? = null
        var employeeDetails: EmployeeDetailsDto? = null
        var feedbackAnswer: List<FeedbackDto>? = null
        var requestId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> actionId = nullableIntAdapter.fromJson(reader)
                1 -> comments = nullableStringAdapter.fromJson(reader)
                2 -> confidentialityMessage = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for employeeDetails fails here with a JsonDataException.
                3 -> employeeDetails = employeeDetailsDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("employeeDetails", "employeeDetails", reader)
                4 -> feedbackAnswer = nullableListOfFeedbackDtoAdapter.fromJson(reader)
                5 -> requestId = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If employeeDetails never appeared, this fails as a missing property. The other fields
        // pass through as null, so {"employeeDetails":{…}} alone yields five null fields.
        return SurveyFeedbackDto(
            actionId = actionId,
            comments = comments,
            confidentialityMessage = confidentialityMessage,
            employeeDetails = employeeDetails ?: throw Util.missingProperty(
                "employeeDetails", "employeeDetails", reader
            ),
            feedbackAnswer = feedbackAnswer,
            requestId = requestId
        )
    }


    /**
     * A null DTO is rejected, but null fields inside it are passed on to the nullable child
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value_: SurveyFeedbackDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is written, even when its value is null, in the same order as the options
        // table.
        writer.beginObject()
        writer.name("actionId")
        nullableIntAdapter.toJson(writer, value_.actionId)
        writer.name("comments")
        nullableStringAdapter.toJson(writer, value_.comments)
        writer.name("confidentialityMessage")
        nullableStringAdapter.toJson(writer, value_.confidentialityMessage)
        writer.name("employeeDetails")
        employeeDetailsDtoAdapter.toJson(writer, value_.employeeDetails)
        writer.name("feedbackAnswer")
        nullableListOfFeedbackDtoAdapter.toJson(writer, value_.feedbackAnswer)
        writer.name("requestId")
        nullableIntAdapter.toJson(writer, value_.requestId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SurveyFeedbackDto)"
}
