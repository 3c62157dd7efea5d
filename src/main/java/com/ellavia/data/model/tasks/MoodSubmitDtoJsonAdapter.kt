/*
 * Converts MoodSubmitDto to and from a JSON object whose four keys are all required and non-null.
 * fromJson collects values by key in any order, skips unknown keys and builds the DTO once the
 * object closes. toJson writes all four keys in a fixed order. The list adapter hands each element
 * to whatever adapter the supplied Moshi provides for MoodRatingDto.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MoodSubmitDtoJsonAdapter(moshi: Moshi
) : JsonAdapter<MoodSubmitDto>() {

    /**
     * The index order here must match the when branches in fromJson; the Kotlin property reasons
     * is read from reasonDetailsEntity.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ratingId", "comments", 
        "anonymousFeedback", "reasonDetailsEntity")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java, emptySet(), "ratingId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "comments")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java, emptySet(), "anonymousFeedback")

    private val listOfMoodRatingDtoAdapter: JsonAdapter<List<MoodRatingDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            MoodRatingDto::class.java), emptySet(), "reasons")

    override fun fromJson(reader: JsonReader): MoodSubmitDto {
        // Nullable locals let fromJson tell a key that never appeared, which is still null after
        // the loop, apart from one rejected during the loop.
        var ratingId: Int? = null
        var comments: String? = null
        var anonymousFeedback: Boolean? = null
        var reasons: List<MoodRatingDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once through unexpectedNull, which names both the
                // property and the JSON key; a repeated key simply overwrites the earlier value.
                0 -> ratingId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratingId", 
                        "ratingId", reader)
                1 -> comments = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comments", 
                        "comments", reader)
                2 -> anonymousFeedback = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("anonymousFeedback", "anonymousFeedback", reader)
                3 -> reasons = listOfMoodRatingDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasons",
                        "reasonDetailsEntity", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any value still null here came from an absent key, and missingProperty throws for the
        // first such one in argument order, for example ratingId before comments.
        return MoodSubmitDto(
            ratingId = ratingId ?: throw Util.missingProperty("ratingId", "ratingId", reader),
            comments = comments ?: throw Util.missingProperty("comments", "comments", reader),
            anonymousFeedback = anonymousFeedback ?: throw Util.missingProperty("anonymousFeedback",
                    "anonymousFeedback", reader),
            reasons = reasons ?: throw Util.missingProperty("reasons", "reasonDetailsEntity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MoodSubmitDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ratingId")
        intAdapter.toJson(writer, value_.ratingId)
        writer.name("comments")
        stringAdapter.toJson(writer, value_.comments)
        writer.name("anonymousFeedback")
        booleanAdapter.toJson(writer, value_.anonymousFeedback)
        writer.name("reasonDetailsEntity")
        listOfMoodRatingDtoAdapter.toJson(writer, value_.reasons)
        writer.endObject()
    }

    /**
     * 35 is only the builder's initial capacity; the result is
     * GeneratedJsonAdapter(MoodSubmitDto).
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("MoodSubmitDto").append(')')
        }
}
