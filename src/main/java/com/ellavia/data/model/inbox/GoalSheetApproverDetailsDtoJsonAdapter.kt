/*
 * Reads and writes the approver editability JSON object for GoalSheetApproverDetailsDto using
 * Moshi's streaming reader and writer, with no per-field reflection. fromJson matches each key
 * against a fixed name table, stores the value in a local and clears one bit in a mask. The mask
 * then picks the constructor: the plain one when all eight keys were present, otherwise a
 * reflectively looked-up defaults constructor that is cached in constructorRef. toJson always
 * writes the same eight keys in the same order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoalSheetApproverDetailsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GoalSheetApproverDetailsDto>() {

    /**
     * The position of each name here is the index selectName returns, and it also sets which mask
     * bit that key clears (index n clears bit 1 shl n), so reordering this list means changing
     * both the when branches and the bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isCompetencyEditableForApprover",
        "isGoalEditableAnytimeForApprover", "isGoalEditableForApprover", "isKeyPerformanceEditableForApprover",
        "isKeyResultAreaEditableForApprover", "isKeyResultAreaGroupEditableForApprover",
        "isTargetEditableForApprover", "isUnitOfMeasurementEditableForApprover")

    /**
     * One Boolean? adapter serves all eight fields; because it is nullable, a JSON null is
     * accepted and stored as null rather than rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isCompetencyEditableForApprover")

    /**
     * Cache for the defaults constructor, filled on the first object that lacks a key; if two
     * threads both find it empty, each looks it up and stores an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<GoalSheetApproverDetailsDto>? = null

    override fun fromJson(reader: JsonReader): GoalSheetApproverDetailsDto {
        // Each local starts as null, but a null here does not by itself mean the key was absent;
        // the mask records that.
        var isCompetencyEditableForApprover: Boolean? = null
        var isGoalEditableAnytimeForApprover: Boolean? = null
        var isGoalEditableForApprover: Boolean? = null
        var isKeyPerformanceEditableForApprover: Boolean? = null
        var isKeyResultAreaEditableForApprover: Boolean? = null
        var isKeyResultAreaGroupEditableForApprover: Boolean? = null
        var isTargetEditableForApprover: Boolean? = null
        var isUnitOfMeasurementEditableForApprover: Boolean? = null
        // All bits start set (-1), meaning "use the constructor default"; reading a key clears its
        // bit, so a later bit still set marks a missing key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its local again, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    isCompetencyEditableForApprover = nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // replaces the constructor default instead of falling back to it.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    isGoalEditableAnytimeForApprover = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    isGoalEditableForApprover = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    isKeyPerformanceEditableForApprover = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    isKeyResultAreaEditableForApprover = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    isKeyResultAreaGroupEditableForApprover = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    isTargetEditableForApprover = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    isUnitOfMeasurementEditableForApprover = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                -1 -> {
                    // Keys not in options are consumed with their values and ignored, so extra
                    // server fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the low eight bits belong to fields, so 0xffffff00 means every key was seen.
        // Example: {"isGoalEditableForApprover":true} gives -1 and ~4 = 0xfffffffb, which does not
        // match and takes the defaults path.
        return if (mask0 == 0xffffff00.toInt()) {
            GoalSheetApproverDetailsDto(
                isCompetencyEditableForApprover = isCompetencyEditableForApprover,
                isGoalEditableAnytimeForApprover = isGoalEditableAnytimeForApprover,
                isGoalEditableForApprover = isGoalEditableForApprover,
                isKeyPerformanceEditableForApprover = isKeyPerformanceEditableForApprover,
                isKeyResultAreaEditableForApprover = isKeyResultAreaEditableForApprover,
                isKeyResultAreaGroupEditableForApprover = isKeyResultAreaGroupEditableForApprover,
                isTargetEditableForApprover = isTargetEditableForApprover,
                isUnitOfMeasurementEditableForApprover = isUnitOfMeasurementEditableForApprover
            )
        } else {
            // The Kotlin defaults constructor takes the eight values, the Int mask and a marker
            // argument; a set mask bit makes it ignore the passed value and use the declared
            // default.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GoalSheetApproverDetailsDto> =
                this.constructorRef ?:
                GoalSheetApproverDetailsDto::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,Boolean::class.javaObjectType,Boolean::class.javaObjectType,Boolean::class.javaObjectType,Boolean::class.javaObjectType,Boolean::class.javaObjectType,Boolean::class.javaObjectType,Boolean::class.javaObjectType,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the marker parameter; the locals for missing keys are still
            // null but are ignored because their bits are set.
            localConstructor.newInstance(
                isCompetencyEditableForApprover,
                isGoalEditableAnytimeForApprover,
                isGoalEditableForApprover,
                isKeyPerformanceEditableForApprover,
                isKeyResultAreaEditableForApprover,
                isKeyResultAreaGroupEditableForApprover,
                isTargetEditableForApprover,
                isUnitOfMeasurementEditableForApprover,
                mask0,
                null
            )
        }
    }

    /**
     * A null DTO is refused here; callers that need null handling must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GoalSheetApproverDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including null ones, which go to the writer as null values, so
        // output key order matches the options table.
        writer.beginObject()
        writer.name("isCompetencyEditableForApprover")
        nullableBooleanAdapter.toJson(writer, value_.isCompetencyEditableForApprover)
        writer.name("isGoalEditableAnytimeForApprover")
        nullableBooleanAdapter.toJson(writer, value_.isGoalEditableAnytimeForApprover)
        writer.name("isGoalEditableForApprover")
        nullableBooleanAdapter.toJson(writer, value_.isGoalEditableForApprover)
        writer.name("isKeyPerformanceEditableForApprover")
        nullableBooleanAdapter.toJson(writer, value_.isKeyPerformanceEditableForApprover)
        writer.name("isKeyResultAreaEditableForApprover")
        nullableBooleanAdapter.toJson(writer, value_.isKeyResultAreaEditableForApprover)
        writer.name("isKeyResultAreaGroupEditableForApprover")
        nullableBooleanAdapter.toJson(writer, value_.isKeyResultAreaGroupEditableForApprover)
        writer.name("isTargetEditableForApprover")
        nullableBooleanAdapter.toJson(writer, value_.isTargetEditableForApprover)
        writer.name("isUnitOfMeasurementEditableForApprover")
        nullableBooleanAdapter.toJson(writer, value_.isUnitOfMeasurementEditableForApprover)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which is useful when adapters show up in logs
     * or errors.
     */
    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("GoalSheetApproverDetailsDto")
            append(')')
        }
    }
}
