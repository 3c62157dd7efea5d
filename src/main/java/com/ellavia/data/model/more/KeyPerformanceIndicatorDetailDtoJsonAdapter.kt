/*
 * Reads and writes KeyPerformanceIndicatorDetailDto as a JSON object with Moshi, mapping seventeen
 * named keys to seventeen nullable constructor arguments. fromJson walks the object once. It
 * stores each recognised value in a local and clears one bit of a mask for each key it sees. It
 * then calls the constructor directly, or, if any key was absent, calls the Kotlin defaults
 * constructor through reflection so absent keys take the class's own default values. toJson writes
 * every property back under the same names in a fixed order, and the only mutable state is the
 * lazily cached reflective constructor.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KeyPerformanceIndicatorDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<KeyPerformanceIndicatorDetailDto>() {
    /**
     * Key order matters: selectName returns the position of the matched key in this list, and
     * fromJson's branches 0 to 16 and its mask bits 0x1 to 0x10000 follow the same order, so
     * inserting or reordering a key means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("achievementStatusId", "achievementStatusName",
            "achievementValue", "creationKeyPerformanceId", "customRatingCodeId", "feedbackCount",
            "finalKeyPerformanceIndexId", "goalCreationRequestId", "isKeyPerformanceShared",
            "keyPerformanceIndicatorName", "keyPerformanceTarget", "keyPerformanceWeightage",
            "ratingType", "targetDueDate", "unitOfMeasurementId", "unitOfMeasurementName",
            "unitOfMeasurementCode")

    /**
     * One Int? adapter serves all eight integer keys; the name passed here only labels the adapter
     * for Moshi and does not limit it to that key. A JSON null decodes to null rather than
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "achievementStatusId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "achievementStatusName")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "achievementValue")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isKeyPerformanceShared")

    @Volatile
    private var constructorRef: Constructor<KeyPerformanceIndicatorDetailDto>? = null

    /**
     * Capacity 62 is only an initial buffer size for the builder; the resulting text does not
     * depend on it.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("KeyPerformanceIndicatorDetailDto").append(')') }

    /**
     * Expects the reader at the start of an object, so a non-object token makes beginObject throw.
     * A key repeated in the input overwrites the earlier local, so its last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): KeyPerformanceIndicatorDetailDto {
        var achievementStatusId: Int? = null
        var achievementStatusName: String? = null
        var achievementValue: Double? = null
        var creationKeyPerformanceId: Int? = null
        var customRatingCodeId: Int? = null
        var feedbackCount: Int? = null
        var finalKeyPerformanceIndexId: Int? = null
        var goalCreationRequestId: Int? = null
        var isKeyPerformanceShared: Boolean? = null
        var keyPerformanceIndicatorName: String? = null
        var keyPerformanceTarget: Double? = null
        var keyPerformanceWeightage: Int? = null
        var ratingType: String? = null
        var targetDueDate: String? = null
        var unitOfMeasurementId: Int? = null
        var unitOfMeasurementName: String? = null
        var unitOfMeasurementCode: String? = null
        // All bits start set and each recognised key clears its own bit. Afterwards, a set bit in
        // positions 0 to 16 marks a key that never appeared, which is distinct from a key present
        // with a JSON null value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name matched none of the options.
            when (reader.selectName(options)) {
                0 -> {
                    achievementStatusId = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // passed to the constructor instead of being replaced by the default.
                    mask0 = mask0 and (0x1).inv()
                }
                1 -> {
                    achievementStatusName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2).inv()
                }
                2 -> {
                    achievementValue = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4).inv()
                }
                3 -> {
                    creationKeyPerformanceId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8).inv()
                }
                4 -> {
                    customRatingCodeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10).inv()
                }
                5 -> {
                    feedbackCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20).inv()
                }
                6 -> {
                    finalKeyPerformanceIndexId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40).inv()
                }
                7 -> {
                    goalCreationRequestId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80).inv()
                }
                8 -> {
                    isKeyPerformanceShared = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100).inv()
                }
                9 -> {
                    keyPerformanceIndicatorName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200).inv()
                }
                10 -> {
                    keyPerformanceTarget = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400).inv()
                }
                11 -> {
                    keyPerformanceWeightage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x800).inv()
                }
                12 -> {
                    ratingType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1000).inv()
                }
                13 -> {
                    targetDueDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2000).inv()
                }
                14 -> {
                    unitOfMeasurementId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4000).inv()
                }
                15 -> {
                    unitOfMeasurementName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8000).inv()
                }
                16 -> {
                    unitOfMeasurementCode = nullableStringAdapter.fromJson(reader)
                    // Bit 16 is the last of the seventeen, which is why the full-presence mask
                    // below is 0x1FFFF.
                    mask0 = mask0 and (0x10000).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must follow the loop so the reader is left positioned after this object for whatever
        // reads next.
        reader.endObject()
        // Equal only when bits 0 to 16 are all cleared, that is, when every one of the seventeen
        // keys was present; the upper bits stay set from the initial -1. For example, with only
        // achievementStatusId and feedbackCount in the input, mask0 is -1 with bits 0x1 and 0x20
        // cleared, which differs, so the reflective branch runs.
        if (mask0 == (0x1FFFF).inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return KeyPerformanceIndicatorDetailDto(
                achievementStatusId,
                achievementStatusName,
                achievementValue,
                creationKeyPerformanceId,
                customRatingCodeId,
                feedbackCount,
                finalKeyPerformanceIndexId,
                goalCreationRequestId,
                isKeyPerformanceShared,
                keyPerformanceIndicatorName,
                keyPerformanceTarget,
                keyPerformanceWeightage,
                ratingType,
                targetDueDate,
                unitOfMeasurementId,
                unitOfMeasurementName,
                unitOfMeasurementCode
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<KeyPerformanceIndicatorDetailDto> =
                this.constructorRef ?:
                    KeyPerformanceIndicatorDetailDto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Double::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Caches the constructor found by signature: the seventeen boxed argument
                        // types, then a primitive int mask, then the defaults-constructor marker
                        // type. This list must match the Kotlin class's parameters exactly or
                        // getDeclaredConstructor throws.
                        this.constructorRef = it
                    }
            // Passes the mask so the defaults constructor substitutes its default for each
            // parameter whose bit is still set and uses the given value for each cleared bit; the
            // trailing null fills the marker parameter. In the two-key example above, only
            // achievementStatusId and feedbackCount come from the JSON.
            return localConstructor.newInstance(
                achievementStatusId,
                achievementStatusName,
                achievementValue,
                creationKeyPerformanceId,
                customRatingCodeId,
                feedbackCount,
                finalKeyPerformanceIndexId,
                goalCreationRequestId,
                isKeyPerformanceShared,
                keyPerformanceIndicatorName,
                keyPerformanceTarget,
                keyPerformanceWeightage,
                ratingType,
                targetDueDate,
                unitOfMeasurementId,
                unitOfMeasurementName,
                unitOfMeasurementCode,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all seventeen properties in the options order. Null properties go through the
     * nullable adapters, and whether they appear as JSON null or are dropped follows the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: KeyPerformanceIndicatorDetailDto?) {
        // A null DTO is rejected rather than written as JSON null; callers that want that must
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("achievementStatusId")
        nullableIntAdapter.toJson(writer, value_.achievementStatusId)
        writer.name("achievementStatusName")
        nullableStringAdapter.toJson(writer, value_.achievementStatusName)
        writer.name("achievementValue")
        nullableDoubleAdapter.toJson(writer, value_.achievementValue)
        writer.name("creationKeyPerformanceId")
        nullableIntAdapter.toJson(writer, value_.creationKeyPerformanceId)
        writer.name("customRatingCodeId")
        nullableIntAdapter.toJson(writer, value_.customRatingCodeId)
        writer.name("feedbackCount")
        nullableIntAdapter.toJson(writer, value_.feedbackCount)
        writer.name("finalKeyPerformanceIndexId")
        nullableIntAdapter.toJson(writer, value_.finalKeyPerformanceIndexId)
        writer.name("goalCreationRequestId")
        nullableIntAdapter.toJson(writer, value_.goalCreationRequestId)
        writer.name("isKeyPerformanceShared")
        nullableBooleanAdapter.toJson(writer, value_.isKeyPerformanceShared)
        writer.name("keyPerformanceIndicatorName")
        nullableStringAdapter.toJson(writer, value_.keyPerformanceIndicatorName)
        writer.name("keyPerformanceTarget")
        nullableDoubleAdapter.toJson(writer, value_.keyPerformanceTarget)
        writer.name("keyPerformanceWeightage")
        nullableIntAdapter.toJson(writer, value_.keyPerformanceWeightage)
        writer.name("ratingType")
        nullableStringAdapter.toJson(writer, value_.ratingType)
        writer.name("targetDueDate")
        nullableStringAdapter.toJson(writer, value_.targetDueDate)
        writer.name("unitOfMeasurementId")
        nullableIntAdapter.toJson(writer, value_.unitOfMeasurementId)
        writer.name("unitOfMeasurementName")
        nullableStringAdapter.toJson(writer, value_.unitOfMeasurementName)
        writer.name("unitOfMeasurementCode")
        nullableStringAdapter.toJson(writer, value_.unitOfMeasurementCode)
        writer.endObject()
    }
}
