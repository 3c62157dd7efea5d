/*
 * Moshi adapter that reads and writes ReviewPeriodDto as a two-key JSON object. fromJson decodes
 * the two known keys, skips all others and tracks in a bit mask which keys appeared. When either
 * key is missing, it builds the object through Kotlin's defaults constructor, which is found by
 * reflection once and kept in constructorRef. toJson writes both keys in a fixed order.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewPeriodDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReviewPeriodDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "employeeReviewId",
        "reviewCyclePeriod"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, setOf(), "employeeReviewId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "reviewCyclePeriod")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReviewPeriodDto)"
    }

    override fun fromJson(reader: JsonReader): ReviewPeriodDto {
        var employeeReviewId: Int? = null
        var reviewCyclePeriod: String? = null

        // Bit 0 stands for employeeReviewId and bit 1 for reviewCyclePeriod. Reading a key clears
        // its bit, even when its value is JSON null.
        var constructorMask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    employeeReviewId = nullableIntAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x1.inv()
                }
                1 -> {
                    reviewCyclePeriod = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with both low bits cleared, so both keys were present. With only
        // employeeReviewId the mask is -2, bit 1 stays set and reviewCyclePeriod gets its default
        // of null.
        if (constructorMask == -4) {
            return ReviewPeriodDto(employeeReviewId, reviewCyclePeriod)
        } else {
            // Some fields were absent: use the synthetic defaults constructor, looked up once and cached
            val localConstructor: Constructor<ReviewPeriodDto> =
                this.constructorRef ?: ReviewPeriodDto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(
                employeeReviewId,
                reviewCyclePeriod,
                constructorMask,
                null
            ) as ReviewPeriodDto
        }
    }

    /**
     * A null value throws. Null fields are passed to the writer, which either drops them or writes
     * them as null according to its serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ReviewPeriodDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("employeeReviewId")
        nullableIntAdapter.toJson(writer, value_.employeeReviewId)
        writer.name("reviewCyclePeriod")
        nullableStringAdapter.toJson(writer, value_.reviewCyclePeriod)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<ReviewPeriodDto>? = null
}
