/*
 * Reads and writes PerformanceReviewKraScaleRatingDto as a JSON object with scaleRatingDetails and
 * scaleValue, each handled by an adapter fetched once from the given Moshi. fromJson gathers the
 * values into locals and tracks in mask0 which keys appeared. It then calls the plain constructor
 * when both keys appeared and the cached reflective defaults constructor otherwise. toJson writes
 * both keys in the same order.
 */
package com.ellavia.data.model.performancereview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see PerformanceReviewKraScaleRatingDto
 */
class PerformanceReviewKraScaleRatingDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PerformanceReviewKraScaleRatingDto>() {
    /**
     * Index 0 and 1 here are the values selectName returns, so they must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scaleRatingDetails",
            "scaleValue")

    private val nullableListOfScaleRatingDetailDtoAdapter:
            JsonAdapter<List<ScaleRatingDetailDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ScaleRatingDetailDto::class.java),
            emptySet(), "scaleRatingDetails")

    /**
     * The boxed Integer type is used rather than int, so that a JSON null scaleValue reads as
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "scaleValue")

    @Volatile
    private var constructorRef: Constructor<PerformanceReviewKraScaleRatingDto>? = null

    override fun fromJson(reader: JsonReader): PerformanceReviewKraScaleRatingDto? {
        reader.beginObject()
        var scaleRatingDetails: List<ScaleRatingDetailDto>? = null
        var scaleValue: Int? = null
        // Bit 0 tracks scaleRatingDetails and bit 1 tracks scaleValue. A bit is cleared once its
        // key is read, whatever the value, null included.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    scaleRatingDetails =
                        nullableListOfScaleRatingDetailDtoAdapter.fromJson(reader)
                    mask0 = mask0.and(0x0000_0001.inv())
                }
                1 -> {
                    scaleValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0.and(0x0000_0002.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has both low bits cleared, meaning both keys appeared. If only scaleValue was
        // sent, mask0 is 0xfffffffe, and its set bit 0 makes the defaults constructor use the null
        // default for scaleRatingDetails.
        return if (mask0 == 0xffff_fffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PerformanceReviewKraScaleRatingDto(
                scaleRatingDetails = scaleRatingDetails,
                scaleValue = scaleValue
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor marked with [DefaultConstructorMarker]
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PerformanceReviewKraScaleRatingDto> =
                this.constructorRef
                    ?: PerformanceReviewKraScaleRatingDto::class.java.getDeclaredConstructor(
                        List::class.java, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // Arguments match the looked-up signature: both fields, then the int mask, then null
            // for the marker slot. The constructor is kept in constructorRef after the first
            // lookup.
            localConstructor.newInstance(
                scaleRatingDetails,
                scaleValue,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * Throws on a null DTO instead of writing JSON null; wrap the adapter with nullSafe() for
     * that.
     */
    override fun toJson(writer: JsonWriter, value_: PerformanceReviewKraScaleRatingDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scaleRatingDetails")
        nullableListOfScaleRatingDetailDtoAdapter.toJson(writer, value_.scaleRatingDetails)
        writer.name("scaleValue")
        nullableIntAdapter.toJson(writer, value_.scaleValue)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"PerformanceReviewKraScaleRatingDto"})"
}
