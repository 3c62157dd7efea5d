/*
 * Reads and writes GoalDetailsDto as a JSON object with 25 known keys, including nested competency
 * and key result area lists, employee details and goal cycle period details. fromJson walks the
 * object once. selectName turns each key into an index, the adapter for that field's type decodes
 * the value, and the matching bit in mask0 is cleared. After the object ends, the mask decides
 * between the plain constructor and a reflective one that applies Kotlin defaults for keys that
 * never appeared. toJson writes all 25 keys in the same order as options.
 */
package com.ellavia.data.model.more

import com.ellavia.data.model.inbox.EmployeeDetailsDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoalDetailsDtoJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<GoalDetailsDto>() {
    /**
     * A name's position in this list is the index selectName returns, the when branch taken and
     * the mask bit cleared, so inserting or reordering a name means updating all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionId", "actionName", "competencyDetails",
        "customRatingCodeId", "employeeDetails", "employeeId",
        "goalCreationFlowRequestId", "goalCreationRequestId", "goalCycleActionEndDate",
        "goalCycleActionStartDate", "goalCyclePeriodDetails", "goalSheetId", "isEditable",
        "isIncludeCompetency", "keyResultAreaDetails", "levelNo", "ratingType", "transactionId",
        "isAllowMapFeedbackTemplate", "feedbackId", "isGoalsEditableForCreator",
        "isGoalsEditableForEmployee", "isGoalsEditableForManager", "isGoalsEditableForApprover",
        "isTemplateKraEditable")

    /**
     * This single adapter is shared by every Int-typed key in options, not only actionId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "actionId")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "actionName")
    /**
     * Built from a parameterized List type, so Moshi produces a list adapter that decodes each
     * element with CompetencyDetailDto's own adapter.
     */
    private val nullableListOfCompetencyDetailDtoAdapter:
            JsonAdapter<List<CompetencyDetailDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    CompetencyDetailDto::class.java),
                    emptySet(), "competencyDetails")
    private val nullableEmployeeDetailsDtoAdapter: JsonAdapter<EmployeeDetailsDto?> =
            moshi.adapter(EmployeeDetailsDto::class.java, emptySet(), "employeeDetails")
    private val nullableGoalCyclePeriodDetailsDtoAdapter:
            JsonAdapter<GoalCyclePeriodDetailsDto?> =
            moshi.adapter(GoalCyclePeriodDetailsDto::class.java, emptySet(),
                    "goalCyclePeriodDetails")
    /**
     * Uses the boxed Boolean type, so a JSON null can be held as null instead of failing on a
     * primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEditable")
    private val nullableListOfKeyResultAreaDetailDtoAdapter:
            JsonAdapter<List<KeyResultAreaDetailDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    KeyResultAreaDetailDto::class.java),
                    emptySet(), "keyResultAreaDetails")

    /**
     * Cached reflective constructor; it is volatile so one thread's lookup is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<GoalDetailsDto>? = null

    /**
     * Every result starts null. For an absent key, that null is never used as the value, because
     * its mask bit stays set and the constructor substitutes the class default instead.
     */
    override fun fromJson(reader: JsonReader): GoalDetailsDto {
        var result0: Int? = null
        var result1: String? = null
        var result2: List<CompetencyDetailDto>? = null
        var result3: Int? = null
        var result4: EmployeeDetailsDto? = null
        var result5: Int? = null
        var result6: Int? = null
        var result7: Int? = null
        var result8: String? = null
        var result9: String? = null
        var result10: GoalCyclePeriodDetailsDto? = null
        var result11: Int? = null
        var result12: Boolean? = null
        var result13: Boolean? = null
        var result14: List<KeyResultAreaDetailDto>? = null
        var result15: Int? = null
        var result16: String? = null
        var result17: String? = null
        var result18: Boolean? = null
        var result19: Int? = null
        var result20: Boolean? = null
        var result21: Boolean? = null
        var result22: Boolean? = null
        var result23: Boolean? = null
        var result24: Int? = null
        // Each bit still set marks a defaulted parameter that was not read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with a JSON null still clears its bit, so null reaches the
                    // constructor and overrides the class default; only an absent key gets the
                    // default.
                    result0 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // If a key repeats, it is decoded again and the later value wins; its bit is
                    // already clear, so the mask is unaffected.
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    result2 = nullableListOfCompetencyDetailDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    result3 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    result4 = nullableEmployeeDetailsDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    result5 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    result6 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    result7 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    result8 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    result9 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    // Control enters the nested adapter here, and it consumes the whole inner
                    // object, including its closing brace, before returning.
                    result10 = nullableGoalCyclePeriodDetailsDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    result11 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    result12 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    result13 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    result14 = nullableListOfKeyResultAreaDetailDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    result15 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    result16 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    result17 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    result18 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    result19 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    result20 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    result21 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    result22 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    result23 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    // Bit 24 is the last of the 25. Bits 25 to 31 are never cleared, which is why
                    // the value for a full read is negative.
                    result24 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards a whole nested object or array as well, so unknown
                    // structured fields do not disturb the loop.
                    reader.skipValue()
                }
            }
        }
        // Reached only once hasNext is false, so the closing brace is the next token.
        reader.endObject()
        // -33554432 is -1 with the low 25 bits cleared, that is -(2^25): every key appeared, no
        // default is needed and reflection is skipped. If only actionId and isTemplateKraEditable
        // are present, mask0 is -16777218; bits 1 to 23 stay set and those 23 parameters take
        // their defaults.
        return if (mask0 == -33554432) {
            GoalDetailsDto(
                result0,
                result1,
                result2,
                result3,
                result4,
                result5,
                result6,
                result7,
                result8,
                result9,
                result10,
                result11,
                result12,
                result13,
                result14,
                result15,
                result16,
                result17,
                result18,
                result19,
                result20,
                result21,
                result22,
                result23,
                result24
            )
        } else {
            // The argument list must mirror the class's default-arguments constructor exactly: the
            // 25 property types in order, then the int mask and the marker, otherwise
            // getDeclaredConstructor throws NoSuchMethodException. The list parameters use the raw
            // List class because generics are erased at runtime.
            val localConstructor: Constructor<GoalDetailsDto> = this.constructorRef
                    ?: GoalDetailsDto::class.java.getDeclaredConstructor(
                            Int::class.javaObjectType,
                            String::class.java,
                            List::class.java,
                            Int::class.javaObjectType,
                            EmployeeDetailsDto::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            GoalCyclePeriodDetailsDto::class.java,
                            Int::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            List::class.java,
                            Int::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaObjectType,
                            Int::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Passes the 25 values, then the mask naming which of them to replace with defaults,
            // then null for the marker parameter, which only serves to tell this constructor's
            // signature apart.
            localConstructor.newInstance(
                    result0,
                    result1,
                    result2,
                    result3,
                    result4,
                    result5,
                    result6,
                    result7,
                    result8,
                    result9,
                    result10,
                    result11,
                    result12,
                    result13,
                    result14,
                    result15,
                    result16,
                    result17,
                    result18,
                    result19,
                    result20,
                    result21,
                    result22,
                    result23,
                    result24,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GoalDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written regardless of its value, in options order. Whether a null property
        // appears as a JSON null depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("actionId")
        nullableIntAdapter.toJson(writer, value_.actionId)
        writer.name("actionName")
        nullableStringAdapter.toJson(writer, value_.actionName)
        writer.name("competencyDetails")
        nullableListOfCompetencyDetailDtoAdapter.toJson(writer, value_.competencyDetails)
        writer.name("customRatingCodeId")
        nullableIntAdapter.toJson(writer, value_.customRatingCodeId)
        writer.name("employeeDetails")
        nullableEmployeeDetailsDtoAdapter.toJson(writer, value_.employeeDetails)
        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value_.employeeId)
        writer.name("goalCreationFlowRequestId")
        nullableIntAdapter.toJson(writer, value_.goalCreationFlowRequestId)
        writer.name("goalCreationRequestId")
        nullableIntAdapter.toJson(writer, value_.goalCreationRequestId)
        writer.name("goalCycleActionEndDate")
        nullableStringAdapter.toJson(writer, value_.goalCycleActionEndDate)
        writer.name("goalCycleActionStartDate")
        nullableStringAdapter.toJson(writer, value_.goalCycleActionStartDate)
        writer.name("goalCyclePeriodDetails")
        // Delegates to the nested adapter, so the period object is written with its own three keys
        // inside this one.
        nullableGoalCyclePeriodDetailsDtoAdapter.toJson(writer, value_.goalCyclePeriodDetails)
        writer.name("goalSheetId")
        nullableIntAdapter.toJson(writer, value_.goalSheetId)
        writer.name("isEditable")
        nullableBooleanAdapter.toJson(writer, value_.isEditable)
        writer.name("isIncludeCompetency")
        nullableBooleanAdapter.toJson(writer, value_.isIncludeCompetency)
        writer.name("keyResultAreaDetails")
        nullableListOfKeyResultAreaDetailDtoAdapter.toJson(writer, value_.keyResultAreaDetails)
        writer.name("levelNo")
        nullableIntAdapter.toJson(writer, value_.levelNo)
        writer.name("ratingType")
        nullableStringAdapter.toJson(writer, value_.ratingType)
        writer.name("transactionId")
        nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.name("isAllowMapFeedbackTemplate")
        nullableBooleanAdapter.toJson(writer, value_.isAllowMapFeedbackTemplate)
        writer.name("feedbackId")
        nullableIntAdapter.toJson(writer, value_.feedbackId)
        writer.name("isGoalsEditableForCreator")
        nullableBooleanAdapter.toJson(writer, value_.isGoalsEditableForCreator)
        writer.name("isGoalsEditableForEmployee")
        nullableBooleanAdapter.toJson(writer, value_.isGoalsEditableForEmployee)
        writer.name("isGoalsEditableForManager")
        nullableBooleanAdapter.toJson(writer, value_.isGoalsEditableForManager)
        writer.name("isGoalsEditableForApprover")
        nullableBooleanAdapter.toJson(writer, value_.isGoalsEditableForApprover)
        writer.name("isTemplateKraEditable")
        // Written through the Int adapter, matching how fromJson reads index 24, so a round trip
        // keeps the same JSON type.
        nullableIntAdapter.toJson(writer, value_.isTemplateKraEditable)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GoalDetailsDto)"
}
