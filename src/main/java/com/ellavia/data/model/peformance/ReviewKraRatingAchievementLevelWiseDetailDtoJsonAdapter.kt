/*
 * Moshi adapter that reads and writes ReviewKraRatingAchievementLevelWiseDetailDto as a flat JSON
 * object of eight fields. fromJson walks the object's keys, decodes each known key through a
 * shared per-type adapter and records in a bit mask which keys were seen. The mask then decides
 * between the plain constructor and a defaults constructor found by reflection, which is cached in
 * constructorRef after its first use. toJson writes the same eight keys in a fixed order.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewKraRatingAchievementLevelWiseDetailDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReviewKraRatingAchievementLevelWiseDetailDto>() {

    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * when branches in fromJson and the mask bits they clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "employeeReviewId",
        "kraRating",
        "kraRatingId",
        "kraRatingLevelWise",
        "levelNumber",
        "remarks",
        "reviewKraId",
        "targetAchievement"
    )
    /**
     * One nullable Int adapter serves all four Int fields, and the Double and String fields below
     * share adapters in the same way.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        setOf<Annotation>(),
        "employeeReviewId"
    )
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        setOf<Annotation>(),
        "kraRating"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        setOf<Annotation>(),
        "remarks"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReviewKraRatingAchievementLevelWiseDetailDto)"
    }

    override fun fromJson(reader: JsonReader): ReviewKraRatingAchievementLevelWiseDetailDto {
        var employeeReviewId: Int? = null
        var kraRating: Double? = null
        var kraRatingId: Int? = null
        var kraRatingLevelWise: Double? = null
        var levelNumber: Int? = null
        var remarks: String? = null
        var reviewKraId: Int? = null
        var targetAchievement: Double? = null

        // All bits are set at the start, and each key read clears its own bit, from bit 0 for
        // employeeReviewId to bit 7 for targetAchievement, so a set bit marks a field absent from
        // the JSON. A key given as explicit null still clears its bit, and a repeated key keeps
        // its last value.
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
                    kraRating = nullableDoubleAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x2.inv()
                }
                2 -> {
                    kraRatingId = nullableIntAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x4.inv()
                }
                3 -> {
                    kraRatingLevelWise = nullableDoubleAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x8.inv()
                }
                4 -> {
                    levelNumber = nullableIntAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x10.inv()
                }
                5 -> {
                    remarks = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x20.inv()
                }
                6 -> {
                    reviewKraId = nullableIntAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x40.inv()
                }
                7 -> {
                    targetAchievement = nullableDoubleAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with the low eight bits cleared, which means every field was present. If only
        // kraRating and remarks arrive, the mask is -1 without 0x22, which is -35, and the
        // defaults path runs.
        if (constructorMask == -256) {
            return ReviewKraRatingAchievementLevelWiseDetailDto(
                employeeReviewId,
                kraRating,
                kraRatingId,
                kraRatingLevelWise,
                levelNumber,
                remarks,
                reviewKraId,
                targetAchievement
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor, looked up once and cached
            val localConstructor: Constructor<ReviewKraRatingAchievementLevelWiseDetailDto> =
                this.constructorRef ?: ReviewKraRatingAchievementLevelWiseDetailDto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing mask tells Kotlin's defaults constructor which parameters to replace
            // with their declared defaults, here all null. The final null fills the marker
            // parameter.
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(
                employeeReviewId,
                kraRating,
                kraRatingId,
                kraRatingLevelWise,
                levelNumber,
                remarks,
                reviewKraId,
                targetAchievement,
                constructorMask,
                null
            ) as ReviewKraRatingAchievementLevelWiseDetailDto
        }
    }

    /**
     * A null value throws rather than writing JSON null. Every field is passed to the writer, and
     * the writer's serializeNulls setting decides whether null fields appear as JSON null or are
     * left out.
     */
    override fun toJson(writer: JsonWriter, value_: ReviewKraRatingAchievementLevelWiseDetailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("employeeReviewId")
        nullableIntAdapter.toJson(writer, value_.employeeReviewId)
        writer.name("kraRating")
        nullableDoubleAdapter.toJson(writer, value_.kraRating)
        writer.name("kraRatingId")
        nullableIntAdapter.toJson(writer, value_.kraRatingId)
        writer.name("kraRatingLevelWise")
        nullableDoubleAdapter.toJson(writer, value_.kraRatingLevelWise)
        writer.name("levelNumber")
        nullableIntAdapter.toJson(writer, value_.levelNumber)
        writer.name("remarks")
        nullableStringAdapter.toJson(writer, value_.remarks)
        writer.name("reviewKraId")
        nullableIntAdapter.toJson(writer, value_.reviewKraId)
        writer.name("targetAchievement")
        nullableDoubleAdapter.toJson(writer, value_.targetAchievement)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<ReviewKraRatingAchievementLevelWiseDetailDto>? = null
}
