/*
 * Converts between JSON objects and KeyPerformanceIndicatorDetailDto. fromJson matches each key
 * against a fixed name table and decodes its value with one of two shared nullable adapters. It
 * records in a bit mask which keys appeared, then builds the DTO directly or through Kotlin's
 * default-arguments constructor. That constructor is looked up by reflection once and then cached.
 * toJson writes all nine keys in a fixed order.
 */
package com.ellavia.data.model.goals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KeyPerformanceIndicatorDetailDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KeyPerformanceIndicatorDetailDto>() {

    /**
     * The position of each name is the index selectName returns, and fromJson's branches 0 to 8
     * rely on this order, so reorder the names and the branches together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "customRatingCodeId", "keyPerformanceTarget", "keyPerformanceWeightage",
        "keyResultAreaId", "ratingType", "templateKeyPerformanceId",
        "templateKeyPerformanceName", "unitOfMeasurementId", "unitOfMeasurementName"
    )

    /**
     * One instance serves every Int property, and a JSON null decodes to a Kotlin null rather than
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        setOf(),
        "customRatingCodeId"
    )

    /**
     * Shared by the three String properties, and it passes JSON null through in the same way.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        setOf(),
        "ratingType"
    )

    /**
     * Caches the default-arguments constructor after the first lookup. Concurrent first calls may
     * each look it up, but they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<KeyPerformanceIndicatorDetailDto>? = null

    override fun fromJson(reader: JsonReader): KeyPerformanceIndicatorDetailDto {
        // Each bit that is cleared marks a property that was present in the JSON
        var mask0 = -1
        
        // Every local starts as null, the same as the DTO's defaults, so a missing key and an
        // explicit null end up as the same value.
        var customRatingCodeId: Int? = null
        var keyPerformanceTarget: Int? = null
        var keyPerformanceWeightage: Int? = null
        var keyResultAreaId: Int? = null
        var ratingType: String? = null
        var templateKeyPerformanceId: Int? = null
        var templateKeyPerformanceName: String? = null
        var unitOfMeasurementId: Int? = null
        var unitOfMeasurementName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys that are not in the table are consumed together with their values,
                    // whatever their shape, so reading goes on at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    customRatingCodeId = nullableIntAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the value was null. For example, reading only
                    // customRatingCodeId and ratingType leaves mask0 at 0xFFFFFFEE.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    keyPerformanceTarget = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    keyPerformanceWeightage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    keyResultAreaId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    ratingType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    templateKeyPerformanceId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    templateKeyPerformanceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    unitOfMeasurementId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    unitOfMeasurementName = nullableStringAdapter.fromJson(reader)
                    // Bit 8 is the last of the nine, so when every key is present the low nine
                    // bits are all zero.
                    mask0 = mask0 and 0x00000100.inv()
                }
            }
        }
        reader.endObject()

        // All properties present: use the primary constructor, otherwise the default-arguments one
        return if (mask0 == 0xFFFFFE00.toInt()) {
            // Every argument here comes from the JSON, so no reflection is needed.
            KeyPerformanceIndicatorDetailDto(
                customRatingCodeId = customRatingCodeId,
                keyPerformanceTarget = keyPerformanceTarget,
                keyPerformanceWeightage = keyPerformanceWeightage,
                keyResultAreaId = keyResultAreaId,
                ratingType = ratingType,
                templateKeyPerformanceId = templateKeyPerformanceId,
                templateKeyPerformanceName = templateKeyPerformanceName,
                unitOfMeasurementId = unitOfMeasurementId,
                unitOfMeasurementName = unitOfMeasurementName
            )
        } else {
            // The nine property types are followed by an int mask and a DefaultConstructorMarker,
            // which is the signature Kotlin gives a constructor with default arguments.
            val localConstructor = constructorRef ?: KeyPerformanceIndicatorDetailDto::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            
            // Each bit still set in mask0 makes the constructor use that parameter's default. With
            // mask0 at 0xFFFFFFEE, only customRatingCodeId and ratingType come from the arguments.
            // The trailing null fills the marker slot.
            localConstructor.newInstance(
                customRatingCodeId, keyPerformanceTarget, keyPerformanceWeightage,
                keyResultAreaId, ratingType, templateKeyPerformanceId,
                templateKeyPerformanceName, unitOfMeasurementId, unitOfMeasurementName,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: KeyPerformanceIndicatorDetailDto?) {
        // A null DTO is rejected here, so callers that may pass null need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All nine keys are written each time, nulls included. Whether the null pairs appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("customRatingCodeId")
        nullableIntAdapter.toJson(writer, value_.customRatingCodeId)
        writer.name("keyPerformanceTarget")
        nullableIntAdapter.toJson(writer, value_.keyPerformanceTarget)
        writer.name("keyPerformanceWeightage")
        nullableIntAdapter.toJson(writer, value_.keyPerformanceWeightage)
        writer.name("keyResultAreaId")
        nullableIntAdapter.toJson(writer, value_.keyResultAreaId)
        writer.name("ratingType")
        nullableStringAdapter.toJson(writer, value_.ratingType)
        writer.name("templateKeyPerformanceId")
        nullableIntAdapter.toJson(writer, value_.templateKeyPerformanceId)
        writer.name("templateKeyPerformanceName")
        nullableStringAdapter.toJson(writer, value_.templateKeyPerformanceName)
        writer.name("unitOfMeasurementId")
        nullableIntAdapter.toJson(writer, value_.unitOfMeasurementId)
        writer.name("unitOfMeasurementName")
        nullableStringAdapter.toJson(writer, value_.unitOfMeasurementName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KeyPerformanceIndicatorDetailDto)"
}
