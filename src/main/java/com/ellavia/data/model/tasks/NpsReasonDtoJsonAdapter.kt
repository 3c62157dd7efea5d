/*
 * Reads and writes NpsReasonDto as a JSON object with two keys. fromJson fills locals by option
 * index and skips unknown keys. toJson writes both keys in order and rejects a null value.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NpsReasonDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NpsReasonDto>() {
    /**
     * Positions 0 and 1 match the when cases in fromJson, so changing this order means changing
     * those cases too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "feedbackQuestionId",
        "feedbackQuestion"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "feedbackQuestionId"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "feedbackQuestion"
    )

    override fun toString(): String = "GeneratedJsonAdapter(NpsReasonDto)"

    override fun fromJson(reader: JsonReader): NpsReasonDto {
        // No mask is tracked because neither constructor parameter has a default, so a missing key
        // simply passes null.
        var feedbackQuestionId: Int? = null
        var feedbackQuestion: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> feedbackQuestionId = nullableIntAdapter.fromJson(reader)
                1 -> feedbackQuestion = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the unknown name and its value moves the reader on to the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NpsReasonDto(
            feedbackQuestionId = feedbackQuestionId,
            feedbackQuestion = feedbackQuestion
        )
    }

    /**
     * Throws on a null value; wrap this adapter with nullSafe() to allow writing null.
     */
    override fun toJson(writer: JsonWriter, value: NpsReasonDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("feedbackQuestionId")
        nullableIntAdapter.toJson(writer, value.feedbackQuestionId)

        writer.name("feedbackQuestion")
        nullableStringAdapter.toJson(writer, value.feedbackQuestion)

        writer.endObject()
    }
}
