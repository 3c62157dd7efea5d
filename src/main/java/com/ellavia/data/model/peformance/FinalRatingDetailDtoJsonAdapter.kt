/*
 * Reads a JSON object with two optional keys into a FinalRatingDetailDto and writes it back.
 * fromJson passes each known value to a nested adapter and records in a bitmask which keys
 * appeared. The mask picks either the plain constructor or the Kotlin defaults constructor, which
 * is found by reflection once and cached in constructorRef. toJson writes both keys in a fixed
 * order.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FinalRatingDetailDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FinalRatingDetailDto>() {

    /**
     * selectName returns indices in this order, so the order must match the when branches and mask
     * bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("performanceRatingDetails",
        "reviewRatingDetails")

    private val nullablePerformanceRatingDetailsDtoAdapter:
            JsonAdapter<PerformanceRatingDetailsDto?> = moshi.adapter(PerformanceRatingDetailsDto::class.java,
        emptySet(), "performanceRatingDetails")

    private val nullableListOfReviewRatingDetailDtoAdapter:
            JsonAdapter<List<ReviewRatingDetailDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ReviewRatingDetailDto::class.java), emptySet(), "reviewRatingDetails")

    @Volatile
    private var constructorRef: Constructor<FinalRatingDetailDto>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("FinalRatingDetailDto").append(')')
    }

    override fun fromJson(reader: JsonReader): FinalRatingDetailDto {
        var performanceRatingDetails: PerformanceRatingDetailsDto? = null
        var reviewRatingDetails: List<ReviewRatingDetailDto>? = null
        // All bits start set. Reading a key clears its bit even when the value is JSON null, so an
        // explicit null is kept and not replaced by a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    performanceRatingDetails = nullablePerformanceRatingDetailsDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    reviewRatingDetails = nullableListOfReviewRatingDetailDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // When both keys are seen, the mask is 0xfffffffc. With only "performanceRatingDetails" it
        // is 0xfffffffe: bit 1 stays set, so the defaults constructor takes reviewRatingDetails
        // from the class's default.
        if (mask0 == 0xfffffffc.toInt()) {
            return FinalRatingDetailDto(performanceRatingDetails, reviewRatingDetails)
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructorRef = constructorRef ?:
            FinalRatingDetailDto::class.java.getDeclaredConstructor(PerformanceRatingDetailsDto::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The mask and a null marker fill the two trailing parameters of the defaults
            // constructor.
            return constructorRef.newInstance(performanceRatingDetails, reviewRatingDetails, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FinalRatingDetailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("performanceRatingDetails")
        nullablePerformanceRatingDetailsDtoAdapter.toJson(writer, value_.performanceRatingDetails)
        writer.name("reviewRatingDetails")
        nullableListOfReviewRatingDetailDtoAdapter.toJson(writer, value_.reviewRatingDetails)
        writer.endObject()
    }
}
