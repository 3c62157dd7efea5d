/*
 * Reads and writes ReviewKpiDetailDto as a JSON object through Moshi. fromJson matches each
 * property name against a fixed options table and decodes the value with one of four shared
 * nullable adapters. It also clears that property's bit in a mask, and it skips unknown names.
 * When all twelve names were seen, it calls the primary constructor directly. Otherwise it calls
 * the Kotlin defaults constructor, which it looks up once by reflection and caches, and passes the
 * mask so unseen properties take their declared defaults. toJson writes the same twelve properties
 * in the same order through the same adapters.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewKpiDetailDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReviewKpiDetailDto>() {

    /**
     * The position of each name here is the index selectName returns in fromJson, and that index
     * also picks the property's mask bit. Reordering names therefore means changing the when
     * branches and the bit shifts together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "customRatingCodeId",
        "employeeReviewId",
        "kpiName",
        "kpiTarget",
        "kpiWeightage",
        "ratingType",
        "reviewKpiId",
        "reviewKraId",
        "reviewKraKpiRatingDetails",
        "targetDueDate",
        "uomId",
        "uomName"
    )

    /**
     * This one adapter serves all five Int properties. Using the boxed Integer type lets a JSON
     * null decode to null, and the last argument only labels the property in Moshi's error
     * messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "customRatingCodeId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "kpiName"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "kpiTarget"
    )

    /**
     * Built from a parameterized List type so that Moshi resolves an element adapter for
     * ReviewKraKpiRatingDetailDto.
     */
    private val nullableListOfReviewKraKpiRatingDetailDtoAdapter:
        JsonAdapter<List<ReviewKraKpiRatingDetailDto>?> = moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ReviewKraKpiRatingDetailDto::class.java
            ),
            emptySet(),
            "reviewKraKpiRatingDetails"
        )

    @Volatile
    private var constructorRef: Constructor<ReviewKpiDetailDto>? = null

    override fun fromJson(reader: JsonReader): ReviewKpiDetailDto {
        // Each cleared bit marks a field that was present in the JSON
        var mask = -1

        var customRatingCodeId: Int? = null
        var employeeReviewId: Int? = null
        var kpiName: String? = null
        var kpiTarget: Double? = null
        var kpiWeightage: Int? = null
        var ratingType: String? = null
        var reviewKpiId: Int? = null
        var reviewKraId: Int? = null
        var reviewKraKpiRatingDetails: List<ReviewKraKpiRatingDetailDto>? = null
        var targetDueDate: String? = null
        var uomId: Int? = null
        var uomName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for any other
            // name.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised name is dropped together with its value, so the reader is
                    // left at the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null still counts as present, because the bit is cleared even when the
                // adapter returns null. An explicit null is therefore passed on as null and does
                // not fall back to the declared default.
                0 -> {
                    customRatingCodeId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    employeeReviewId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }

                2 -> {
                    kpiName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }

                3 -> {
                    kpiTarget = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }

                4 -> {
                    kpiWeightage = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }

                5 -> {
                    ratingType = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }

                6 -> {
                    reviewKpiId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }

                7 -> {
                    reviewKraId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }

                8 -> {
                    reviewKraKpiRatingDetails =
                        nullableListOfReviewKraKpiRatingDetailDtoAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }

                9 -> {
                    targetDueDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }

                10 -> {
                    uomId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }

                11 -> {
                    uomName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }
            }
        }
        reader.endObject()

        // -4096 is -1 with bits 0 to 11 cleared, meaning all twelve properties were seen. For
        // example, if only uomName is absent, bit 11 stays set and mask is -4096 + 2048 = -2048,
        // which takes the else branch.
        if (mask == -4096) {
            return ReviewKpiDetailDto(
                customRatingCodeId,
                employeeReviewId,
                kpiName,
                kpiTarget,
                kpiWeightage,
                ratingType,
                reviewKpiId,
                reviewKraId,
                reviewKraKpiRatingDetails,
                targetDueDate,
                uomId,
                uomName
            )
        } else {
            // Missing fields: use the synthetic defaults constructor with the mask
            var ctor = constructorRef
            // The parameter types mirror the twelve properties in declaration order, then an int
            // for the mask, then the marker type that sets the defaults constructor apart from the
            // primary one. Any change to the data class's properties has to be mirrored here.
            if (ctor == null) {
                ctor = ReviewKpiDetailDto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = ctor
            }

            // Each set bit in mask tells the constructor to replace that argument with its
            // declared default, and the trailing null fills the marker parameter.
            return ctor.newInstance(
                customRatingCodeId,
                employeeReviewId,
                kpiName,
                kpiTarget,
                kpiWeightage,
                ratingType,
                reviewKpiId,
                reviewKraId,
                reviewKraKpiRatingDetails,
                targetDueDate,
                uomId,
                uomName,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ReviewKpiDetailDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All twelve names are written in options order. Null values are handed to the nullable
        // adapters, so whether a null property appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()

        writer.name("customRatingCodeId")
        nullableIntAdapter.toJson(writer, value.customRatingCodeId)

        writer.name("employeeReviewId")
        nullableIntAdapter.toJson(writer, value.employeeReviewId)

        writer.name("kpiName")
        nullableStringAdapter.toJson(writer, value.kpiName)

        writer.name("kpiTarget")
        nullableDoubleAdapter.toJson(writer, value.kpiTarget)

        writer.name("kpiWeightage")
        nullableIntAdapter.toJson(writer, value.kpiWeightage)

        writer.name("ratingType")
        nullableStringAdapter.toJson(writer, value.ratingType)

        writer.name("reviewKpiId")
        nullableIntAdapter.toJson(writer, value.reviewKpiId)

        writer.name("reviewKraId")
        nullableIntAdapter.toJson(writer, value.reviewKraId)

        writer.name("reviewKraKpiRatingDetails")
        nullableListOfReviewKraKpiRatingDetailDtoAdapter.toJson(
            writer,
            value.reviewKraKpiRatingDetails
        )

        writer.name("targetDueDate")
        nullableStringAdapter.toJson(writer, value.targetDueDate)

        writer.name("uomId")
        nullableIntAdapter.toJson(writer, value.uomId)

        writer.name("uomName")
        nullableStringAdapter.toJson(writer, value.uomName)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReviewKpiDetailDto)"
    }
}
