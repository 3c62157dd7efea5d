/*
 * Converts IncrementAmountDetailsDto to and from JSON with Moshi, handing each property to a
 * nullable String, Int, Boolean, Double or Long adapter that is built once from the Moshi instance
 * passed in. fromJson collects the values it finds into locals and records in a bit mask which
 * properties appeared. It then builds the DTO through the primary constructor, or through the
 * reflected defaults constructor when some property was absent. toJson writes all eleven
 * properties in declaration order. The options list, the when branches, the mask bits, the
 * full-mask constant and the reflected parameter list all share one index order, so they must
 * change together.
 */
package com.ellavia.data.model.performancereview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IncrementAmountDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<IncrementAmountDetailsDto>() {

    /**
     * Holds the defaults constructor once the first reflective lookup has found it; being
     * volatile, a stored value is visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<IncrementAmountDetailsDto>? = null

    /**
     * selectName returns an index into this list, and the branches in fromJson rely on this exact
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("documentFileName",
        "documentFileVirtualPath",
        "employeeReviewId",
        "isFinal",
        "levelNumber",
        "payComponent",
        "payDate",
        "remarks",
        "sequenceNumber",
        "uploadedFileName",
        "variableAmount")

    /**
     * Shared by all six String properties; the final argument only labels the property in error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "documentFileName")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "employeeReviewId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFinal")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "sequenceNumber")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "variableAmount")

    /**
     * A property given as JSON null still clears its bit, so it counts as supplied rather than
     * defaulted.
     */
    override fun fromJson(reader: JsonReader): IncrementAmountDetailsDto {
        var documentFileName: String? = null
        var documentFileVirtualPath: String? = null
        var employeeReviewId: Int? = null
        var isFinal: Boolean? = null
        var levelNumber: Int? = null
        var payComponent: String? = null
        var payDate: String? = null
        var remarks: String? = null
        var sequenceNumber: Double? = null
        var uploadedFileName: String? = null
        var variableAmount: Long? = null

        // Each bit that stays set marks a property absent from the JSON, so its default applies
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // The result is the index of a matching name in options, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    documentFileName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    documentFileVirtualPath = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    employeeReviewId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    isFinal = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    levelNumber = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    payComponent = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    payDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    remarks = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    sequenceNumber = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    uploadedFileName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    variableAmount = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                -1 -> {
                    // An unknown key is dropped together with its value, even when that value is a
                    // nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 0 through 10 stand for the eleven properties, and -1 with 0x7FF cleared is -2048.
        // If only remarks were missing, bit 0x80 would stay set, the mask would be -1920, and the
        // reflective branch would run.
        return if (mask == -2048) {
            IncrementAmountDetailsDto(
                documentFileName = documentFileName,
                documentFileVirtualPath = documentFileVirtualPath,
                employeeReviewId = employeeReviewId,
                isFinal = isFinal,
                levelNumber = levelNumber,
                payComponent = payComponent,
                payDate = payDate,
                remarks = remarks,
                sequenceNumber = sequenceNumber,
                uploadedFileName = uploadedFileName,
                variableAmount = variableAmount,
            )
        } else {
            // The parameter types are the eleven properties, then the mask as a primitive int,
            // then the marker type; they must match that signature exactly, or
            // getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("DEPRECATION")
            val constructorRef = this.constructorRef ?: IncrementAmountDetailsDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                String::class.java,
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The constructor reads the mask to choose each absent property's default, which is
            // null for every property here; null is passed in the marker slot.
            constructorRef.newInstance(documentFileName,
                documentFileVirtualPath,
                employeeReviewId,
                isFinal,
                levelNumber,
                payComponent,
                payDate,
                remarks,
                sequenceNumber,
                uploadedFileName,
                variableAmount,
                mask,
                null)
        }
    }

    /**
     * A null DTO is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: IncrementAmountDetailsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null property values still go through their adapters, and the writer's serializeNulls
        // setting decides whether they appear in the output.
        writer.beginObject()
        with(writer) {
            name("documentFileName")
            nullableStringAdapter.toJson(writer, value.documentFileName)
            name("documentFileVirtualPath")
            nullableStringAdapter.toJson(writer, value.documentFileVirtualPath)
            name("employeeReviewId")
            nullableIntAdapter.toJson(writer, value.employeeReviewId)
            name("isFinal")
            nullableBooleanAdapter.toJson(writer, value.isFinal)
            name("levelNumber")
            nullableIntAdapter.toJson(writer, value.levelNumber)
            name("payComponent")
            nullableStringAdapter.toJson(writer, value.payComponent)
            name("payDate")
            nullableStringAdapter.toJson(writer, value.payDate)
            name("remarks")
            nullableStringAdapter.toJson(writer, value.remarks)
            name("sequenceNumber")
            nullableDoubleAdapter.toJson(writer, value.sequenceNumber)
            name("uploadedFileName")
            nullableStringAdapter.toJson(writer, value.uploadedFileName)
            name("variableAmount")
            nullableLongAdapter.toJson(writer, value.variableAmount)
        }
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(IncrementAmountDetailsDto)"
}
