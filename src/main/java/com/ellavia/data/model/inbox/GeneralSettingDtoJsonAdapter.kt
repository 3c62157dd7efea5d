/*
 * Converts a general-settings record between JSON and GeneralSettingDto using Moshi, with every
 * field nullable. fromJson matches each key to its position in `options`, stores the value in a
 * local variable, skips keys it does not know, and then builds the DTO from those locals. toJson
 * writes all 18 fields in one fixed order. Four delegate adapters, one for each value type, are
 * built once from the Moshi instance and are shared by both directions and by every field of that
 * type.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GeneralSettingDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GeneralSettingDto>() {

    /**
     * selectName returns a key's index in this list, so the order here must match the `when`
     * branches 0–17 in fromJson. A new key has to be appended here and also given its own branch.
     */
    private val options = JsonReader.Options.of("allowAbsentWeekOffHolidayAbsent",
        "allowLeaveDonate", "allowRequestAfterExtraBenefits", "arrearMonthUpTo", "calsaBexBalance",
        "enableArrear", "enableCopyLastShift", "enableWeeklyOffLimit", "generalId",
        "intervalIdForShiftSchedule", "intervalValue", "isHolidayFinancialYear",
        "isOvertimeHoursEditable", "isSchedulerStart", "numberOfWeeklyOffInWeek",
        "payNewJoinerArrear", "punchesBasedOn", "enableVisibilityOfLeave")

    /**
     * The boxed Java type makes the adapter produce Boolean? instead of a primitive. The last
     * argument only names the lookup, and this one adapter serves every Boolean field.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowAbsentWeekOffHolidayAbsent")

    /**
     * Moshi reads an Int strictly: a JSON number with a fraction, such as 2.5, or a value outside
     * the Int range makes fromJson throw instead of rounding.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "arrearMonthUpTo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "calsaBexBalance")

    /**
     * numberOfWeeklyOffInWeek is read as a Double, so 1.5 is accepted, and a whole number such as
     * 2 is held as 2.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "numberOfWeeklyOffInWeek")

    override fun toString(): String = "GeneratedJsonAdapter(GeneralSettingDto)"


    /**
     * Each local starts as null, so a key missing from the JSON leaves that DTO field null. No key
     * is required.
     */
    override fun fromJson(reader: JsonReader): GeneralSettingDto {
        var allowAbsentWeekOffHolidayAbsent: Boolean? = null
        var allowLeaveDonate: Boolean? = null
        var allowRequestAfterExtraBenefits: Boolean? = null
        var arrearMonthUpTo: Int? = null
        var calsaBexBalance: String? = null
        var enableArrear: Boolean? = null
        var enableCopyLastShift: Boolean? = null
        var enableWeeklyOffLimit: Boolean? = null
        var generalId: Int? = null
        var intervalIdForShiftSchedule: Int? = null
        var intervalValue: Int? = null
        var isHolidayFinancialYear: Boolean? = null
        var isOvertimeHoursEditable: Boolean? = null
        var isSchedulerStart: Boolean? = null
        var numberOfWeeklyOffInWeek: Double? = null
        var payNewJoinerArrear: Boolean? = null
        var punchesBasedOn: String? = null
        var enableVisibilityOfLeave: Boolean? = null

        reader.beginObject()

        // If a key appears more than once, each later value overwrites the earlier one, so the
        // last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allowAbsentWeekOffHolidayAbsent = nullableBooleanAdapter.fromJson(reader)
                1 -> allowLeaveDonate = nullableBooleanAdapter.fromJson(reader)
                2 -> allowRequestAfterExtraBenefits = nullableBooleanAdapter.fromJson(reader)
                3 -> arrearMonthUpTo = nullableIntAdapter.fromJson(reader)
                4 -> calsaBexBalance = nullableStringAdapter.fromJson(reader)
                5 -> enableArrear = nullableBooleanAdapter.fromJson(reader)
                6 -> enableCopyLastShift = nullableBooleanAdapter.fromJson(reader)
                7 -> enableWeeklyOffLimit = nullableBooleanAdapter.fromJson(reader)
                8 -> generalId = nullableIntAdapter.fromJson(reader)
                9 -> intervalIdForShiftSchedule = nullableIntAdapter.fromJson(reader)
                10 -> intervalValue = nullableIntAdapter.fromJson(reader)
                11 -> isHolidayFinancialYear = nullableBooleanAdapter.fromJson(reader)
                12 -> isOvertimeHoursEditable = nullableBooleanAdapter.fromJson(reader)
                13 -> isSchedulerStart = nullableBooleanAdapter.fromJson(reader)
                14 -> numberOfWeeklyOffInWeek = nullableDoubleAdapter.fromJson(reader)
                15 -> payNewJoinerArrear = nullableBooleanAdapter.fromJson(reader)
                16 -> punchesBasedOn = nullableStringAdapter.fromJson(reader)
                17 -> enableVisibilityOfLeave = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Closes the object so the reader is positioned after it. Without this, a caller reading
        // further, such as an enclosing array, would be out of step.
        reader.endObject()

        // Arguments are passed by position, so they must follow the constructor's parameter order.
        // Swapping two fields of the same type would still compile but would put values in the
        // wrong fields.
        return GeneralSettingDto(allowAbsentWeekOffHolidayAbsent, allowLeaveDonate,
            allowRequestAfterExtraBenefits, arrearMonthUpTo, calsaBexBalance, enableArrear,
            enableCopyLastShift, enableWeeklyOffLimit, generalId, intervalIdForShiftSchedule,
            intervalValue, isHolidayFinancialYear, isOvertimeHoursEditable, isSchedulerStart,
            numberOfWeeklyOffInWeek, payNewJoinerArrear, punchesBasedOn, enableVisibilityOfLeave)
    }


    override fun toJson(writer: JsonWriter, value_: GeneralSettingDto?) {
        // A null top-level value is rejected here. Callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as `options`, although fromJson does not depend on
        // key order. Each name is paired with the delegate adapter for its field's type.
        writer.beginObject()
        writer.name("allowAbsentWeekOffHolidayAbsent")
        nullableBooleanAdapter.toJson(writer, value_.allowAbsentWeekOffHolidayAbsent)
        writer.name("allowLeaveDonate")
        nullableBooleanAdapter.toJson(writer, value_.allowLeaveDonate)
        writer.name("allowRequestAfterExtraBenefits")
        nullableBooleanAdapter.toJson(writer, value_.allowRequestAfterExtraBenefits)
        writer.name("arrearMonthUpTo")
        nullableIntAdapter.toJson(writer, value_.arrearMonthUpTo)
        writer.name("calsaBexBalance")
        nullableStringAdapter.toJson(writer, value_.calsaBexBalance)
        writer.name("enableArrear")
        nullableBooleanAdapter.toJson(writer, value_.enableArrear)
        writer.name("enableCopyLastShift")
        nullableBooleanAdapter.toJson(writer, value_.enableCopyLastShift)
        writer.name("enableWeeklyOffLimit")
        nullableBooleanAdapter.toJson(writer, value_.enableWeeklyOffLimit)
        writer.name("generalId")
        nullableIntAdapter.toJson(writer, value_.generalId)
        writer.name("intervalIdForShiftSchedule")
        nullableIntAdapter.toJson(writer, value_.intervalIdForShiftSchedule)
        writer.name("intervalValue")
        nullableIntAdapter.toJson(writer, value_.intervalValue)
        writer.name("isHolidayFinancialYear")
        nullableBooleanAdapter.toJson(writer, value_.isHolidayFinancialYear)
        writer.name("isOvertimeHoursEditable")
        nullableBooleanAdapter.toJson(writer, value_.isOvertimeHoursEditable)
        writer.name("isSchedulerStart")
        nullableBooleanAdapter.toJson(writer, value_.isSchedulerStart)
        writer.name("numberOfWeeklyOffInWeek")
        nullableDoubleAdapter.toJson(writer, value_.numberOfWeeklyOffInWeek)
        writer.name("payNewJoinerArrear")
        nullableBooleanAdapter.toJson(writer, value_.payNewJoinerArrear)
        writer.name("punchesBasedOn")
        nullableStringAdapter.toJson(writer, value_.punchesBasedOn)
        writer.name("enableVisibilityOfLeave")
        nullableBooleanAdapter.toJson(writer, value_.enableVisibilityOfLeave)
        writer.endObject()
    }
}
