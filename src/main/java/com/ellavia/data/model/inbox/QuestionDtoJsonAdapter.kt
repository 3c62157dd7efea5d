/*
 * Reads and writes QuestionDto as a JSON object with five keys. fromJson collects each recognised
 * key into a local, skips every other key and builds the DTO after the closing brace. toJson emits
 * all five keys in declaration order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuestionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "answer",
        "knockout",
        "question",
        "questionId",
        "questionType"
    )

    /**
     * Shared by answer, question and questionType, since all three are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "answer"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "knockout"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "questionId"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(QuestionDto)"
    }

    override fun fromJson(reader: JsonReader): QuestionDto {
        var answer: String? = null
        var knockout: Boolean? = null
        var question: String? = null
        var questionId: Int? = null
        var questionType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index in options of a matched key, or -1 for a key not in
            // that list.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> answer = this.nullableStringAdapter.fromJson(reader)
                1 -> knockout = this.nullableBooleanAdapter.fromJson(reader)
                2 -> question = this.nullableStringAdapter.fromJson(reader)
                3 -> questionId = this.nullableIntAdapter.fromJson(reader)
                4 -> questionType = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No bit mask is needed because the constructor has no defaults: a missing key and an
        // explicit null both arrive as null. If a key repeats, the last value read wins.
        return QuestionDto(
            answer = answer,
            knockout = knockout,
            question = question,
            questionId = questionId,
            questionType = questionType
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuestionDto?) {
        // A null object throws; callers that want null output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answer")
        this.nullableStringAdapter.toJson(writer, value_.answer)
        writer.name("knockout")
        this.nullableBooleanAdapter.toJson(writer, value_.knockout)
        writer.name("question")
        this.nullableStringAdapter.toJson(writer, value_.question)
        writer.name("questionId")
        this.nullableIntAdapter.toJson(writer, value_.questionId)
        writer.name("questionType")
        this.nullableStringAdapter.toJson(writer, value_.questionType)
        writer.endObject()
    }
}
