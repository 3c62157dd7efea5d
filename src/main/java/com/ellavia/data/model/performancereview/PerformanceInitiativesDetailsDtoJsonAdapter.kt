/*
 * Reads and writes PerformanceInitiativesDetailsDto as a JSON object with Moshi, mapping sixteen
 * named keys to nullable String and Int properties. fromJson matches each key against a fixed
 * options table and decodes its value with one of two shared delegate adapters. It then clears one
 * bit in a 32-bit mask to record that the key was seen. When all sixteen keys appear, the primary
 * constructor is called directly; otherwise a reflected default-argument constructor is looked up
 * once, cached in a volatile field, and given the mask so that absent properties take their
 * defaults. toJson writes the same sixteen keys in the same order.
 */
package com.ellavia.data.model.performancereview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Both delegate adapters are resolved from moshi once, in the property initialisers, and reused
 * across all fromJson and toJson calls on this instance.
 */
class PerformanceInitiativesDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PerformanceInitiativesDetailsDto>() {

    /**
     * Caches the default-argument constructor. It stays null until the first object missing a key
     * is read, and is reused after that. The field is volatile so that a reference stored by one
     * thread is visible to others; two racing threads may both do the reflective lookup and each
     * store the constructor they found.
     */
    @Volatile
    private var constructorRef: Constructor<PerformanceInitiativesDetailsDto>? = null

