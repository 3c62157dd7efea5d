/*
 * Reads and writes KeyPerformanceIndicatorDetailsDto as a JSON object through Moshi. fromJson
 * walks the object's keys and matches each one against options by position. It decodes the value
 * with one of two shared nullable adapters and clears that field's bit in a mask. The mask then
 * decides whether the plain constructor can be called, or whether the Kotlin default-arguments
 * constructor must be looked up by reflection and cached in constructorRef. toJson writes the same
 * nine keys in the same order through the same two adapters.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The moshi argument is used only while the fields below are initialised, to resolve the Boolean
 * and Int delegate adapters.
 */
class KeyPerformanceIndicatorDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KeyPerformanceIndicatorDetailsDto>() {

    /**
     * The order here fixes the indices selectName returns, and the when branches and mask bits in
     * fromJson depend on it: index n clears bit 1 shl n. Adding or reordering a key means updating
     * all three together.
     */
    private val options = JsonReader.Options.of(
        "enableNoOfKeyPerformance",
        "enableSingleKeyPerformanceWeightage",
        "enableTotalKeyPerformanceWeightage",
        "isUnitOfMeasurementAndTargetMandatory",
        "maxSingleKeyPerformanceWeightage",
        "minNoOfKeyPerformance",
        "minSingleKeyPerformanceWeightage",
        "noOfKeyPerformance",
        "totalKeyPerformanceWeightageWithinKeyResultArea"
    )

    /**
     * A single adapter serves both Boolean fields, and it uses the boxed nullable type, so a JSON
     * null decodes to null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "enableNoOfKeyPerformance"
    )

    /**
     * One adapter is shared by all seven Int fields, even though it is requested under the first
     * Int field's name.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "enableSingleKeyPerformanceWeightage"
        )

    override fun fromJson(reader: JsonReader): KeyPerformanceIndicatorDetailsDto {
        var enableNoOfKeyPerformance: Boolean? = null
        var enableSingleKeyPerformanceWeightage: Int? = null
        var enableTotalKeyPerformanceWeightage: Int? = null
        var isUnitOfMeasurementAndTargetMandatory: Boolean? = null
        var maxSingleKeyPerformanceWeightage: Int? = null
        var minNoOfKeyPerformance: Int? = null
        var minSingleKeyPerformanceWeightage: Int? = null
        var noOfKeyPerformance: Int? = null
        var totalKeyPerformanceWeightageWithinKeyResultArea: Int? = null

        // A set bit marks a field absent from the JSON, so the constructor default applies
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their values, so extra fields
            // in the payload are ignored. A repeated key overwrites the earlier value and clears
            // the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    enableNoOfKeyPerformance = nullableBooleanAdapter.fromJson(reader)
                    // 1.inv() clears bit 0. A key present with a JSON null value still clears its
                    // bit. Every constructor default is null, so null and absent only change which
                    // constructor runs, not the resulting value.
                    mask = mask and 1.inv()
                }

                1 -> {
                    enableSingleKeyPerformanceWeightage = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    enableTotalKeyPerformanceWeightage = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    isUnitOfMeasurementAndTargetMandatory = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    maxSingleKeyPerformanceWeightage = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    minNoOfKeyPerformance = nullableIntAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    minSingleKeyPerformanceWeightage = nullableIntAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    noOfKeyPerformance = nullableIntAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    totalKeyPerformanceWeightageWithinKeyResultArea =
                        nullableIntAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with its low nine bits cleared, meaning every key was seen. If, say, only
        // noOfKeyPerformance is missing, bit 7 stays set and mask is -384, which takes the
        // reflective path.
        if (mask == -512) {
            return KeyPerformanceIndicatorDetailsDto(
                enableNoOfKeyPerformance = enableNoOfKeyPerformance,
                enableSingleKeyPerformanceWeightage = enableSingleKeyPerformanceWeightage,
                enableTotalKeyPerformanceWeightage = enableTotalKeyPerformanceWeightage,
                isUnitOfMeasurementAndTargetMandatory = isUnitOfMeasurementAndTargetMandatory,
                maxSingleKeyPerformanceWeightage = maxSingleKeyPerformanceWeightage,
                minNoOfKeyPerformance = minNoOfKeyPerformance,
                minSingleKeyPerformanceWeightage = minSingleKeyPerformanceWeightage,
                noOfKeyPerformance = noOfKeyPerformance,
                totalKeyPerformanceWeightageWithinKeyResultArea = totalKeyPerformanceWeightageWithinKeyResultArea
            )
        } else {
            // The lookup matches the nine boxed parameters plus an int bitmask and the marker
            // parameter Kotlin adds to constructors with default arguments. The result is stored
            // in constructorRef, so later partial objects skip the reflection.
            val constructor = this.constructorRef ?: KeyPerformanceIndicatorDetailsDto::class.java
                .getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }

            // mask tells this constructor which parameters to replace with their defaults, and the
            // trailing null fills the marker slot.
            return constructor.newInstance(
                enableNoOfKeyPerformance,
                enableSingleKeyPerformanceWeightage,
                enableTotalKeyPerformanceWeightage,
                isUnitOfMeasurementAndTargetMandatory,
                maxSingleKeyPerformanceWeightage,
                minNoOfKeyPerformance,
                minSingleKeyPerformanceWeightage,
                noOfKeyPerformance,
                totalKeyPerformanceWeightageWithinKeyResultArea,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: KeyPerformanceIndicatorDetailsDto?
    ) {
        // Only non-null DTOs are accepted here; wrapping the adapter with nullSafe() handles a
        // null before this point is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All nine names are written on every call, in options order. Whether a null field value
        // is emitted as JSON null or dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("enableNoOfKeyPerformance")
        nullableBooleanAdapter.toJson(writer, value_.enableNoOfKeyPerformance)

        writer.name("enableSingleKeyPerformanceWeightage")
        nullableIntAdapter.toJson(writer, value_.enableSingleKeyPerformanceWeightage)

        writer.name("enableTotalKeyPerformanceWeightage")
        nullableIntAdapter.toJson(writer, value_.enableTotalKeyPerformanceWeightage)

        writer.name("isUnitOfMeasurementAndTargetMandatory")
        nullableBooleanAdapter.toJson(writer, value_.isUnitOfMeasurementAndTargetMandatory)

        writer.name("maxSingleKeyPerformanceWeightage")
        nullableIntAdapter.toJson(writer, value_.maxSingleKeyPerformanceWeightage)

        writer.name("minNoOfKeyPerformance")
        nullableIntAdapter.toJson(writer, value_.minNoOfKeyPerformance)

        writer.name("minSingleKeyPerformanceWeightage")
        nullableIntAdapter.toJson(writer, value_.minSingleKeyPerformanceWeightage)

        writer.name("noOfKeyPerformance")
        nullableIntAdapter.toJson(writer, value_.noOfKeyPerformance)

        writer.name("totalKeyPerformanceWeightageWithinKeyResultArea")
        nullableIntAdapter.toJson(writer, value_.totalKeyPerformanceWeightageWithinKeyResultArea)

        writer.endObject()
    }

    /**
     * Volatile, so a constructor found on one thread is visible to the others. A race between
     * threads only costs a second lookup of the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<KeyPerformanceIndicatorDetailsDto>? = null
    /**
     * This is only a label for debugging and logging and has no effect on reading or writing.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(KeyPerformanceIndicatorDetailsDto)"
    }
}
