/*
 * Converts between JSON objects and GoalSheetManagerDetailsDto, with eight nullable Boolean
 * properties, using Moshi's streaming JsonReader and JsonWriter. fromJson reads the fields in any
 * order and keeps a bit mask of which of the eight names it saw. It then builds the object in one
 * of two ways. If all eight names appeared, it calls the primary constructor. Otherwise it calls,
 * through reflection, the constructor that takes the mask, and caches that constructor in
 * constructorRef. toJson writes all eight names in a fixed order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes the Moshi instance only to get the Boolean adapter once, at construction time; the adapter
 * itself holds no per-call state besides the cached constructor.
 */
class GoalSheetManagerDetailsDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<GoalSheetManagerDetailsDto>() {

    /**
     * The position of each name here is the index selectName returns, and the when branches and
     * mask bits in fromJson use the same numbering, so reordering these names means renumbering
     * both.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "isCompetencyEditableForManager",
            "isGoalEditableAnytimeForManager",
            "isGoalEditableForManager",
            "isKeyPerformanceEditableForManager",
            "isKeyResultAreaEditableForManager",
            "isKeyResultAreaGroupEditableForManager",
            "isTargetEditableForManager",
            "isUnitOfMeasurementEditableForManager"
        )

    /**
     * One Boolean adapter serves all eight properties; the field name passed here only labels the
     * lookup.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi
            .adapter(
                Boolean::class.javaObjectType,
                emptySet(),
                "isCompetencyEditableForManager"
            )

    @Volatile
    private var constructorRef: Constructor<GoalSheetManagerDetailsDto>? = null

    override fun fromJson(reader: JsonReader): GoalSheetManagerDetailsDto? {
        reader.beginObject()
        // All 32 bits start set; each recognised name clears its own bit, so a set bit among bits
        // 0 to 7 marks a property absent from the JSON.
        var mask0 = -1
        var isCompetencyEditableForManager: Boolean? = null
        var isGoalEditableAnytimeForManager: Boolean? = null
        var isGoalEditableForManager: Boolean? = null
        var isKeyPerformanceEditableForManager: Boolean? = null
        var isKeyResultAreaEditableForManager: Boolean? = null
        var isKeyResultAreaGroupEditableForManager: Boolean? = null
        var isTargetEditableForManager: Boolean? = null
        var isUnitOfMeasurementEditableForManager: Boolean? = null
        // Field order in the JSON does not matter; a repeated name overwrites the earlier value,
        // and its bit is simply cleared again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and
                    // then its value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    isCompetencyEditableForManager = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 0; an explicit JSON null also clears it, so a null value is
                    // passed as null rather than left to the constructor's default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    isGoalEditableAnytimeForManager = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    isGoalEditableForManager = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    isKeyPerformanceEditableForManager = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    isKeyResultAreaEditableForManager = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    isKeyResultAreaGroupEditableForManager = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    isTargetEditableForManager = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    isUnitOfMeasurementEditableForManager = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Only bits 0 to 7 can ever be cleared, so 0xffffff00 means every name was present; e.g.
        // if only isTargetEditableForManager (bit 6) is missing, mask0 is 0xffffff40 and the
        // reflective branch runs.
        return if (mask0 == 0xffffff00.toInt()) {
            GoalSheetManagerDetailsDto(
                isCompetencyEditableForManager,
                isGoalEditableAnytimeForManager,
                isGoalEditableForManager,
                isKeyPerformanceEditableForManager,
                isKeyResultAreaEditableForManager,
                isKeyResultAreaGroupEditableForManager,
                isTargetEditableForManager,
                isUnitOfMeasurementEditableForManager
            )
        } else {
            // Looks up the Kotlin default-arguments constructor: the eight Boolean parameters,
            // then an int mask, then a marker parameter; the first successful lookup is stored for
            // later calls.
            val localConstructor: Constructor<GoalSheetManagerDetailsDto> =
                this.constructorRef ?: GoalSheetManagerDetailsDto::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // In Kotlin's default-argument convention, a set bit in the mask makes that parameter
            // take its declared default; the marker argument is always null.
            localConstructor.newInstance(
                isCompetencyEditableForManager,
                isGoalEditableAnytimeForManager,
                isGoalEditableForManager,
                isKeyPerformanceEditableForManager,
                isKeyResultAreaEditableForManager,
                isKeyResultAreaGroupEditableForManager,
                isTargetEditableForManager,
                isUnitOfMeasurementEditableForManager,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GoalSheetManagerDetailsDto?) {
        if (value_ == null) {
            // Null objects are refused here; callers must wrap the adapter with nullSafe() to
            // write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isCompetencyEditableForManager")
        // Each property is written even when null; whether a null pair appears in the output
        // depends on the writer's serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value_.isCompetencyEditableForManager)
        writer.name("isGoalEditableAnytimeForManager")
        nullableBooleanAdapter.toJson(writer, value_.isGoalEditableAnytimeForManager)
        writer.name("isGoalEditableForManager")
        nullableBooleanAdapter.toJson(writer, value_.isGoalEditableForManager)
        writer.name("isKeyPerformanceEditableForManager")
        nullableBooleanAdapter.toJson(writer, value_.isKeyPerformanceEditableForManager)
        writer.name("isKeyResultAreaEditableForManager")
        nullableBooleanAdapter.toJson(writer, value_.isKeyResultAreaEditableForManager)
        writer.name("isKeyResultAreaGroupEditableForManager")
        nullableBooleanAdapter.toJson(writer, value_.isKeyResultAreaGroupEditableForManager)
        writer.name("isTargetEditableForManager")
        nullableBooleanAdapter.toJson(writer, value_.isTargetEditableForManager)
        writer.name("isUnitOfMeasurementEditableForManager")
        nullableBooleanAdapter.toJson(writer, value_.isUnitOfMeasurementEditableForManager)
        writer.endObject()
    }

    /**
     * Returns "GeneratedJsonAdapter(GoalSheetManagerDetailsDto)", which identifies this adapter in
     * logs and error text.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"GoalSheetManagerDetailsDto"})"
}
