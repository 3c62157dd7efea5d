/*
 * Converts CounterDto to and from JSON using Moshi's streaming reader and writer. fromJson walks
 * the object once, matching each key against a fixed option list and reading it through one shared
 * nullable Int adapter. For every key it meets, it clears a bit in a mask, and that mask then
 * decides which constructor builds the result. toJson writes the four keys in a fixed order.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CounterDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CounterDto>() {

    /**
     * The order of these options sets the indices that selectName returns, from 0 for
     * feedbackCount to 3 for reviewCount. The when branches below depend on exactly this order.
     */
    private val options = JsonReader.Options.of("feedbackCount",
            "initiativeCount", "oneOnOneCount", "reviewCount")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "feedbackCount")

    @Volatile
    private var constructorRef: Constructor<CounterDto>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CounterDto").append(')') }

    override fun fromJson(reader: JsonReader): CounterDto {
        var initiativeCount: Int? = null
        var feedbackCount: Int? = null
        var oneOnOneCount: Int? = null
        var reviewCount: Int? = null
        // The mask starts with all bits set. Bits 0 to 3 stand for the four constructor
        // parameters, and each is cleared once its key has been read, even when the value is null.
        var i = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    feedbackCount = this.nullableIntAdapter.fromJson(reader)
                    i = i and 1.inv()
                }
                1 -> {
                    initiativeCount = this.nullableIntAdapter.fromJson(reader)
                    i = i and 2.inv()
                }
                2 -> {
                    oneOnOneCount = this.nullableIntAdapter.fromJson(reader)
                    i = i and 4.inv()
                }
                3 -> {
                    reviewCount = this.nullableIntAdapter.fromJson(reader)
                    i = i and 8.inv()
                }
                -1 -> {
                    // For an unknown key, selectName returns -1 without consuming the name, so
                    // both the name and its value must be skipped. Extra fields from the server
                    // are ignored rather than failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all four keys are present, -1 has its low four bits cleared and becomes -16, so the
        // plain constructor is called.
        if (i == -16) return CounterDto(feedbackCount, initiativeCount, oneOnOneCount, reviewCount)

        // Otherwise, Kotlin's default-arguments constructor is looked up once and cached in
        // constructorRef. A set bit in the mask tells it to use that parameter's default. For
        // example, if only feedbackCount arrives, the mask is -2, so the other three counts take
        // their null defaults.
        return (this.constructorRef
            ?: CounterDto::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }).newInstance(feedbackCount, initiativeCount, oneOnOneCount, reviewCount, i,null)
    }

    override fun toJson(writer: JsonWriter, value_: CounterDto?) {
        // A null value here is rejected. A null field is still handed to the nullable adapter, and
        // whether its key is written depends on the writer's serializeNulls setting.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("feedbackCount")
        this.nullableIntAdapter.toJson(writer, value_.feedbackCount)
        writer.name("initiativeCount")
        this.nullableIntAdapter.toJson(writer, value_.initiativeCount)
        writer.name("oneOnOneCount")
        this.nullableIntAdapter.toJson(writer, value_.oneOnOneCount)
        writer.name("reviewCount")
        this.nullableIntAdapter.toJson(writer, value_.reviewCount)
        writer.endObject()
    }

}
