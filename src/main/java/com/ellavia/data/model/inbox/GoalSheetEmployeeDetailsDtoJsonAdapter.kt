/*
 * Reads and writes a GoalSheetEmployeeDetailsDto as a flat JSON object holding eight nullable
 * boolean flags. fromJson walks the object's keys and reads each known one through the same
 * nullable Boolean adapter. It records which keys appeared in a bitmask, and that mask decides how
 * the DTO gets built. If every key was present, the primary constructor is used. Otherwise a
 * cached reflective default-argument constructor fills in the missing ones. toJson writes the same
 * eight keys in the same order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class GoalSheetEmployeeDetailsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GoalSheetEmployeeDetailsDto>() {
    /**
     * selectName returns the position of a key in this list, so this order must match the when
     * branches 0 to 7 and the bit each branch clears in mask0.
     */
    private val options = JsonReader.Options.of(
        "isCompetencyEditableForEmployee",
        "isGoalEditableAnytimeForEmployee",
        "isGoalEditableForEmployee",
        "isKeyPerformanceEditableForEmployee",
        "isKeyResultAreaEditableForEmployee",
        "isKeyResultAreaGroupEditableForEmployee",
        "isTargetEditableForEmployee",
        "isUnitOfMeasurementEditableForEmployee",
    )

    /**
     * One adapter serves all eight fields; the first field's name is passed only to label it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isCompetencyEditableForEmployee",
    )

    override fun toString(): String = "GeneratedJsonAdapter(GoalSheetEmployeeDetailsDto)"

    override fun fromJson(reader: JsonReader): GoalSheetEmployeeDetailsDto {
        var isCompetencyEditableForEmployee: Boolean? = null
        var isGoalEditableAnytimeForEmployee: Boolean? = null
        var isGoalEditableForEmployee: Boolean? = null
        var isKeyPerformanceEditableForEmployee: Boolean? = null
        var isKeyResultAreaEditableForEmployee: Boolean? = null
        var isKeyResultAreaGroupEditableForEmployee: Boolean? = null
        var isTargetEditableForEmployee: Boolean? = null
        var isUnitOfMeasurementEditableForEmployee: Boolean? = null
        // All bits start set; reading key index i clears bit i, even when its value is JSON null.
        // Example: if only keys 0 and 2 appear, mask0 ends as -1 with bits 0 and 2 cleared, which
        // is 0xfffffffa.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isCompetencyEditableForEmployee =
                        nullableBooleanAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0; each later branch clears the next bit, up to
                    // 0xffffff7f for bit 7.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    isGoalEditableAnytimeForEmployee =
                        nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    isGoalEditableForEmployee = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isKeyPerformanceEditableForEmployee =
                        nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    isKeyResultAreaEditableForEmployee =
                        nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isKeyResultAreaGroupEditableForEmployee =
                        nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    isTargetEditableForEmployee = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    isUnitOfMeasurementEditableForEmployee =
                        nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Keys not in options are consumed with their values, so extra fields neither
                    // fail the parse nor shift the branch indexes.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value means bits 0 to 7 are all clear, so every key was seen and no Kotlin default
        // is needed.
        if (mask0 == 0xffffff00.toInt()) {
            return GoalSheetEmployeeDetailsDto(
                isCompetencyEditableForEmployee,
                isGoalEditableAnytimeForEmployee,
                isGoalEditableForEmployee,
                isKeyPerformanceEditableForEmployee,
                isKeyResultAreaEditableForEmployee,
                isKeyResultAreaGroupEditableForEmployee,
                isTargetEditableForEmployee,
                isUnitOfMeasurementEditableForEmployee,
            )
        } else {
            // When any key was missing, the default-argument constructor is used. Its signature is
            // the eight Boolean parameters, an int mask and a marker. It is looked up once and
            // then stored in constructorRef.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GoalSheetEmployeeDetailsDto> =
                this.constructorRef ?:
                    GoalSheetEmployeeDetailsDto::class.java.getDeclaredConstructor(
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
            // Set bits in mask0 tell the constructor which parameters to replace with their
            // declared defaults. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                isCompetencyEditableForEmployee,
                isGoalEditableAnytimeForEmployee,
                isGoalEditableForEmployee,
                isKeyPerformanceEditableForEmployee,
                isKeyResultAreaEditableForEmployee,
                isKeyResultAreaGroupEditableForEmployee,
                isTargetEditableForEmployee,
                isUnitOfMeasurementEditableForEmployee,
                mask0,
                null,
            )
        }
    }

    /**
     * Volatile makes a stored constructor visible to other threads; two threads racing on the
     * first lookup only repeat the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<GoalSheetEmployeeDetailsDto>? = null

    /**
     * A null DTO is rejected here; callers needing null output must wrap this adapter with
     * nullSafe. Otherwise all eight names are emitted in the same order as options, each followed
     * by the flag's value, which may be null.
     */
    override fun toJson(writer: JsonWriter, value_: GoalSheetEmployeeDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isCompetencyEditableForEmployee")
        nullableBooleanAdapter.toJson(writer, value_.isCompetencyEditableForEmployee)
        writer.name("isGoalEditableAnytimeForEmployee")
        nullableBooleanAdapter.toJson(writer, value_.isGoalEditableAnytimeForEmployee)
        writer.name("isGoalEditableForEmployee")
        nullableBooleanAdapter.toJson(writer, value_.isGoalEditableForEmployee)
        writer.name("isKeyPerformanceEditableForEmployee")
        nullableBooleanAdapter.toJson(writer, value_.isKeyPerformanceEditableForEmployee)
        writer.name("isKeyResultAreaEditableForEmployee")
        nullableBooleanAdapter.toJson(writer, value_.isKeyResultAreaEditableForEmployee)
        writer.name("isKeyResultAreaGroupEditableForEmployee")
        nullableBooleanAdapter.toJson(writer, value_.isKeyResultAreaGroupEditableForEmployee)
        writer.name("isTargetEditableForEmployee")
        nullableBooleanAdapter.toJson(writer, value_.isTargetEditableForEmployee)
        writer.name("isUnitOfMeasurementEditableForEmployee")
        nullableBooleanAdapter.toJson(writer, value_.isUnitOfMeasurementEditableForEmployee)
        writer.endObject()
    }
}