    /**
     * Index order here is what fromJson relies on: selectName returns the position of a matched
     * key, so position 0 maps to bit 0x1 and position 15 to bit 0x8000. Adding, removing or
     * reordering names means the when branches, the mask bits and the constructor arguments must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "createdByName",
        "initiativeCompletedDate",
        "feedbackByName",
        "initiativeTypeId",
        "dueDate",
        "initiativeCompletePercentage",
        "initiativeTypeDisplayName",
        "feedbackRemarks",
        "initiativeMessage",
        "initiativeRequestId",
        "feedbackRating",

        "feedbackBy",
        "keyPerformanceId",
        "requestActionId",
        "keyPerformanceName",
        "actionName"
    )

    /**
     * Shared by all ten String properties; a JSON null is stored as null rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "createdByName")

    /**
     * Uses the boxed Integer class so the six Int properties can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "initiativeTypeId")

    /**
     * Locals start as null, so a key absent from the JSON and a key present with a JSON null both
     * leave null in the local. Only mask0 tells these two cases apart.
     */
    override fun fromJson(reader: JsonReader): PerformanceInitiativesDetailsDto {
        reader.beginObject()
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        var createdByName: String? = null
        var initiativeCompletedDate: String? = null
        var feedbackByName: String? = null
        var initiativeTypeId: Int? = null
        var dueDate: String? = null
        var initiativeCompletePercentage: Int? = null
        var initiativeTypeDisplayName: String? = null
        var feedbackRemarks: String? = null
        var initiativeMessage: String? = null
        var initiativeRequestId: Int? = null
        var feedbackRating: String? = null
        var feedbackBy: Int? = null
        var keyPerformanceId: Int? = null
        var requestActionId: Int? = null
        var keyPerformanceName: String? = null
        var actionName: String? = null
        while (reader.hasNext()) {
            // selectName compares the next key against options and returns its index, or -1 for a
            // name not in the table. A duplicated key is decoded again and the later value wins;
            // its bit is already clear, so the mask does not change.
            when (reader.selectName(options)) {
                0 -> {
                    createdByName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    initiativeCompletedDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    feedbackByName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    initiativeTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    dueDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    initiativeCompletePercentage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    initiativeTypeDisplayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    feedbackRemarks = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    initiativeMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    initiativeRequestId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    feedbackRating = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    feedbackBy = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    keyPerformanceId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    requestActionId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    keyPerformanceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    actionName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                -1 -> {
                    // On -1 the unknown name is still unconsumed, so both the name and its value,
                    // of any shape, are skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject()
        // Each of the 16 low bits starts set in -1 and is cleared when its key is read, so with
        // every key present only the high 16 bits remain, giving 0xffff0000. For example, JSON
        // holding only createdByName and dueDate clears 0x1 and 0x10, giving 0xffffffee; the test
        // fails and the reflective path runs.
        if (mask0 == 0xffff0000.toInt()) {
            // Reached only when every key was present, including keys whose value was JSON null,
            // so no defaults are needed and no reflection is done.
            return PerformanceInitiativesDetailsDto(
                createdByName,
                initiativeCompletedDate,
                feedbackByName,
                initiativeTypeId,
                dueDate,
                initiativeCompletePercentage,
                initiativeTypeDisplayName,
                feedbackRemarks,
                initiativeMessage,
                initiativeRequestId,
                feedbackRating,
                feedbackBy,
                keyPerformanceId,
                requestActionId,
                keyPerformanceName,
                actionName
            )
        }
        // Some properties were missing: use the synthetic constructor so their defaults apply
        val localConstructor: Constructor<PerformanceInitiativesDetailsDto> = this.constructorRef
            ?: PerformanceInitiativesDetailsDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Passes mask0 as the default-argument bitmask, where a set bit tells Kotlin to use that
        // parameter's default in place of the given null, and passes null for the marker
        // parameter. In the example above, dueDate's bit is clear, so its explicit JSON null stays
        // null whatever default the property has.
        return localConstructor.newInstance(
            createdByName,
            initiativeCompletedDate,
            feedbackByName,
            initiativeTypeId,
            dueDate,
            initiativeCompletePercentage,
            initiativeTypeDisplayName,
            feedbackRemarks,
            initiativeMessage,
            initiativeRequestId,
            feedbackRating,
            feedbackBy,
            keyPerformanceId,
            requestActionId,
            keyPerformanceName,
            actionName,
            mask0,
            null
        )
    }

    /**
     * A null value throws instead of being written as JSON null. Every property is written under
     * its fixed key in options order; null properties still go through the delegate adapters, and
     * whether the name-null pair appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PerformanceInitiativesDetailsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createdByName")
        nullableStringAdapter.toJson(writer, value.createdByName)
        writer.name("initiativeCompletedDate")
        nullableStringAdapter.toJson(writer, value.initiativeCompletedDate)
        writer.name("feedbackByName")
        nullableStringAdapter.toJson(writer, value.feedbackByName)
        writer.name("initiativeTypeId")
        nullableIntAdapter.toJson(writer, value.initiativeTypeId)
        writer.name("dueDate")
        nullableStringAdapter.toJson(writer, value.dueDate)
        writer.name("initiativeCompletePercentage")
        nullableIntAdapter.toJson(writer, value.initiativeCompletePercentage)
        writer.name("initiativeTypeDisplayName")
        nullableStringAdapter.toJson(writer, value.initiativeTypeDisplayName)
        writer.name("feedbackRemarks")
        nullableStringAdapter.toJson(writer, value.feedbackRemarks)
        writer.name("initiativeMessage")
        nullableStringAdapter.toJson(writer, value.initiativeMessage)
        writer.name("initiativeRequestId")
        nullableIntAdapter.toJson(writer, value.initiativeRequestId)
        writer.name("feedbackRating")
        nullableStringAdapter.toJson(writer, value.feedbackRating)
        writer.name("feedbackBy")
        nullableIntAdapter.toJson(writer, value.feedbackBy)
        writer.name("keyPerformanceId")
        nullableIntAdapter.toJson(writer, value.keyPerformanceId)
        writer.name("requestActionId")
        nullableIntAdapter.toJson(writer, value.requestActionId)
        writer.name("keyPerformanceName")
        nullableStringAdapter.toJson(writer, value.keyPerformanceName)
        writer.name("actionName")
        nullableStringAdapter.toJson(writer, value.actionName)
        writer.endObject()
    }

    /**
     * Identifies this adapter in debug output and in Moshi error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PerformanceInitiativesDetailsDto)"
}
