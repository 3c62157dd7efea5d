/*
 * Reads and writes ReviewKraBasicDetailsDto as a JSON object. fromJson matches each name against a
 * fixed options list and decodes its value with one of three shared nullable adapters. For each
 * field it sees, it clears one bit in a mask. That mask then chooses between the plain constructor
 * and a defaults constructor that is found by reflection and cached. toJson writes the same eight
 * names in the same order.
 */
package com.ellavia.data.model.performancereview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ReviewKraBasicDetailsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReviewKraBasicDetailsDto>() {

    /**
     * selectName returns a name's index in this list, or -1 if the name is not in it, and that
     * index picks the branch in fromJson. The order here must match the when cases.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("employeeId", "employeeReviewId", "finalKraReviewRating", "groupId",
                "groupName", "kraName", "kraWeightage", "reviewKraId")

    /**
     * Shared by all five Int? fields, just as the Double and String adapters below serve the
     * rating and the two name fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "employeeId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(),
            "finalKraReviewRating")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "groupName")

    /**
     * Holds the defaults constructor once it has been found. Volatile makes one thread's stored
     * value visible to others, and threads racing on the first lookup only find the same
     * constructor twice.
     */
    @Volatile
    private var constructorRef: Constructor<ReviewKraBasicDetailsDto>? = null

    override fun fromJson(reader: JsonReader): ReviewKraBasicDetailsDto {
        var employeeId: Int? = null
        var employeeReviewId: Int? = null
        var finalKraReviewRating: Double? = null
        var groupId: Int? = null
        var groupName: String? = null
        var kraName: String? = null
        var kraWeightage: Int? = null
        var reviewKraId: Int? = null
        // Starts with all bits set. Bit n is cleared when the name at options index n is read,
        // even if its value is JSON null, so a bit that stays set marks a field missing from the
        // input.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed to step past the unknown name and its whole value,
                    // nested content included, before the next hasNext.
                    reader.skipValue()
                }
                0 -> {
                    employeeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    employeeReviewId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    finalKraReviewRating = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    groupId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    groupName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    kraName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    kraWeightage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    reviewKraId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // True only when bits 0 to 7 are all clear, meaning every one of the eight names appeared.
        // For example, input with only employeeId and groupId leaves 0xfffffff6 and takes the
        // reflective path.
        if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ReviewKraBasicDetailsDto(
                employeeId,
                employeeReviewId,
                finalKraReviewRating,
                groupId,
                groupName,
                kraName,
                kraWeightage,
                reviewKraId)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                ReviewKraBasicDetailsDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
                        String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Each set bit in the mask tells the constructor to use that parameter's declared
            // default, and the trailing null fills the marker slot. Every default here is null, so
            // a missing field and a JSON null end up the same.
            return localConstructor.newInstance(
                employeeId,
                employeeReviewId,
                finalKraReviewRating,
                groupId,
                groupName,
                kraName,
                kraWeightage,
                reviewKraId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReviewKraBasicDetailsDto?) {
        // A null object is rejected rather than written, while null fields inside a non-null
        // object are passed on to the nullable adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value_.employeeId)
        writer.name("employeeReviewId")
        nullableIntAdapter.toJson(writer, value_.employeeReviewId)
        writer.name("finalKraReviewRating")
        nullableDoubleAdapter.toJson(writer, value_.finalKraReviewRating)
        writer.name("groupId")
        nullableIntAdapter.toJson(writer, value_.groupId)
        writer.name("groupName")
        nullableStringAdapter.toJson(writer, value_.groupName)
        writer.name("kraName")
        nullableStringAdapter.toJson(writer, value_.kraName)
        writer.name("kraWeightage")
        nullableIntAdapter.toJson(writer, value_.kraWeightage)
        writer.name("reviewKraId")
        nullableIntAdapter.toJson(writer, value_.reviewKraId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReviewKraBasicDetailsDto)"
}
