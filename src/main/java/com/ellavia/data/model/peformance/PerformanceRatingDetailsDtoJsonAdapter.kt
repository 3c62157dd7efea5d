/*
 * Converts PerformanceRatingDetailsDto to and from a JSON object with five optional fields, using
 * Moshi. fromJson matches each name by its index in options and records in a bitmask which fields
 * appeared. It then calls the primary constructor when all five appeared. Otherwise it calls a
 * defaults constructor, which it looks up by reflection once and caches. toJson writes all five
 * fields in a fixed order through the same two nullable adapters.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("KotlinConstantConditions")
class PerformanceRatingDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PerformanceRatingDetailsDto>() {
    /**
     * The order of these names fixes the indices 0 to 4 that selectName returns, and fromJson maps
     * each index to a field and a mask bit.
     */
    private val options = ("displayAppraisal finalPerformanceRating performancePeriod " +
            "performanceScaleDescription performanceScaleName").split(" ").let {
                JsonReader.Options.of(*it.toTypedArray())
            }
    /**
     * One nullable String adapter serves all four text fields for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayAppraisal")
    /**
     * The boxed Double type lets the rating hold null, both for an explicit JSON null and for an
     * absent field.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "finalPerformanceRating")
    /**
     * Volatile makes a cached constructor visible to other threads; two threads that race may each
     * do the lookup and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PerformanceRatingDetailsDto>? = null

    override fun fromJson(reader: JsonReader): PerformanceRatingDetailsDto {
        reader.beginObject()
        var displayAppraisal: String? = null
        var finalPerformanceRating: Double? = null
        var performancePeriod: String? = null
        var performanceScaleDescription: String? = null
        var performanceScaleName: String? = null
        // Each cleared bit marks a field that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a name not in options without consuming it, so the
                    // name and then its value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    displayAppraisal = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so the field becomes null rather
                    // than its default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    finalPerformanceRating = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    performancePeriod = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    performanceScaleDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    performanceScaleName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()

        // 0xffffffe0 is -1 with the low five bits cleared, meaning every field appeared. Example:
        // if only displayAppraisal and performancePeriod appear, mask is -1 and not 1 and not 4,
        // which is 0xfffffffa, so the else branch runs.
        if (mask == 0xffffffe0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return PerformanceRatingDetailsDto(
                displayAppraisal = displayAppraisal,
                finalPerformanceRating = finalPerformanceRating,
                performancePeriod = performancePeriod,
                performanceScaleDescription = performanceScaleDescription,
                performanceScaleName = performanceScaleName,
            )
        } else {
            // Some fields were absent: use the synthetic constructor so their defaults apply
            val constructorRef = this.constructorRef ?: PerformanceRatingDetailsDto::class.java.getDeclaredConstructor(
                String::class.java, Double::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Bits still set in mask (2, 8 and 16 in that example) tell the constructor which
            // parameters take their defaults. The trailing null fills the marker parameter.
            return constructorRef.newInstance(
                displayAppraisal,
                finalPerformanceRating,
                performancePeriod,
                performanceScaleDescription,
                performanceScaleName, mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PerformanceRatingDetailsDto?) {
        if (value == null) {
            // A null value throws instead of writing null, and wrapping this adapter with
            // nullSafe() allows null.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every field name is written, even when its value is null, in the same order as options.
        writer.beginObject()
        writer.name("displayAppraisal")
        nullableStringAdapter.toJson(writer, value.displayAppraisal)
        writer.name("finalPerformanceRating")
        nullableDoubleAdapter.toJson(writer, value.finalPerformanceRating)
        writer.name("performancePeriod")
        nullableStringAdapter.toJson(writer, value.performancePeriod)
        writer.name("performanceScaleDescription")
        nullableStringAdapter.toJson(writer, value.performanceScaleDescription)
        writer.name("performanceScaleName")
        nullableStringAdapter.toJson(writer, value.performanceScaleName)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PerformanceRatingDetailsDto)"
    }
}
