/*
 * Reads and writes PerformanceReviewKraDetailsDto as a JSON object with three keys, handing each
 * value to an adapter fetched once from the given Moshi. fromJson walks the object's keys, stores
 * each known value in a local and clears one bit of mask0 per key seen. It then builds the DTO
 * either directly or through the reflective defaults constructor, which it caches in
 * constructorRef. toJson writes the same three keys in a fixed order.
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
 * @see PerformanceReviewKraDetailsDto
 */
class PerformanceReviewKraDetailsDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PerformanceReviewKraDetailsDto>() {
    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("reviewKpiDetails", "reviewKraBasicDetails",
            "reviewKraRatingAchievementLevelWiseDetails")

    private val nullableListOfReviewKpiDetailDtoAdapter:
            JsonAdapter<List<ReviewKpiDetailDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReviewKpiDetailDto::class.java),
            emptySet(), "reviewKpiDetails")

    private val nullableReviewKraBasicDetailsDtoAdapter:
            JsonAdapter<ReviewKraBasicDetailsDto?> =
        moshi.adapter(ReviewKraBasicDetailsDto::class.java, emptySet(), "reviewKraBasicDetails")

    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "reviewKraRatingAchievementLevelWiseDetails")

    @Volatile
    private var constructorRef: Constructor<PerformanceReviewKraDetailsDto>? = null

    override fun fromJson(reader: JsonReader):
            PerformanceReviewKraDetailsDto? {
        reader.beginObject()
        var reviewKpiDetails: List<ReviewKpiDetailDto>? = null
        var reviewKraBasicDetails: ReviewKraBasicDetailsDto? = null
        var reviewKraRatingAchievementLevelWiseDetails: List<Any>? = null
        // Every bit starts at 1. Bits 0, 1 and 2 are cleared when their key is read, even if its
        // value is JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reviewKpiDetails =
                        nullableListOfReviewKpiDetailDtoAdapter.fromJson(reader)
                    mask0 = mask0.and(0x0000_0001.inv())
                }
                1 -> {
                    reviewKraBasicDetails =
                        nullableReviewKraBasicDetailsDtoAdapter.fromJson(reader)
                    mask0 = mask0.and(0x0000_0002.inv())
                }
                2 -> {
                    reviewKraRatingAchievementLevelWiseDetails =
                        nullableListOfAnyAdapter.fromJson(reader)
                    mask0 = mask0.and(0x0000_0004.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared, so every key appeared and the plain
        // constructor gets each value as read. If only reviewKpiDetails is present, mask0 is
        // 0xfffffffe, and bits 1 and 2 tell the defaults constructor to use the declared null
        // defaults for the other two fields.
        return if (mask0 == 0xffff_fff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PerformanceReviewKraDetailsDto(
                reviewKpiDetails = reviewKpiDetails,
                reviewKraBasicDetails = reviewKraBasicDetails,
                reviewKraRatingAchievementLevelWiseDetails =
                    reviewKraRatingAchievementLevelWiseDetails
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor marked with [DefaultConstructorMarker]
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PerformanceReviewKraDetailsDto> =
                this.constructorRef
                    ?: PerformanceReviewKraDetailsDto::class.java.getDeclaredConstructor(
                        List::class.java, ReviewKraBasicDetailsDto::class.java,
                        List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the parameter types passed to getDeclaredConstructor: the three
            // fields, then the int mask, then the marker slot.
            localConstructor.newInstance(
                reviewKpiDetails,
                reviewKraBasicDetails,
                reviewKraRatingAchievementLevelWiseDetails,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PerformanceReviewKraDetailsDto?) {
        // A null DTO is rejected rather than written as JSON null; callers that need that must use
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written each time, in the same order as options, and a null field is handed
        // to its adapter as null.
        writer.beginObject()
        writer.name("reviewKpiDetails")
        nullableListOfReviewKpiDetailDtoAdapter.toJson(writer, value_.reviewKpiDetails)
        writer.name("reviewKraBasicDetails")
        nullableReviewKraBasicDetailsDtoAdapter.toJson(writer, value_.reviewKraBasicDetails)
        writer.name("reviewKraRatingAchievementLevelWiseDetails")
        nullableListOfAnyAdapter.toJson(writer,
                value_.reviewKraRatingAchievementLevelWiseDetails)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"PerformanceReviewKraDetailsDto"})"
}
