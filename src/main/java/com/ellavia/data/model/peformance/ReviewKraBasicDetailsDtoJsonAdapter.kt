/*
 * Reads and writes ReviewKraBasicDetailsDto as a JSON object through Moshi. When reading, each key
 * is matched against a fixed name table, its value goes to the Int, Double or String adapter built
 * once in the constructor, and unknown keys are skipped. When writing, all eight keys are emitted
 * in one fixed order through the same adapters.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReviewKraBasicDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewKraBasicDetailsDto>() {
    /**
     * The index of each name here must match the branches in fromJson, because selectName returns
     * the position of the matched key. For example, groupName gives 4 and reviewKraId gives 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("employeeId",
            "employeeReviewId", "finalKraReviewRating", "groupId", "groupName", "kraName",
            "kraWeightage", "reviewKraId")

    /**
     * The boxed Integer type lets a JSON null read back as null. This one adapter is shared by all
     * five Int fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "employeeId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "finalKraReviewRating")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "groupName")

    override fun toString(): String = "GeneratedJsonAdapter(ReviewKraBasicDetailsDto)"

    /**
     * Every field starts as null, so a key absent from the JSON leaves that field null. A key that
     * appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ReviewKraBasicDetailsDto {
        var employeeId: Int? = null
        var employeeReviewId: Int? = null
        var finalKraReviewRating: Double? = null
        var groupId: Int? = null
        var groupName: String? = null
        var kraName: String? = null
        var kraWeightage: Int? = null
        var reviewKraId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> employeeId = this.nullableIntAdapter.fromJson(reader)
                1 -> employeeReviewId = this.nullableIntAdapter.fromJson(reader)
                2 -> finalKraReviewRating = this.nullableDoubleAdapter.fromJson(reader)
                3 -> groupId = this.nullableIntAdapter.fromJson(reader)
                4 -> groupName = this.nullableStringAdapter.fromJson(reader)
                5 -> kraName = this.nullableStringAdapter.fromJson(reader)
                6 -> kraWeightage = this.nullableIntAdapter.fromJson(reader)
                7 -> reviewKraId = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // -1 means the key is not in options. Both the name and its value must be
                    // consumed, or the next loop pass would start in the middle of this pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This is reached only once hasNext is false, that is, after every pair in the object has
        // been consumed.
        reader.endObject()
        return ReviewKraBasicDetailsDto(
                employeeId = employeeId,
                employeeReviewId = employeeReviewId,
                finalKraReviewRating = finalKraReviewRating,
                groupId = groupId,
                groupName = groupName,
                kraName = kraName,
                kraWeightage = kraWeightage,
                reviewKraId = reviewKraId
        )
    }

    /**
     * A null DTO throws instead of writing a JSON null. The message directs callers to nullSafe,
     * which handles null before this method is called.
     */
    override fun toJson(writer: JsonWriter, value: ReviewKraBasicDetailsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields still go through their nullable adapters under their key. Whether "key":
        // null actually appears depends on the writer's serializeNulls setting.
        writer.name("employeeId")
        this.nullableIntAdapter.toJson(writer, value.employeeId)
        writer.name("employeeReviewId")
        this.nullableIntAdapter.toJson(writer, value.employeeReviewId)
        writer.name("finalKraReviewRating")
        this.nullableDoubleAdapter.toJson(writer, value.finalKraReviewRating)
        writer.name("groupId")
        this.nullableIntAdapter.toJson(writer, value.groupId)
        writer.name("groupName")
        this.nullableStringAdapter.toJson(writer, value.groupName)
        writer.name("kraName")
        this.nullableStringAdapter.toJson(writer, value.kraName)
        writer.name("kraWeightage")
        this.nullableIntAdapter.toJson(writer, value.kraWeightage)
        writer.name("reviewKraId")
        this.nullableIntAdapter.toJson(writer, value.reviewKraId)
        writer.endObject()
    }
}
