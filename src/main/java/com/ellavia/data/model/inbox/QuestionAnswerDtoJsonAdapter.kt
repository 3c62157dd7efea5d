/*
 * Reads and writes QuestionAnswerDto as a JSON object with three keys, handing each value to an
 * adapter obtained from the given Moshi instance. fromJson records in a bit mask which keys it
 * met. When all three appeared it calls the plain constructor. Otherwise it passes the mask to the
 * Kotlin defaults constructor, which is looked up by reflection and cached in constructorRef.
 * toJson writes the same three keys in a fixed order and rejects a null object.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionAnswerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionAnswerDto>() {
    /**
     * The index of each name in this list is what selectName returns in fromJson, so this order
     * must match the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("objectiveTypeAnswer", "rating", "subjectiveAnswer")
    private val nullableListOfObjectiveTypeAnswerDtoAdapter: JsonAdapter<List<ObjectiveTypeAnswerDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ObjectiveTypeAnswerDto::class.java
            ),
            emptySet(),
            "objectiveTypeAnswer"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "rating"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "subjectiveAnswer"
    )

    @Volatile
    private var constructorRef: Constructor<QuestionAnswerDto>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(QuestionAnswerDto)"
    }

    override fun fromJson(reader: JsonReader): QuestionAnswerDto {
        var objectiveTypeAnswer: List<ObjectiveTypeAnswerDto>? = null
        var rating: Int? = null
        var subjectiveAnswer: String? = null
        // Starts with every bit set. Bits 0, 1 and 2 are cleared when objectiveTypeAnswer, rating
        // and subjectiveAnswer are read, even if the value read is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a nested array or object whole, so the loop resumes
                    // at the next key.
                    reader.skipValue()
                }
                0 -> {
                    objectiveTypeAnswer = this.nullableListOfObjectiveTypeAnswerDtoAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    rating = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2.inv())
                }
                2 -> {
                    subjectiveAnswer = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with its low three bits cleared, which means all three keys were
        // present.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return QuestionAnswerDto(
                objectiveTypeAnswer = objectiveTypeAnswer,
                rating = rating,
                subjectiveAnswer = subjectiveAnswer
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<QuestionAnswerDto> =
                this.constructorRef ?: QuestionAnswerDto::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace with their
            // declared defaults. For example, if only rating was present, the mask is 0xfffffffd,
            // so bits 0 and 2 stay set and objectiveTypeAnswer and subjectiveAnswer take their
            // default of null. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                objectiveTypeAnswer,
                rating,
                subjectiveAnswer,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: QuestionAnswerDto?) {
        // A null object is refused here; callers that need null output wrap this adapter with
        // nullSafe(), which handles null before it reaches this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("objectiveTypeAnswer")
        this.nullableListOfObjectiveTypeAnswerDtoAdapter.toJson(
            writer,
            value_.objectiveTypeAnswer
        )
        writer.name("rating")
        this.nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("subjectiveAnswer")
        this.nullableStringAdapter.toJson(writer, value_.subjectiveAnswer)
        writer.endObject()
    }
}
