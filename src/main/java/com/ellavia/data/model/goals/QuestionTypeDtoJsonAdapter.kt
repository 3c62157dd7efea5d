/*
 * Converts QuestionTypeDto to and from JSON objects with Moshi, using one shared String adapter
 * for its two nullable keys, questionTypeCode and questionTypeName. fromJson records in a bitmask
 * which keys appeared, then uses it to pick the plain constructor or a cached reflective defaults
 * constructor. toJson writes both keys back in order.
 */
package com.ellavia.data.model.goals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionTypeDtoJsonAdapter(moshi: Moshi): JsonAdapter<QuestionTypeDto>() {
    /**
     * Each name's index here is its branch number and mask bit in fromJson, so both must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("questionTypeCode", 
            "questionTypeName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "questionTypeCode")

    @Volatile
    private var constructorRef: Constructor<QuestionTypeDto>? = null

    override fun fromJson(reader: JsonReader): QuestionTypeDto {
        var mask0 = -1
        var questionTypeCode = null as String?
            

        var questionTypeName = null as String?
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    questionTypeCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    questionTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys appeared. If only questionTypeCode
        // is present, mask0 is -2 and the else branch runs, so questionTypeName takes its declared
        // default of null.
        return if (mask0 == -4) {
            
            QuestionTypeDto(
                questionTypeCode = questionTypeCode,
                questionTypeName = questionTypeName
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Finds the synthetic defaults constructor: both String parameters, then the Int
                // bitmask and the marker. It is cached in constructorRef after the first lookup.
                localConstructor = QuestionTypeDto::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            localConstructor.newInstance(
                questionTypeCode, // 0
                questionTypeName, // 1
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null value; otherwise writes both keys, passing null strings to the adapter
     * instead of omitting them here.
     */
    override fun toJson(writer: JsonWriter, value_: QuestionTypeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questionTypeCode")
        nullableStringAdapter.toJson(writer, value_.questionTypeCode)
        writer.name("questionTypeName")
        nullableStringAdapter.toJson(writer, value_.questionTypeName)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(
            capacity = 33 + "GeneratedJsonAdapter(".length + ")".length + 
                "QuestionTypeDto".length
        ) {
                append("GeneratedJsonAdapter(").append("QuestionTypeDto").append(')')
            }
}
