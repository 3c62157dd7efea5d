/*
 * Reads and writes FeedbackTemplateDetailsDto as a JSON object through Moshi. Delegate adapters
 * are fetched once from the Moshi instance at construction, and fields of the same type share one.
 * fromJson matches each key by its index in options, collects the values into locals and builds
 * the DTO once the object closes. toJson writes all eight names in a fixed order.
 */
package com.ellavia.data.model.goals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeedbackTemplateDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedbackTemplateDetailsDto>() {

    /**
     * The order of these names fixes the indexes that the when branches in fromJson match on.
     * Adding or reordering a name means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "feedbackId", "feedbackName", "feedbackSectionList", "feedbackTypeId", "isActive", "isAllowToCalculateThreeSixtyOverallRating", "isAllowToEditThreeSixtyOverallRating", "threeSixtyRatingScale"
    )

    /**
     * Shared by feedbackId, feedbackTypeId and threeSixtyRatingScale; the boxed Integer type
     * allows a null result.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "feedbackId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "feedbackName")

    /**
     * Built for the parameterized List<FeedbackSectionDto> type, so each element goes through
     * whatever adapter Moshi resolves for FeedbackSectionDto.
     */
    private val nullableListOfFeedbackSectionDtoAdapter: JsonAdapter<List<FeedbackSectionDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FeedbackSectionDto::class.java), emptySet(), "feedbackSectionList")

    /**
     * Shared by the three Boolean fields.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    override fun toString(): String = "GeneratedJsonAdapter(${"FeedbackTemplateDetailsDto"})"

    override fun fromJson(reader: JsonReader): FeedbackTemplateDetailsDto {
        // Locals start as null, so a key absent from the JSON leaves its DTO field null. A key
        // that appears twice keeps its last value.
        var feedbackId: Int? = null
        var feedbackName: String? = null
        var feedbackSectionList: List<FeedbackSectionDto>? = null
        var feedbackTypeId: Int? = null
        var isActive: Boolean? = null
        var isAllowToCalculateThreeSixtyOverallRating: Boolean? = null
        var isAllowToEditThreeSixtyOverallRating: Boolean? = null
        var threeSixtyRatingScale: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the next key in options, or -1 when the key is not
            // listed there.
            when (reader.selectName(options)) {
                0 -> feedbackId = nullableIntAdapter.fromJson(reader)
                1 -> feedbackName = nullableStringAdapter.fromJson(reader)
                2 -> feedbackSectionList = nullableListOfFeedbackSectionDtoAdapter.fromJson(reader)
                3 -> feedbackTypeId = nullableIntAdapter.fromJson(reader)
                4 -> isActive = nullableBooleanAdapter.fromJson(reader)
                5 -> isAllowToCalculateThreeSixtyOverallRating = nullableBooleanAdapter.fromJson(reader)
                6 -> isAllowToEditThreeSixtyOverallRating = nullableBooleanAdapter.fromJson(reader)
                7 -> threeSixtyRatingScale = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value must be skipped, or the next
                    // selectName would land on the leftover value.
                    reader.skipValue()
                }
            }
        }
        // The loop has consumed every key by this point, so the reader is at the closing brace
        // that endObject expects.
        reader.endObject()
        return FeedbackTemplateDetailsDto(
            feedbackId = feedbackId,
            feedbackName = feedbackName,
            feedbackSectionList = feedbackSectionList,
            feedbackTypeId = feedbackTypeId,
            isActive = isActive,
            isAllowToCalculateThreeSixtyOverallRating = isAllowToCalculateThreeSixtyOverallRating,
            isAllowToEditThreeSixtyOverallRating = isAllowToEditThreeSixtyOverallRating,
            threeSixtyRatingScale = threeSixtyRatingScale
        )
    }

    /**
     * A null DTO is refused here, so callers that may pass null need the nullSafe wrapper the
     * message names.
     */
    override fun toJson(writer: JsonWriter, value_: FeedbackTemplateDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // For a null field the delegate adapter writes a null value. The writer keeps that key or
        // drops it according to its serializeNulls setting.
        writer.beginObject()
        writer.name("feedbackId")
        nullableIntAdapter.toJson(writer, value_.feedbackId)
        writer.name("feedbackName")
        nullableStringAdapter.toJson(writer, value_.feedbackName)
        writer.name("feedbackSectionList")
        nullableListOfFeedbackSectionDtoAdapter.toJson(writer, value_.feedbackSectionList)
        writer.name("feedbackTypeId")
        nullableIntAdapter.toJson(writer, value_.feedbackTypeId)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("isAllowToCalculateThreeSixtyOverallRating")
        nullableBooleanAdapter.toJson(writer, value_.isAllowToCalculateThreeSixtyOverallRating)
        writer.name("isAllowToEditThreeSixtyOverallRating")
        nullableBooleanAdapter.toJson(writer, value_.isAllowToEditThreeSixtyOverallRating)
        writer.name("threeSixtyRatingScale")
        nullableIntAdapter.toJson(writer, value_.threeSixtyRatingScale)
        writer.endObject()
    }
}
