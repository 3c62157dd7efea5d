/*
 * Reads and writes ReviewKeyResultAreaDetailDto as a JSON object with Moshi. fromJson matches each
 * key against a fixed name table, hands the value to a nested adapter and records which keys
 * appeared in a bit mask. That mask then chooses between the plain constructor and a reflected
 * default-arguments constructor. toJson writes the three fields in a fixed order through the same
 * nested adapters, which are built once from the Moshi instance passed in.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewKeyResultAreaDetailDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReviewKeyResultAreaDetailDto>() {

    /**
     * The order here sets the selectName results handled in fromJson: 0 is reviewKpiDetails, 1 is
     * reviewKraBasicDetails and 2 is the level-wise list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reviewKpiDetails", "reviewKraBasicDetails",
        "reviewKraRatingAchievementLevelWiseDetails")

    private val nullableListOfReviewKpiDetailDtoAdapter: JsonAdapter<List<ReviewKpiDetailDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReviewKpiDetailDto::class.java), emptySet(), "reviewKpiDetails")

    private val nullableReviewKraBasicDetailsDtoAdapter: JsonAdapter<ReviewKraBasicDetailsDto?> =
        moshi.adapter(ReviewKraBasicDetailsDto::class.java, emptySet(), "reviewKraBasicDetails")

    private val nullableListOfReviewKraRatingAchievementLevelWiseDetailDtoAdapter:
            JsonAdapter<List<ReviewKraRatingAchievementLevelWiseDetailDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ReviewKraRatingAchievementLevelWiseDetailDto::class.java), emptySet(), "reviewKraRatingAchievementLevelWiseDetails")

    /**
     * Caches the reflected constructor across calls so the lookup runs once. If two threads race,
     * each looks it up and one result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ReviewKeyResultAreaDetailDto>? = null

    override fun fromJson(reader: JsonReader): ReviewKeyResultAreaDetailDto {
        var reviewKpiDetails: List<ReviewKpiDetailDto>? = null
        var reviewKraBasicDetails: ReviewKraBasicDetailsDto? = null
        var reviewKraRatingAchievementLevelWiseDetails: List<ReviewKraRatingAchievementLevelWiseDetailDto>? = null
        // Starts with every bit set. Each key read clears its own bit (1, 2 or 4), so a bit still
        // set means that property takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the table return -1, and both name and value are skipped, so
                    // extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still counts as present: it clears the bit and stores
                    // null.
                    reviewKpiDetails = nullableListOfReviewKpiDetailDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    reviewKraBasicDetails = nullableReviewKraBasicDetailsDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    reviewKraRatingAchievementLevelWiseDetails =
                            nullableListOfReviewKraRatingAchievementLevelWiseDetailDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // All three fields were present, so no defaults are needed.
        if (mask0 == -8) {
            return ReviewKeyResultAreaDetailDto(
                reviewKpiDetails,
                reviewKraBasicDetails,
                reviewKraRatingAchievementLevelWiseDetails
            )
        }
        // Reached only when at least one key was missing. For example, if only reviewKpiDetails is
        // present the mask is -2 (bits 2 and 4 set), so the constructor fills the other two
        // properties from their declared defaults. Its signature is the three properties plus the
        // int mask and the marker type.
        val localConstructor: Constructor<ReviewKeyResultAreaDetailDto> = this.constructorRef ?:
        ReviewKeyResultAreaDetailDto::class.java.getDeclaredConstructor(
            List::class.java,
            ReviewKraBasicDetailsDto::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            reviewKpiDetails,
            reviewKraBasicDetails,
            reviewKraRatingAchievementLevelWiseDetails,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReviewKeyResultAreaDetailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property name is written even when its value is null, and the nested adapters
        // decide how that null is emitted.
        writer.beginObject()
        writer.name("reviewKpiDetails")
        nullableListOfReviewKpiDetailDtoAdapter.toJson(writer, value_.reviewKpiDetails)
        writer.name("reviewKraBasicDetails")
        nullableReviewKraBasicDetailsDtoAdapter.toJson(writer, value_.reviewKraBasicDetails)
        writer.name("reviewKraRatingAchievementLevelWiseDetails")
        nullableListOfReviewKraRatingAchievementLevelWiseDetailDtoAdapter.toJson(writer,
            value_.reviewKraRatingAchievementLevelWiseDetails)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReviewKeyResultAreaDetailDto)"
}
