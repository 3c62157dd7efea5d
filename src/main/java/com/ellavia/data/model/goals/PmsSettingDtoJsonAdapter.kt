/*
 * Converts PmsSettingDto to and from JSON objects with Moshi, reading and writing 24 keys that are
 * all nullable Int, Boolean or String values. fromJson walks the object once: it matches each key
 * against a fixed options table, decodes the value through one of three shared nullable adapters,
 * and clears that key's bit in a mask. After the object closes, the mask picks how the object is
 * built. When every key was seen it calls the plain constructor; otherwise it uses a reflectively
 * found defaults constructor, cached in a volatile field for later calls. toJson writes every
 * property back in the same key order.
 */
package com.ellavia.data.model.goals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi supplies the nested adapters when the adapter is created, so one instance resolves them
 * once and reuses them for every fromJson and toJson call.
 */
class PmsSettingDtoJsonAdapter(moshi: Moshi): JsonAdapter<PmsSettingDto>() {
    /**
     * Key table for selectName: a name's position here is its branch number in fromJson and the
     * bit it clears in mask0. Reordering, inserting or removing a name means renumbering those
     * branches, the bit shifts and the constructor argument order together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addDueDateWithKeyPerformanceIndex", 
            "allowFinalRatingInDecimal", "allowGoalEditDuringOnlyGoalPeriod", "appraisalType",
            "generalSettingId", "isAllowedGoalEditEditable", "isAppraisalTypeEditable",
            "isFinalRatingInDecimalEditable", "isKeyResultKeyPerformanceShared", "isOkrLabel", 
            "isPublishPerRatingAuto", "isRatingCommentCopyToNextLevel", "isRatingEditable",
            "okrIntervalIdForCompanyScheduler", "okrIntervalIdForEmployeeScheduler", 
            "okrIntervalIdForTeamScheduler", "okrIntervalValueForCompany", 
            "okrIntervalValueForEmployee", "okrIntervalValueForTeam", "performanceStartMonth",
            "roundOffFormula", "showCustomRating", "showReverseRating",
            "showThreeSixtyFeedbackEmployeeProfile")

    /**
     * Shared by all ten Int properties; the name argument is only the first property that uses it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "addDueDateWithKeyPerformanceIndex")

    /**
     * Shared by all thirteen Boolean properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "allowFinalRatingInDecimal")

    /**
     * Used only for appraisalType, the single String property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "appraisalType")

    @Volatile
    private var constructorRef: Constructor<PmsSettingDto>? = null

    /**
     * Fills one local per key, records in mask0 which keys appeared, then chooses a constructor.
     * An unknown key is skipped, and a key repeated in the input keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): PmsSettingDto {
        // Starts with all 32 bits set. Bit i is cleared when the key at options index i is read,
        // even if its value is JSON null, so a set bit means the key was absent, not that it was
        // null.
        var mask0 = -1
        // Locals start as null, so an absent key leaves null here; mask0 later decides whether the
        // built object gets that null or the declared default.
        var addDueDateWithKeyPerformanceIndex = null as Int?
            

        var allowFinalRatingInDecimal = null as Boolean?
            

        var allowGoalEditDuringOnlyGoalPeriod = null as Boolean?
            

        var appraisalType = null as String?
            

        var generalSettingId = null as Int?
            

        var isAllowedGoalEditEditable = null as Boolean?
            

        var isAppraisalTypeEditable = null as Boolean?
            

        var isFinalRatingInDecimalEditable = null as Boolean?
            

        var isKeyResultKeyPerformanceShared = null as Boolean?
            

        var isOkrLabel = null as Boolean?
            

        var isPublishPerRatingAuto = null as Boolean?
            

        var isRatingCommentCopyToNextLevel = null as Boolean?
            

        var isRatingEditable = null as Boolean?
            

        var okrIntervalIdForCompanyScheduler = null as Int?
            

        var okrIntervalIdForEmployeeScheduler = null as Int?
            

        var okrIntervalIdForTeamScheduler = null as Int?
            

        var okrIntervalValueForCompany = null as Int?
            

        var okrIntervalValueForEmployee = null as Int?
            

        var okrIntervalValueForTeam = null as Int?
            

        var performanceStartMonth = null as Int?
            

        var roundOffFormula = null as Int?
            

        var showCustomRating = null as Boolean?
            

        var showReverseRating = null as Boolean?
            

        var showThreeSixtyFeedbackEmployeeProfile = null as Boolean?
        reader.beginObject()
        // hasNext turns false at the closing brace, so each key-value pair is visited once, in
        // input order.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both name and value must be consumed, or the next hasNext would see this
                    // pair's value instead of a new key; a nested object or array is skipped
                    // whole.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    addDueDateWithKeyPerformanceIndex = nullableIntAdapter.fromJson(reader)
                    // Clearing bit 0 records that the key was present; after this branch mask0 is
                    // -2. The same pattern repeats for keys 1 through 23, with the shift equal to
                    // the branch number.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    allowFinalRatingInDecimal = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    allowGoalEditDuringOnlyGoalPeriod = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    appraisalType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    generalSettingId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    isAllowedGoalEditEditable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    isAppraisalTypeEditable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    isFinalRatingInDecimalEditable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    isKeyResultKeyPerformanceShared = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    isOkrLabel = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    isPublishPerRatingAuto = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    isRatingCommentCopyToNextLevel = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    isRatingEditable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    okrIntervalIdForCompanyScheduler = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    okrIntervalIdForEmployeeScheduler = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    okrIntervalIdForTeamScheduler = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    okrIntervalValueForCompany = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    okrIntervalValueForEmployee = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    okrIntervalValueForTeam = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    performanceStartMonth = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    roundOffFormula = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    showCustomRating = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    showReverseRating = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    showThreeSixtyFeedbackEmployeeProfile =
                        nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object; beginObject above
        // requires the reader to start at an object.
        reader.endObject()
        // -0x1000000 has bits 24 to 31 set and bits 0 to 23 clear, which is exactly what -1
        // becomes after all 24 keys are read. If only appraisalType is missing, bit 3 stays set,
        // mask0 is -0x1000000 plus 8, and the else branch runs.
        return if (mask0 == -0x1000000) {
            
            // Every key was present, so each argument comes from the JSON and no default applies;
            // the direct call avoids reflection.
            PmsSettingDto(
                addDueDateWithKeyPerformanceIndex = addDueDateWithKeyPerformanceIndex,
                allowFinalRatingInDecimal = allowFinalRatingInDecimal,
                allowGoalEditDuringOnlyGoalPeriod = allowGoalEditDuringOnlyGoalPeriod,
                appraisalType = appraisalType,
                generalSettingId = generalSettingId,
                isAllowedGoalEditEditable = isAllowedGoalEditEditable,
                isAppraisalTypeEditable = isAppraisalTypeEditable,
                isFinalRatingInDecimalEditable = isFinalRatingInDecimalEditable,
                isKeyResultKeyPerformanceShared = isKeyResultKeyPerformanceShared,
                isOkrLabel = isOkrLabel,
                isPublishPerRatingAuto = isPublishPerRatingAuto,
                isRatingCommentCopyToNextLevel = isRatingCommentCopyToNextLevel,
                isRatingEditable = isRatingEditable,
                okrIntervalIdForCompanyScheduler = okrIntervalIdForCompanyScheduler,
                okrIntervalIdForEmployeeScheduler = okrIntervalIdForEmployeeScheduler,
                okrIntervalIdForTeamScheduler = okrIntervalIdForTeamScheduler,
                okrIntervalValueForCompany = okrIntervalValueForCompany,
                okrIntervalValueForEmployee = okrIntervalValueForEmployee,
                okrIntervalValueForTeam = okrIntervalValueForTeam,
                performanceStartMonth = performanceStartMonth,
                roundOffFormula = roundOffFormula,
                showCustomRating = showCustomRating,
                showReverseRating = showReverseRating,
                showThreeSixtyFeedbackEmployeeProfile =
                    showThreeSixtyFeedbackEmployeeProfile,
            )
        } else {
            // Copied to a local so the volatile field is read once per call.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Kotlin's synthetic constructor for default arguments takes the 24 property types
                // in declaration order, then an Int bitmask and a DefaultConstructorMarker. Any
                // mismatch in count, order or boxing makes this lookup throw
                // NoSuchMethodException.
                localConstructor = PmsSettingDto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Cached so later calls with missing keys skip the lookup.
                constructorRef = localConstructor
            }
            // mask0 is passed as the bitmask: each bit from 0 to 23 that is still set tells the
            // constructor to use that parameter's declared default instead of the null passed
            // here. The final null fills the marker parameter, and the arguments must stay in
            // options order, as the index comments show.
            localConstructor.newInstance(
                addDueDateWithKeyPerformanceIndex, // 0
                allowFinalRatingInDecimal, // 1
                allowGoalEditDuringOnlyGoalPeriod, // 2
                appraisalType, // 3
                generalSettingId, // 4
                isAllowedGoalEditEditable, // 5
                isAppraisalTypeEditable, // 6
                isFinalRatingInDecimalEditable, // 7
                isKeyResultKeyPerformanceShared, // 8
                isOkrLabel, // 9
                isPublishPerRatingAuto, // 10
                isRatingCommentCopyToNextLevel, // 11
                isRatingEditable, // 12
                okrIntervalIdForCompanyScheduler, // 13
                okrIntervalIdForEmployeeScheduler, // 14
                okrIntervalIdForTeamScheduler, // 15
                okrIntervalValueForCompany, // 16
                okrIntervalValueForEmployee, // 17
                okrIntervalValueForTeam, // 18
                performanceStartMonth, // 19
                roundOffFormula, // 20
                showCustomRating, // 21
                showReverseRating, // 22
                showThreeSixtyFeedbackEmployeeProfile, // 23
                mask0,
                null
            )
        }
    }

    /**
     * Writes a non-null PmsSettingDto as one JSON object with all 24 keys in options order; null
     * property values go to the nullable adapters instead of being skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: PmsSettingDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addDueDateWithKeyPerformanceIndex")
        nullableIntAdapter.toJson(writer, value_.addDueDateWithKeyPerformanceIndex)
        writer.name("allowFinalRatingInDecimal")
        nullableBooleanAdapter.toJson(writer, value_.allowFinalRatingInDecimal)
        writer.name("allowGoalEditDuringOnlyGoalPeriod")
        nullableBooleanAdapter.toJson(writer, value_.allowGoalEditDuringOnlyGoalPeriod)
        writer.name("appraisalType")
        nullableStringAdapter.toJson(writer, value_.appraisalType)
        writer.name("generalSettingId")
        nullableIntAdapter.toJson(writer, value_.generalSettingId)
        writer.name("isAllowedGoalEditEditable")
        nullableBooleanAdapter.toJson(writer, value_.isAllowedGoalEditEditable)
        writer.name("isAppraisalTypeEditable")
        nullableBooleanAdapter.toJson(writer, value_.isAppraisalTypeEditable)
        writer.name("isFinalRatingInDecimalEditable")
        nullableBooleanAdapter.toJson(writer, value_.isFinalRatingInDecimalEditable)
        writer.name("isKeyResultKeyPerformanceShared")
        nullableBooleanAdapter.toJson(writer, value_.isKeyResultKeyPerformanceShared)
        writer.name("isOkrLabel")
        nullableBooleanAdapter.toJson(writer, value_.isOkrLabel)
        writer.name("isPublishPerRatingAuto")
        nullableBooleanAdapter.toJson(writer, value_.isPublishPerRatingAuto)
        writer.name("isRatingCommentCopyToNextLevel")
        nullableBooleanAdapter.toJson(writer, value_.isRatingCommentCopyToNextLevel)
        writer.name("isRatingEditable")
        nullableBooleanAdapter.toJson(writer, value_.isRatingEditable)
        writer.name("okrIntervalIdForCompanyScheduler")
        nullableIntAdapter.toJson(writer, value_.okrIntervalIdForCompanyScheduler)
        writer.name("okrIntervalIdForEmployeeScheduler")
        nullableIntAdapter.toJson(writer, value_.okrIntervalIdForEmployeeScheduler)
        writer.name("okrIntervalIdForTeamScheduler")
        nullableIntAdapter.toJson(writer, value_.okrIntervalIdForTeamScheduler)
        writer.name("okrIntervalValueForCompany")
        nullableIntAdapter.toJson(writer, value_.okrIntervalValueForCompany)
        writer.name("okrIntervalValueForEmployee")
        nullableIntAdapter.toJson(writer, value_.okrIntervalValueForEmployee)
        writer.name("okrIntervalValueForTeam")
        nullableIntAdapter.toJson(writer, value_.okrIntervalValueForTeam)
        writer.name("performanceStartMonth")
        nullableIntAdapter.toJson(writer, value_.performanceStartMonth)
        writer.name("roundOffFormula")
        nullableIntAdapter.toJson(writer, value_.roundOffFormula)
        writer.name("showCustomRating")
        nullableBooleanAdapter.toJson(writer, value_.showCustomRating)
        writer.name("showReverseRating")
        nullableBooleanAdapter.toJson(writer, value_.showReverseRating)
        writer.name("showThreeSixtyFeedbackEmployeeProfile")
        nullableBooleanAdapter.toJson(writer, value_.showThreeSixtyFeedbackEmployeeProfile)
        writer.endObject()
    }

    /**
     * Builds the label GeneratedJsonAdapter(PmsSettingDto); the capacity only presizes the builder
     * and does not change the result.
     */
    override fun toString(): String =
        buildString(
            capacity = 33 + "GeneratedJsonAdapter(".length + ")".length + 
                "PmsSettingDto".length
        ) {
                append("GeneratedJsonAdapter(").append("PmsSettingDto").append(')')
            }
}
