/*
 * Converts ReviewCompetencyDetailDto to and from JSON through Moshi. fromJson walks the object's
 * keys and matches each one against a fixed options table. It reads each value with one of four
 * delegate adapters built once from the Moshi instance, and records in a bit mask which keys
 * appeared. If all nine keys were seen, it calls the primary constructor. Otherwise it uses the
 * Kotlin default-arguments constructor, which it looks up by reflection and caches. toJson writes
 * all nine properties in a fixed order through the same delegates.
 */
package com.ellavia.data.model.performancereview

import com.ellavia.data.model.peformance.CompetencyRatingDetailDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewCompetencyDetailDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReviewCompetencyDetailDto>() {

    /**
     * The position of each name is the index that selectName returns. This order must match the
     * when branches in fromJson and the mask bits they clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("competencyName",
        "competencyRatingDetails", "competencyWeightage", "customRatingCodeId", "employeeReviewId",
        "finalCompetencyReviewRating", "ratingType", "reviewCompetencyId", "targetDueDate")

    /**
     * One String adapter is shared by competencyName, ratingType and targetDueDate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "competencyName")

    private val nullableListOfCompetencyRatingDetailDtoAdapter:
            JsonAdapter<List<CompetencyRatingDetailDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CompetencyRatingDetailDto::class.java), emptySet(), "competencyRatingDetails")

    /**
     * javaObjectType requests the boxed Integer adapter rather than the primitive int one, so a
     * JSON null can be held. This one adapter serves all four Int properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "competencyWeightage")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "finalCompetencyReviewRating")

    override fun toString(): String = "GeneratedJsonAdapter(ReviewCompetencyDetailDto)"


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

        // Starts with all 32 bits set. Branch n clears bit n, so a cleared bit means that key was
        // present in the JSON, even when its value was null.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    competencyName = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0. Later branches follow the same pattern; for example, branch 8
                    // ANDs with 0xfffffeff to clear bit 8 (value 256).
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    competencyRatingDetails =
                        nullableListOfCompetencyRatingDetailDtoAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    competencyWeightage = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    customRatingCodeId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    employeeReviewId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    finalCompetencyReviewRating = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    ratingType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    reviewCompetencyId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    targetDueDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with its low nine bits cleared, which happens only when all nine keys
        // appeared. If, say, only competencyName and targetDueDate arrived, mask is 0xfffffefe and
        // the reflective path below runs.
        return if (mask == 0xfffffe00.toInt()) {
            ReviewCompetencyDetailDto(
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
            var constructor = constructorRef
            if (constructor == null) {
                // Looks up the synthetic constructor that Kotlin emits for default arguments. It
                // takes the nine property types, then an int mask marking which parameters take
                // their defaults, then a marker parameter.
                constructor = ReviewCompetencyDetailDto::class.java
                    .getDeclaredConstructor(String::class.java, List::class.java,
                        java.lang.Integer::class.java, java.lang.Integer::class.java,
                        java.lang.Integer::class.java, java.lang.Double::class.java, String::class
                            .java, java.lang.Integer::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = constructor
            }

            // Set bits in mask make the constructor use the declared default of null for absent
            // keys. The trailing null fills the marker slot.
            constructor.newInstance(competencyName, competencyRatingDetails, competencyWeightage,
                customRatingCodeId, employeeReviewId, finalCompetencyReviewRating, ratingType,
                reviewCompetencyId, targetDueDate, mask, null)

        }
    }

    override fun toJson(writer: JsonWriter, value_: ReviewCompetencyDetailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null ones, in the same order as the options table.
        // Whether null entries actually appear in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("competencyName")
        nullableStringAdapter.toJson(writer, value_.competencyName)
        writer.name("competencyRatingDetails")
        nullableListOfCompetencyRatingDetailDtoAdapter.toJson(writer,
            value_.competencyRatingDetails)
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
}
