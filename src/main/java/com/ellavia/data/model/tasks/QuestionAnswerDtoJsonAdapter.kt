/*
 * Moshi adapter that turns a JSON object with the keys "answers", "feedId" and "questions" into a
 * QuestionAnswerDto and writes one back out. fromJson reads the keys in any order and skips any
 * other keys. It records in a bitmask which of the three keys it saw. It then builds the object
 * with the plain constructor when all three were present. Otherwise it uses a mask-taking
 * constructor, looked up by reflection and cached in constructorRef, so that absent keys get their
 * declared defaults.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionAnswerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionAnswerDto>() {
    /**
     * The order of these names sets the indices 0, 1 and 2 that selectName returns and that
     * fromJson's when branches match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answers", "feedId", "questions")

    /**
     * One nullable String adapter serves both "answers" and "questions", so a JSON null for either
     * key reads as null rather than failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "answers")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "feedId")

    /**
     * Volatile makes a cached constructor visible to other threads. Threads that race may each
     * look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<QuestionAnswerDto>? = null

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("QuestionAnswerDto").append(')')
    }

    override fun fromJson(reader: JsonReader): QuestionAnswerDto {
        // Each bit still set marks a parameter that was absent and takes its default value.
        var localCat = -1

        var answers: String? = null
        var feedId: Int? = null
        var questions: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name outside the three.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    answers = nullableStringAdapter.fromJson(reader)
                    localCat = localCat and (1 shl 0).inv()
                }
                1 -> {
                    feedId = nullableIntAdapter.fromJson(reader)
                    localCat = localCat and (1 shl 1).inv()
                }
                2 -> {
                    questions = nullableStringAdapter.fromJson(reader)
                    localCat = localCat and (1 shl 2).inv()
                } else -> continue
            }
        }
        reader.endObject()
        // The literal is -8, meaning only bits 0 to 2 are cleared, so all three keys were seen.
        // Example: with only "answers" and "feedId" present, localCat is -1 & ~1 & ~2 = -4. That
        // takes the else branch, with bit 2 telling the constructor to default questions.
        return if (localCat == 0b11111111111111111111111111111000.toInt()) {
            QuestionAnswerDto(
                answers = answers,
                feedId = feedId,
                questions = questions
            )
        } else {
            // The trailing int and DefaultConstructorMarker parameters form the default-argument
            // constructor. Each set bit in the int makes it substitute that parameter's default.
            val localConstructor: Constructor<QuestionAnswerDto> = this.constructorRef
                ?: QuestionAnswerDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                answers,
                feedId,
                questions,
                localCat,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null. Callers needing null output must use
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: QuestionAnswerDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answers")
        nullableStringAdapter.toJson(writer, value_.answers)
        writer.name("feedId")
        nullableIntAdapter.toJson(writer, value_.feedId)
        writer.name("questions")
        nullableStringAdapter.toJson(writer, value_.questions)
        writer.endObject()
    }
}
