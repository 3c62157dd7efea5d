/*
 * Reads and writes GoalSheetAdvanceSettingDto as a JSON object with nine optional boolean keys.
 * fromJson matches each name against a fixed option table, stores the value and clears that key's
 * bit in a mask. When all nine keys were seen it calls the primary constructor directly. Otherwise
 * it uses Kotlin's synthetic default-argument constructor, found once by reflection and cached,
 * and passes the mask so absent keys take their declared defaults. toJson writes all nine keys in
 * one fixed order.
 */
package com.ellavia.data.model.goals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoalSheetAdvanceSettingDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoalSheetAdvanceSettingDto>() {
    /**
     * The order here fixes the index that selectName returns: 0 is isCompetencyEditable through 8
     * for isFeedbackTemplateEditable. These indexes match the when branches and the mask bits in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("isCompetencyEditable", "isGoalEditable",
            "isGoalEditableAnytime", "isKeyPerformanceIndexEditable", "isKeyResultAreaEditable",
            "isKeyResultGroupEditable", "isTargetEditable", "isUnitOfMeasurementEditable",
            "isFeedbackTemplateEditable")

    /**
     * A single adapter serves all nine fields, since each one is a nullable Boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "isCompetencyEditable"
    )

    @Volatile
    private var constructorRef: Constructor<GoalSheetAdvanceSettingDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GoalSheetAdvanceSettingDto)"

    override fun fromJson(reader: JsonReader): GoalSheetAdvanceSettingDto {
        var isCompetencyEditable: Boolean? = null
        var isGoalEditable: Boolean? = null
        var isGoalEditableAnytime: Boolean? = null
        var isKeyPerformanceIndexEditable: Boolean? = null
        var isKeyResultAreaEditable: Boolean? = null
        var isKeyResultGroupEditable: Boolean? = null
        var isTargetEditable: Boolean? = null
        var isUnitOfMeasurementEditable: Boolean? = null
        var isFeedbackTemplateEditable: Boolean? = null
        // Starts with every bit set, and reading option n clears bit n. Bits still set tell the
        // default constructor which parameters take their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped along with its value, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isCompetencyEditable = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 0; each branch clears the bit equal to its option index. A key
                    // present with an explicit null still counts as seen.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    isGoalEditable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    isGoalEditableAnytime = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    isKeyPerformanceIndexEditable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    isKeyResultAreaEditable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    isKeyResultGroupEditable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    isTargetEditable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    isUnitOfMeasurementEditable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    isFeedbackTemplateEditable = nullableBooleanAdapter.fromJson(reader)
                    // Bit 8 is the highest of the nine bits, which is why the full mask below ends
                    // at 0x1ff.
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is the starting mask with its low nine bits cleared, meaning every key
        // appeared. For example, if isTargetEditable is absent, bit 6 stays set, mask is
        // 0xfffffe40, and the else branch runs.
        return if (mask == 0xfffffe00.toInt()) {
            GoalSheetAdvanceSettingDto(
                isCompetencyEditable = isCompetencyEditable,
                isGoalEditable = isGoalEditable,
                isGoalEditableAnytime = isGoalEditableAnytime,
                isKeyPerformanceIndexEditable = isKeyPerformanceIndexEditable,
                isKeyResultAreaEditable = isKeyResultAreaEditable,
                isKeyResultGroupEditable = isKeyResultGroupEditable,
                isTargetEditable = isTargetEditable,
                isUnitOfMeasurementEditable = isUnitOfMeasurementEditable,
                isFeedbackTemplateEditable = isFeedbackTemplateEditable
            )
        } else {
            // The signature is the nine Boolean parameters, then the int bitmask, then the marker
            // type that the Kotlin default-argument constructor takes. The lookup happens once and
            // is reused through constructorRef.
            val localConstructor: Constructor<GoalSheetAdvanceSettingDto> =
                this.constructorRef ?: GoalSheetAdvanceSettingDto::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Each bit still set in mask makes the constructor use that parameter's declared
            // default instead of the value passed. Null fills the marker argument.
            localConstructor.newInstance(
                isCompetencyEditable,
                isGoalEditable, isGoalEditableAnytime, isKeyPerformanceIndexEditable,
                isKeyResultAreaEditable, isKeyResultGroupEditable, isTargetEditable,
                isUnitOfMeasurementEditable, isFeedbackTemplateEditable, mask, null
            )
        }
    }

    /**
     * Rejects a null DTO instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: GoalSheetAdvanceSettingDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key even when its value is null. Whether the writer emits the null or drops
        // the name depends on its serializeNulls setting.
        writer.beginObject()
        writer.name("isCompetencyEditable")
        nullableBooleanAdapter.toJson(writer, value_.isCompetencyEditable)
        writer.name("isGoalEditable")
        nullableBooleanAdapter.toJson(writer, value_.isGoalEditable)
        writer.name("isGoalEditableAnytime")
        nullableBooleanAdapter.toJson(writer, value_.isGoalEditableAnytime)
        writer.name("isKeyPerformanceIndexEditable")
        nullableBooleanAdapter.toJson(writer, value_.isKeyPerformanceIndexEditable)
        writer.name("isKeyResultAreaEditable")
        nullableBooleanAdapter.toJson(writer, value_.isKeyResultAreaEditable)
        writer.name("isKeyResultGroupEditable")
        nullableBooleanAdapter.toJson(writer, value_.isKeyResultGroupEditable)
        writer.name("isTargetEditable")
        nullableBooleanAdapter.toJson(writer, value_.isTargetEditable)
        writer.name("isUnitOfMeasurementEditable")
        nullableBooleanAdapter.toJson(writer, value_.isUnitOfMeasurementEditable)
        writer.name("isFeedbackTemplateEditable")
        nullableBooleanAdapter.toJson(writer, value_.isFeedbackTemplateEditable)
        // The output key order is fixed and matches the options table, though fromJson accepts
        // keys in any order.
        writer.endObject()
    }
}
