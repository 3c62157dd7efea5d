/*
 * Reads and writes ReviewCompetencyDetailDto as a JSON object with nine named keys. fromJson
 * matches each key against a fixed options table, fills local variables through shared value
 * adapters, and records in a bitmask which keys appeared. When all nine appeared it calls the
 * constructor directly; otherwise it calls the Kotlin defaults constructor by reflection, caching
 * that constructor in a volatile field kept across calls. toJson writes the same nine keys in the
 * same order.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewCompetencyDetailDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReviewCompetencyDetailDto>() {

    /**
     * Order here fixes the index selectName returns, so inserting a key shifts every branch in
     * fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "competencyName",
        "competencyRatingDetails",
        "competencyWeightage",
        "customRatingCodeId",
        "employeeReviewId",
        "finalCompetencyReviewRating",
        "ratingType",
        "reviewCompetencyId",
        "targetDueDate"
    )

    /**
     * Shared by the three String fields: competencyName, ratingType and targetDueDate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "competencyName"
    )

    private val nullableListOfCompetencyRatingDetailDtoAdapter:
            JsonAdapter<List<CompetencyRatingDetailDto>>
            = moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CompetencyRatingDetailDto::class.java
            ),
            emptySet(),
            "competencyRatingDetails"
        )

    /**
     * javaObjectType gives boxed Integer so a JSON null can come back as null; shared by all four
     * Int fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "competencyWeightage"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(),
        "finalCompetencyReviewRating"
    )

    /**
     * Looked up on the first object with missing keys and reused; two threads racing here may each
     * look it up, and one write just replaces the other.
     */
    @Volatile
    private var constructorRef: Constructor<ReviewCompetencyDetailDto>? = null

    override fun fromJson(reader: JsonReader): ReviewCompetencyDetailDto {
        var competencyName: String? = null
        var competencyRatingDetails: List<CompetencyRatingDetailDto>? = null
        var competencyWeightage: Int? = null
        var customRatingCodeId: Int? = null
        var employeeReviewId: Int? = null
        var finalCompetencyReviewRating: Double? = null
        var ratingType: String? = null
        var reviewCompetencyId: Int? = null
        var targetDueDate: String? = null
        // Starts with all 32 bits set; each known key clears its own bit, bit 0 for competencyName
        // up to bit 8 for targetDueDate, even when its value is null. A repeated key overwrites
        // the earlier value and clears the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Gives the index of the name in options, or -1 for a name not listed.
            when (reader.selectName(options)) {
                0 -> {
                    competencyName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000001.inv()
                }
                1 -> {
                    competencyRatingDetails =
                        nullableListOfCompetencyRatingDetailDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000002.inv()
                }
                2 -> {
                    competencyWeightage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000004.inv()
                }
                3 -> {
                    customRatingCodeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000008.inv()
                }
                4 -> {
                    employeeReviewId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000010.inv()
                }
                5 -> {
                    finalCompetencyReviewRating = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000020.inv()
                }
                6 -> {
                    ratingType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000040.inv()
                }
                7 -> {
                    reviewCompetencyId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000080.inv()
                }
                8 -> {
                    targetDueDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Without skipping the value too, the next selectName would sit on a value
                    // instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with the low nine bits cleared, meaning all nine keys were seen.
        // Example: only competencyName and ratingType present leaves -1 with bits 0 and 6 cleared,
        // 0xffffffbe, so the else branch runs.
        if (mask0 == 0xfffffe00.toInt()) {
            // All parameters
            return ReviewCompetencyDetailDto(
                competencyName = competencyName,
                competencyRatingDetails = competencyRatingDetails,
                competencyWeightage = competencyWeightage,
                customRatingCodeId = customRatingCodeId,
                employeeReviewId = employeeReviewId,
                finalCompetencyReviewRating = finalCompetencyReviewRating,
                ratingType = ratingType,
                reviewCompetencyId = reviewCompetencyId,
                targetDueDate = targetDueDate
            )
        } else {
            // Reflection with the constructor with defaults, lazily fetch the constructor.
            val localConstructor = constructorRef
                ?: ReviewCompetencyDetailDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // In the Kotlin defaults constructor a set bit in mask0 means use that parameter's
            // default, so missing keys take their defaults and the values passed for them are
            // ignored; the trailing Int primitive in the lookup is this mask. Every default here
            // is null, so the result holds the same values the direct path would give.
            return localConstructor.newInstance(
                competencyName,
                competencyRatingDetails,
                competencyWeightage,
                customRatingCodeId,
                employeeReviewId,
                finalCompetencyReviewRating,
                ratingType,
                reviewCompetencyId,
                targetDueDate,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Rejects a null value outright; callers that need null written must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ReviewCompetencyDetailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null, in options order; whether null entries
        // reach the output is left to the writer's own settings.
        writer.beginObject()
        writer.name("competencyName")
        nullableStringAdapter.toJson(writer, value_.competencyName)
        writer.name("competencyRatingDetails")
        nullableListOfCompetencyRatingDetailDtoAdapter.toJson(writer, value_.competencyRatingDetails)
        writer.name("competencyWeightage")
        nullableIntAdapter.toJson(writer, value_.competencyWeightage)
        writer.name("customRatingCodeId")
        nullableIntAdapter.toJson(writer, value_.customRatingCodeId)
        writer.name("employeeReviewId")
        nullableIntAdapter.toJson(writer, value_.employeeReviewId)
        writer.name("finalCompetencyReviewRating")
        nullableDoubleAdapter.toJson(writer, value_.finalCompetencyReviewRating)
        writer.name("ratingType")
        nullableStringAdapter.toJson(writer, value_.ratingType)
        writer.name("reviewCompetencyId")
        nullableIntAdapter.toJson(writer, value_.reviewCompetencyId)
        writer.name("targetDueDate")
        nullableStringAdapter.toJson(writer, value_.targetDueDate)
        writer.endObject()
    }

    /**
     * Fixed label returned whenever this adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ReviewCompetencyDetailDto)"
}
