/*
 * Converts AttendanceResponseDto to and from JSON objects using Moshi, keyed by the 24 names in
 * options. fromJson reads each known key into a local variable through one of five shared per-type
 * adapters, skips unknown keys, and records in a bit mask which keys it saw. It then builds the
 * object with the plain constructor when all 24 keys were seen, and otherwise with a constructor
 * found by reflection that takes the mask and fills in defaults. toJson writes the same 24 names
 * in the same order from the object's properties. constructorRef is the only field whose value
 * changes after the adapter is built.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

@Suppress("DEPRECATION")
class AttendanceResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttendanceResponseDto>() {

    @Volatile
    private var constructorRef: Constructor<AttendanceResponseDto>? = null

    /**
     * The position of each name is both the index selectName returns and the mask bit fromJson
     * clears, and it matches the constructor's parameter order, so inserting or reordering a name
     * means updating the when branches, the bit shifts and the constructor argument lists to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "attendanceDate",
        "employeeId",
        "firstHalfStatusColor",
        "isShiftVisible",
        "oddEvenCount",
        "oddEvenIndication",
        "presentStatus",
        "secondHalfStatusColor",
        "shiftCode",
        "shiftColor",
        "shiftEndDate",
        "shiftEndTime",
        "shiftId",
        "shiftStartDate",
        "shiftStartTime",
        "timeIn",
        "timeout",
        "updatedFirstHalfStatus",
        "updatedSecondHalfStatus",
        "calculatedWorkingHours",
        "showWorkingHoursOnCalendar",
        "compOffStatus",
        "expireDate",
        "isLeave"
    )

    /**
     * One adapter instance serves every String property, not just attendanceDate; the name passed
     * is only the first property of that type.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "attendanceDate"
    )

    /**
     * Int::class.javaObjectType requests java.lang.Integer rather than a primitive int, so the
     * adapter can read and write null; it is shared by employeeId, oddEvenCount, shiftId and
     * isLeave.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "employeeId"
    )

    /**
     * Boxed Boolean so JSON null maps to a Kotlin null; shared by isShiftVisible and
     * showWorkingHoursOnCalendar.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isShiftVisible"
    )

    /**
     * Accepts any JSON value: Moshi's Object adapter yields a Map, List, String, Double, Boolean
     * or null, so oddEvenIndication has no fixed type and numbers arrive as Double.
     */
    private val nullableAnyAdapter: JsonAdapter<Any> = moshi.adapter(
        Any::class.java,
        emptySet(), "oddEvenIndication"
    )

    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must have one
     * registered, or building this adapter fails.
     */
    private val nullableDateAdapter: JsonAdapter<Date> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "expireDate"
    )

    /**
     * Expects the reader to be positioned at a JSON object; beginObject throws otherwise,
     * including on a JSON null, which a nullSafe wrapper must handle. Despite the nullable return
     * type, every path shown returns a constructed object.
     */
    override fun fromJson(reader: JsonReader): AttendanceResponseDto? {
        reader.beginObject()

        // Each bit cleared marks a field that was present in the JSON
        var mask0 = -1
        // Locals start as null. A key whose JSON value is null also leaves null here but still
        // clears its bit, so an explicit null replaces the property's default, while an absent key
        // keeps the default.
        var attendanceDate: String? = null
        var employeeId: Int? = null
        var firstHalfStatusColor: String? = null
        var isShiftVisible: Boolean? = null
        var oddEvenCount: Int? = null
        var oddEvenIndication: Any? = null
        var presentStatus: String? = null
        var secondHalfStatusColor: String? = null
        var shiftCode: String? = null
        var shiftColor: String? = null
        var shiftEndDate: String? = null
        var shiftEndTime: String? = null
        var shiftId: Int? = null
        var shiftStartDate: String? = null
        var shiftStartTime: String? = null
        var timeIn: String? = null
        var timeout: String? = null
        var updatedFirstHalfStatus: String? = null
        var updatedSecondHalfStatus: String? = null
        var calculatedWorkingHours: String? = null
        var showWorkingHoursOnCalendar: Boolean? = null
        var compOffStatus: String? = null
        var expireDate: Date? = null
        var isLeave: Int? = null

        // If a key appears twice it is read twice and the later value wins; clearing its bit again
        // has no further effect.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    attendanceDate = nullableStringAdapter.fromJson(reader)
                    // Worked value: -1 has all 32 bits set, and clearing bit 0 gives 0xfffffffe.
                    // Each branch clears the bit equal to its option index.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    employeeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    firstHalfStatusColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    isShiftVisible = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    oddEvenCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    oddEvenIndication = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    presentStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    secondHalfStatusColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    shiftCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    shiftColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    shiftEndDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    shiftEndTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    shiftId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    shiftStartDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    shiftStartTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    timeIn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    timeout = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    updatedFirstHalfStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    updatedSecondHalfStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    calculatedWorkingHours = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    showWorkingHoursOnCalendar = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    compOffStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    expireDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    isLeave = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                -1 -> {
                    // selectName returns -1 for names not in options; both the name and its value
                    // must be consumed so that the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All 24 fields present: call the primary constructor directly
        if (mask0 == 0xff000000.toInt()) {
            // With all 24 low bits cleared, only the top 8 bits of -1 remain, which is 0xff000000.
            // If timeIn (bit 15) were absent, the mask would be 0xff008000 and this branch would
            // be skipped.
            return AttendanceResponseDto(
                attendanceDate,
                employeeId,
                firstHalfStatusColor,
                isShiftVisible,
                oddEvenCount,
                oddEvenIndication,
                presentStatus,
                secondHalfStatusColor,
                shiftCode,
                shiftColor,
                shiftEndDate,
                shiftEndTime,
                shiftId,
                shiftStartDate,
                shiftStartTime,
                timeIn,
                timeout,
                updatedFirstHalfStatus,
                updatedSecondHalfStatus,
                calculatedWorkingHours,
                showWorkingHoursOnCalendar,
                compOffStatus,
                expireDate,
                isLeave
            )
        }
        // Otherwise use the synthetic defaults constructor so missing fields get their default values
        val localConstructor: Constructor<AttendanceResponseDto> = this.constructorRef
            ?: AttendanceResponseDto::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Any::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Date::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments are the 24 values, then mask0, where each set bit tells the constructor to use
        // that parameter's default, then null for the marker parameter. The upper 8 bits of mask0
        // stay set but match no parameter.
        return localConstructor.newInstance(
            attendanceDate,
            employeeId,
            firstHalfStatusColor,
            isShiftVisible,
            oddEvenCount,
            oddEvenIndication,
            presentStatus,
            secondHalfStatusColor,
            shiftCode,
            shiftColor,
            shiftEndDate,
            shiftEndTime,
            shiftId,
            shiftStartDate,
            shiftStartTime,
            timeIn,
            timeout,
            updatedFirstHalfStatus,
            updatedSecondHalfStatus,
            calculatedWorkingHours,
            showWorkingHoursOnCalendar,
            compOffStatus,
            expireDate,
            isLeave,
            mask0,
            null
        )
    }

    /**
     * A null object is rejected with an exception rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AttendanceResponseDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Writes all 24 names in options order for every object. A null property still goes
        // through its nullable adapter, and the writer's serializeNulls setting decides whether
        // that name and its null value appear in the output.
        writer.beginObject()
        writer.name("attendanceDate")
        nullableStringAdapter.toJson(writer, value_.attendanceDate)
        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value_.employeeId)
        writer.name("firstHalfStatusColor")
        nullableStringAdapter.toJson(writer, value_.firstHalfStatusColor)
        writer.name("isShiftVisible")
        nullableBooleanAdapter.toJson(writer, value_.isShiftVisible)
        writer.name("oddEvenCount")
        nullableIntAdapter.toJson(writer, value_.oddEvenCount)
        writer.name("oddEvenIndication")
        nullableAnyAdapter.toJson(writer, value_.oddEvenIndication)
        writer.name("presentStatus")
        nullableStringAdapter.toJson(writer, value_.presentStatus)
        writer.name("secondHalfStatusColor")
        nullableStringAdapter.toJson(writer, value_.secondHalfStatusColor)
        writer.name("shiftCode")
        nullableStringAdapter.toJson(writer, value_.shiftCode)
        writer.name("shiftColor")
        nullableStringAdapter.toJson(writer, value_.shiftColor)
        writer.name("shiftEndDate")
        nullableStringAdapter.toJson(writer, value_.shiftEndDate)
        writer.name("shiftEndTime")
        nullableStringAdapter.toJson(writer, value_.shiftEndTime)
        writer.name("shiftId")
        nullableIntAdapter.toJson(writer, value_.shiftId)
        writer.name("shiftStartDate")
        nullableStringAdapter.toJson(writer, value_.shiftStartDate)
        writer.name("shiftStartTime")
        nullableStringAdapter.toJson(writer, value_.shiftStartTime)
        writer.name("timeIn")
        nullableStringAdapter.toJson(writer, value_.timeIn)
        writer.name("timeout")
        nullableStringAdapter.toJson(writer, value_.timeout)
        writer.name("updatedFirstHalfStatus")
        nullableStringAdapter.toJson(writer, value_.updatedFirstHalfStatus)
        writer.name("updatedSecondHalfStatus")
        nullableStringAdapter.toJson(writer, value_.updatedSecondHalfStatus)
        writer.name("calculatedWorkingHours")
        nullableStringAdapter.toJson(writer, value_.calculatedWorkingHours)
        writer.name("showWorkingHoursOnCalendar")
        nullableBooleanAdapter.toJson(writer, value_.showWorkingHoursOnCalendar)
        writer.name("compOffStatus")
        nullableStringAdapter.toJson(writer, value_.compOffStatus)
        writer.name("expireDate")
        // The date's text form comes from whichever Date adapter the Moshi instance supplied.
        nullableDateAdapter.toJson(writer, value_.expireDate)
        writer.name("isLeave")
        nullableIntAdapter.toJson(writer, value_.isLeave)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type; it does not affect reading or writing.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(AttendanceResponseDto)"
    }
}
