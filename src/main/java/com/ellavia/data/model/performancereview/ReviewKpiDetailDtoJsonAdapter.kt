/*
 * Reads and writes ReviewKpiDetailDto as a JSON object with Moshi. fromJson walks the object's
 * keys and matches each against options by index. It decodes the value with one of four shared
 * delegate adapters and clears that field's bit in mask0. After the object ends, the mask chooses
 * the constructor: the primary one when all twelve keys were seen, otherwise the Kotlin defaults
 * constructor, which is found by reflection once and cached in constructorRef. toJson writes the
 * same twelve keys back in the same fixed order.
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
 * ADAPTER FOR [ReviewKpiDetailDto]
 */
class ReviewKpiDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewKpiDetailDto>() {

    /**
     * Each name's position is the index selectName returns. This order must stay in step with the
     * when branches and mask bits in fromJson, where index n clears bit n.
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
     * One adapter serves all five Int fields. Int's javaObjectType is the boxed Integer, so the
     * field can carry null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "customRatingCodeId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "kpiName")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "kpiTarget")
    /**
     * Types.newParameterizedType builds List<ReviewKraKpiRatingDetailDto> at runtime, so Moshi
     * supplies a list adapter whose elements go through the element DTO's own adapter.
     */
    private val nullableListOfReviewKraKpiRatingDetailDtoAdapter:
            JsonAdapter<List<ReviewKraKpiRatingDetailDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, ReviewKraKpiRatingDetailDto::class.java
            ),
            emptySet(), "reviewKraKpiRatingDetails"
        )

    @Volatile
    private var constructorRef: Constructor<ReviewKpiDetailDto>? = null
    override fun toString(): String = "GeneratedJsonAdapter(ReviewKpiDetailDto)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ReviewKpiDetailDto? {
        return reader.run {
            var result: ReviewKpiDetailDto? = null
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
            // Starts with all 32 bits set. Bit n stands for options index n and is cleared when
            // that key is read, so a bit still set marks a parameter that takes its default.
            var mask0 = -1
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        customRatingCodeId = nullableIntAdapter.fromJson(reader)
                        // Clears bit 0 only. A key whose value is JSON null still clears its bit,
                        // so an explicit null and a missing key both end as null but reach it
                        // through different constructors.
                        mask0 = mask0 and 0xFFFFFFFE.toInt()
                    }
                    1 -> {
                        employeeReviewId = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0xFFFFFFFD.toInt()
                    }
                    2 -> {
                        kpiName = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xFFFFFFFB.toInt()
                    }
                    3 -> {
                        kpiTarget = nullableDoubleAdapter.fromJson(reader)
                        mask0 = mask0 and 0xFFFFFFF7.toInt()
                    }
                    4 -> {
                        kpiWeightage = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0xFFFFFFEF.toInt()
                    }
                    5 -> {
                        ratingType = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xFFFFFFDF.toInt()
                    }
                    6 -> {
                        reviewKpiId = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0xFFFFFFBF.toInt()
                    }
                    7 -> {
                        reviewKraId = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0xFFFFFF7F.toInt()
                    }
                    8 -> {
                        reviewKraKpiRatingDetails =
                            nullableListOfReviewKraKpiRatingDetailDtoAdapter.fromJson(reader)
                        mask0 = mask0 and 0xFFFFFEFF.toInt()
                    }
                    9 -> {
                        targetDueDate = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xFFFFFDFF.toInt()
                    }
                    10 -> {
                        uomId = nullableIntAdapter.fromJson(reader)
                        mask0 = mask0 and 0xFFFFFBFF.toInt()
                    }
                    11 -> {
                        uomName = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0xFFFFF7FF.toInt()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // selectName returned -1 because the name is not in options. The name and
                        // its whole value, nested or not, are skipped so extra fields do not fail
                        // the parse.
                        skipValue()
                    }
                }
            }
            endObject()
            // 0xFFFFF000 has exactly bits 0 to 11 clear, which happens only when all twelve keys
            // were read. For example, if only uomName is missing, bit 11 stays set, mask0 is
            // 0xFFFFF800, and control falls through to the defaults constructor.
            if (mask0 == 0xFFFFF000.toInt()) {
                result = ReviewKpiDetailDto(
                    customRatingCodeId = customRatingCodeId,
                    employeeReviewId = employeeReviewId,
                    kpiName = kpiName,
                    kpiTarget = kpiTarget,
                    kpiWeightage = kpiWeightage,
                    ratingType = ratingType,
                    reviewKpiId = reviewKpiId,
                    reviewKraId = reviewKraId,
                    reviewKraKpiRatingDetails = reviewKraKpiRatingDetails,
                    targetDueDate = targetDueDate,
                    uomId = uomId,
                    uomName = uomName
                )
                return result
            }
            // The signature is the twelve property types plus an Int bit mask and the
            // DefaultConstructorMarker that Kotlin adds to a constructor with default values. A
            // set bit makes that parameter take its default instead of the passed value.
            val localConstructor: Constructor<ReviewKpiDetailDto> = constructorRef
                ?: ReviewKpiDetailDto::class.java.getDeclaredConstructor(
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
                ).also {
                    constructorRef = it
                }
            // mask0 is passed unchanged, and bits above 11 match no parameter. The marker argument
            // is always null.
            return localConstructor.newInstance(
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
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written in options order. Null properties go to the delegate adapters like any
     * other value, so whether they appear as null depends on the writer's settings.
     */
    override fun toJson(writer: JsonWriter, value_: ReviewKpiDetailDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("customRatingCodeId")
            nullableIntAdapter.toJson(writer, value_.customRatingCodeId)
            name("employeeReviewId")
            nullableIntAdapter.toJson(writer, value_.employeeReviewId)
            name("kpiName")
            nullableStringAdapter.toJson(writer, value_.kpiName)
            name("kpiTarget")
            nullableDoubleAdapter.toJson(writer, value_.kpiTarget)
            name("kpiWeightage")
            nullableIntAdapter.toJson(writer, value_.kpiWeightage)
            name("ratingType")
            nullableStringAdapter.toJson(writer, value_.ratingType)
            name("reviewKpiId")
            nullableIntAdapter.toJson(writer, value_.reviewKpiId)
            name("reviewKraId")
            nullableIntAdapter.toJson(writer, value_.reviewKraId)
            name("reviewKraKpiRatingDetails")
            nullableListOfReviewKraKpiRatingDetailDtoAdapter.toJson(
                writer, value_.reviewKraKpiRatingDetails
            )
            name("targetDueDate")
            nullableStringAdapter.toJson(writer, value_.targetDueDate)
            name("uomId")
            nullableIntAdapter.toJson(writer, value_.uomId)
            name("uomName")
            nullableStringAdapter.toJson(writer, value_.uomName)
            endObject()
        }
    }
}
