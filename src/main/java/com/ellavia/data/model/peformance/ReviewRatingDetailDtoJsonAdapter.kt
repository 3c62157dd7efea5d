/*
 * Reads and writes ReviewRatingDetailDto as a flat JSON object with Moshi. fromJson matches each
 * key against a fixed name table, decodes its value into a local with one of three per-type
 * delegate adapters, and builds the DTO once the object closes. toJson writes all thirteen
 * properties back in a fixed order through the same delegates. The delegates are looked up once
 * from the Moshi instance at construction and are shared by both directions.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReviewRatingDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewRatingDetailDto>() {
    /**
     * Each name's position in this list is the index that selectName returns, so the order must
     * match the branches in fromJson; reordering it would put values into the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "competencyRating",
            "competencyScore",
            "displayReview",
            "employeeId",
            "employeeReviewId",
            "finalReviewRating",
            "reviewCycleEndPeriod",
            "reviewCyclePeriod",
            "reviewCycleStartPeriod",
            "reviewRating",
            "reviewScore",
            "scaleDescription",
            "scaleName",
        )

    /**
     * Asks for the boxed Double type so null can be carried; the last argument only labels lookup
     * errors, and this one adapter serves all five Double properties.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "competencyRating",
        )

    /**
     * Shared by all five String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "displayReview",
        )

    /**
     * The boxed Integer type lets null through; both id properties share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "employeeId",
        )

    /**
     * Keys may come in any order. A key absent from the object leaves its property null, and a key
     * seen twice keeps the later value.
     */
    override fun fromJson(reader: JsonReader): ReviewRatingDetailDto {
        var competencyRating: Double? = null
        var competencyScore: Double? = null
        var displayReview: String? = null
        var employeeId: Int? = null
        var employeeReviewId: Int? = null
        var finalReviewRating: Double? = null
        var reviewCycleEndPeriod: String? = null
        var reviewCyclePeriod: String? = null
        var reviewCycleStartPeriod: String? = null
        var reviewRating: Double? = null
        var reviewScore: Double? = null
        var scaleDescription: String? = null
        var scaleName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> competencyRating = nullableDoubleAdapter.fromJson(reader)
                1 -> competencyScore = nullableDoubleAdapter.fromJson(reader)
                2 -> displayReview = nullableStringAdapter.fromJson(reader)
                3 -> employeeId = nullableIntAdapter.fromJson(reader)
                4 -> employeeReviewId = nullableIntAdapter.fromJson(reader)
                5 -> finalReviewRating = nullableDoubleAdapter.fromJson(reader)
                6 -> reviewCycleEndPeriod = nullableStringAdapter.fromJson(reader)
                7 -> reviewCyclePeriod = nullableStringAdapter.fromJson(reader)
                8 -> reviewCycleStartPeriod = nullableStringAdapter.fromJson(reader)
                9 -> reviewRating = nullableDoubleAdapter.fromJson(reader)
                10 -> reviewScore = nullableDoubleAdapter.fromJson(reader)
                11 -> scaleDescription = nullableStringAdapter.fromJson(reader)
                12 -> scaleName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched name, and skipValue then
                    // consumes its whole value, including nested objects or arrays, so the loop
                    // resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace after the last name, leaving the reader positioned just past
        // this object.
        reader.endObject()
        return ReviewRatingDetailDto(
            competencyRating = competencyRating,
            competencyScore = competencyScore,
            displayReview = displayReview,
            employeeId = employeeId,
            employeeReviewId = employeeReviewId,
            finalReviewRating = finalReviewRating,
            reviewCycleEndPeriod = reviewCycleEndPeriod,
            reviewCyclePeriod = reviewCyclePeriod,
            reviewCycleStartPeriod = reviewCycleStartPeriod,
            reviewRating = reviewRating,
            reviewScore = reviewScore,
            scaleDescription = scaleDescription,
            scaleName = scaleName,
        )
    }

    /**
     * Every property is written, including null ones; whether a null-valued name actually appears
     * in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ReviewRatingDetailDto?) {
        // A null DTO is rejected instead of being written as JSON null; callers that need that
        // behaviour must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("competencyRating")
        nullableDoubleAdapter.toJson(writer, value.competencyRating)
        writer.name("competencyScore")
        nullableDoubleAdapter.toJson(writer, value.competencyScore)
        writer.name("displayReview")
        nullableStringAdapter.toJson(writer, value.displayReview)
        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value.employeeId)
        writer.name("employeeReviewId")
        nullableIntAdapter.toJson(writer, value.employeeReviewId)
        writer.name("finalReviewRating")
        nullableDoubleAdapter.toJson(writer, value.finalReviewRating)
        writer.name("reviewCycleEndPeriod")
        nullableStringAdapter.toJson(writer, value.reviewCycleEndPeriod)
        writer.name("reviewCyclePeriod")
        nullableStringAdapter.toJson(writer, value.reviewCyclePeriod)
        writer.name("reviewCycleStartPeriod")
        nullableStringAdapter.toJson(writer, value.reviewCycleStartPeriod)
        writer.name("reviewRating")
        nullableDoubleAdapter.toJson(writer, value.reviewRating)
        writer.name("reviewScore")
        nullableDoubleAdapter.toJson(writer, value.reviewScore)
        writer.name("scaleDescription")
        nullableStringAdapter.toJson(writer, value.scaleDescription)
        writer.name("scaleName")
        nullableStringAdapter.toJson(writer, value.scaleName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReviewRatingDetailDto)"
}
