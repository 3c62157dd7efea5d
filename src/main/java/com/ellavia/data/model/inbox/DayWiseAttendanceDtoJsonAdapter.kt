/*
 * Converts DayWiseAttendanceDto objects to and from JSON objects with Moshi, mapping thirty-three
 * keys onto nullable String, Int, Boolean and Date fields. fromJson reads the object once and
 * decodes each recognized value with a shared child adapter. It clears one bit per key across two
 * Int masks, because 33 keys exceed the 32 bits of a single Int. If every key was seen, it calls
 * the constructor directly. Otherwise it calls Kotlin's default-arguments constructor, cached in
 * constructorRef, and passes both masks so that missing keys take their defaults. toJson writes
 * the same keys in the same order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class DayWiseAttendanceDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DayWiseAttendanceDto>() {

    /**
     * Index in this list equals the selectName result, the when branch and the bit position.
     * Indexes 0 to 31 map to bits of mask0, and index 32 (workingHours) maps to bit 0 of mask1.
     * Adding or moving a key shifts every later index, bit constant and constructor argument, and
     * all of them must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "attendanceDate",
        "displayColor",
        "displayName",
        "employeeId",
        "firstHalfStatusColor",
        "inDate",
        "inPunchSource",
        "inTimeHours",
        "inTimeMinutes",
        "isLeave",
        "isShiftVisible",
        "oddEvenCount",
        "oddEvenIndication",
        "outTimeHours",
        "outTimeMinutes",
        "outdate",
        "outpunchSource",
        "presentStatus",
        "processStatus",
        "secondHalfStatusColor",
        "shiftCode",
        "shiftColor",
        "shiftEndDate",
        "shiftEndTime",
        "shiftHours",
        "shiftId",
        "shiftStartDate",
        "shiftStartTime",
        "timeIn",
        "timeout",
        "updatedFirstHalfStatus",
        "updatedSecondHalfStatus",
        "workingHours"
    )
    /**
     * Shared by all 27 String? fields; the property name passed last labels this lookup in Moshi's
     * error messages.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "attendanceDate"
    )
    /**
     * Boxed Integer adapter for employeeId, isLeave, oddEvenCount and shiftId, so JSON null stays
     * null; isLeave is read as a number, not as a boolean.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(), "employeeId"
    )
    /**
     * Used only for isShiftVisible; javaObjectType gives a boxed Boolean, so a JSON null decodes
     * to null.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(), "isShiftVisible"
    )
    /**
     * Only shiftEndDate is decoded as java.util.Date, while shiftStartDate is read as a String.
     * The text format on the wire is whatever the Date adapter supplied by this Moshi instance
     * reads and writes.
     */
    private val nullableDateAdapter = moshi.adapter<Date?>(
        Date::class.java,
        emptySet(),
        "shiftEndDate"
    )

    @Volatile
    private var constructorRef: Constructor<DayWiseAttendanceDto>? = null

    /**
     * Fixed label naming the target type, seen when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(DayWiseAttendanceDto)"

    /**
     * Keys may come in any order, and a repeated key overwrites its earlier value. A key present
     * with JSON null still clears its bit, so that field is passed as null instead of receiving
     * its declared default.
     */
    override fun fromJson(reader: JsonReader): DayWiseAttendanceDto {
        var attendanceDate: String? = null
        var displayColor: String? = null
        var displayName: String? = null
        var employeeId: Int? = null
        var firstHalfStatusColor: String? = null
        var inDate: String? = null
        var inPunchSource: String? = null
        var inTimeHours: String? = null
        var inTimeMinutes: String? = null
        var isLeave: Int? = null
        var isShiftVisible: Boolean? = null
        var oddEvenCount: Int? = null
        var oddEvenIndication: String? = null
        var outTimeHours: String? = null
        var outTimeMinutes: String? = null
        var outdate: String? = null
        var outpunchSource: String? = null
        var presentStatus: String? = null
        var processStatus: String? = null
        var secondHalfStatusColor: String? = null
        var shiftCode: String? = null
        var shiftColor: String? = null
        var shiftEndDate: Date? = null
        var shiftEndTime: String? = null
        var shiftHours: String? = null
        var shiftId: Int? = null
        var shiftStartDate: String? = null
        var shiftStartTime: String? = null
        var timeIn: String? = null
        var timeout: String? = null
        var updatedFirstHalfStatus: String? = null
        var updatedSecondHalfStatus: String? = null
        var workingHours: String? = null
        // Bits 0 to 31 track the first 32 keys; every bit starts set, and a bit still set after
        // the loop marks an absent key.
        var mask0 = -1
        // Tracks only workingHours in bit 0; its other 31 bits are never cleared, so a fully read
        // object leaves mask1 at -2.
        var mask1 = -1
        reader.beginObject()
        // hasNext turns false at the closing brace, so an empty object skips every branch and
        // leaves both masks at -1.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    attendanceDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    displayColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    employeeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    firstHalfStatusColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    inDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    inPunchSource = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    inTimeHours = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    inTimeMinutes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    isLeave = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    isShiftVisible = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    oddEvenCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    oddEvenIndication = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    outTimeHours = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    outTimeMinutes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                // From index 15 on, the cleared-bit constants appear as negative Ints: -32769
                // equals 32768.inv(), which clears bit 15 for outdate.
                15 -> {
                    outdate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -32769
                }
                16 -> {
                    outpunchSource = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -65537
                }
                17 -> {
                    presentStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -131073
                }
                18 -> {
                    processStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -262145
                }
                19 -> {
                    secondHalfStatusColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -524289
                }
                20 -> {
                    shiftCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -1048577
                }
                21 -> {
                    shiftColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2097153
                }
                // Delegates to the Date adapter; a value it cannot parse fails the whole read.
                22 -> {
                    shiftEndDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and -4194305
                }
                23 -> {
                    shiftEndTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -8388609
                }
                24 -> {
                    shiftHours = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -16777217
                }
                25 -> {
                    shiftId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -33554433
                }
                26 -> {
                    shiftStartDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -67108865
                }
                27 -> {
                    shiftStartTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -134217729
                }
                28 -> {
                    timeIn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -268435457
                }
                29 -> {
                    timeout = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -536870913
                }
                30 -> {
                    updatedFirstHalfStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -1073741825
                }
                // 0x7fffffff is Int.MIN_VALUE.inv() and clears bit 31, the sign bit; once all 32
                // first-mask keys are read, mask0 becomes 0.
                31 -> {
                    updatedSecondHalfStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x7fffffff
                }
                // -2 is 1.inv(), so the 33rd key clears bit 0 of the second mask.
                32 -> {
                    workingHours = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and -2
                }
                -1 -> {
                    // An unknown name is left unconsumed by selectName, so the name and its whole
                    // value, including nested objects or arrays, are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 == 0 means all 32 first keys appeared, and mask1 == -2 means workingHours did, so
        // no defaults are needed. An object lacking only workingHours gives mask0 = 0 and mask1 =
        // -1, which takes the else branch.
        if (mask0 == 0 && mask1 == -2) {
            return DayWiseAttendanceDto(
                attendanceDate = attendanceDate,
                displayColor = displayColor,
                displayName = displayName,
                employeeId = employeeId,
                firstHalfStatusColor = firstHalfStatusColor,
                inDate = inDate,
                inPunchSource = inPunchSource,
                inTimeHours = inTimeHours,
                inTimeMinutes = inTimeMinutes,
                isLeave = isLeave,
                isShiftVisible = isShiftVisible,
                oddEvenCount = oddEvenCount,
                oddEvenIndication = oddEvenIndication,
                outTimeHours = outTimeHours,
                outTimeMinutes = outTimeMinutes,
                outdate = outdate,
                outpunchSource = outpunchSource,
                presentStatus = presentStatus,
                processStatus = processStatus,
                secondHalfStatusColor = secondHalfStatusColor,
                shiftCode = shiftCode,
                shiftColor = shiftColor,
                shiftEndDate = shiftEndDate,
                shiftEndTime = shiftEndTime,
                shiftHours = shiftHours,
                shiftId = shiftId,
                shiftStartDate = shiftStartDate,
                shiftStartTime = shiftStartTime,
                timeIn = timeIn,
                timeout = timeout,
                updatedFirstHalfStatus = updatedFirstHalfStatus,
                updatedSecondHalfStatus = updatedSecondHalfStatus,
                workingHours = workingHours
            )
        } else {
            // At least one key was absent. For example, missing shiftColor (index 21) leaves mask0
            // = 2097152. The lookup lists the 33 field types in key order, using boxed Integer and
            // Boolean for nullable numbers and Date for shiftEndDate. Then come one primitive int
            // per mask and the marker class. Any change to field types or order must be mirrored
            // here, or getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DayWiseAttendanceDto> = this.constructorRef ?:
            DayWiseAttendanceDto::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Date::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The masks follow the 33 values in order, mask0 before mask1. A set bit makes Kotlin
            // use that parameter's default and ignore the null passed for it, and the marker
            // argument is null.
            return localConstructor.newInstance(
                attendanceDate,
                displayColor,
                displayName,
                employeeId,
                firstHalfStatusColor,
                inDate,
                inPunchSource,
                inTimeHours,
                inTimeMinutes,
                isLeave,
                isShiftVisible,
                oddEvenCount,
                oddEvenIndication,
                outTimeHours,
                outTimeMinutes,
                outdate,
                outpunchSource,
                presentStatus,
                processStatus,
                secondHalfStatusColor,
                shiftCode,
                shiftColor,
                shiftEndDate,
                shiftEndTime,
                shiftHours,
                shiftId,
                shiftStartDate,
                shiftStartTime,
                timeIn,
                timeout,
                updatedFirstHalfStatus,
                updatedSecondHalfStatus,
                workingHours,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Writes all 33 keys in options order; whether null-valued keys appear depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DayWiseAttendanceDto?) {
        // A null DayWiseAttendanceDto is rejected rather than written as JSON null; the message
        // directs callers to nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attendanceDate")
        nullableStringAdapter.toJson(writer, value_.attendanceDate)
        writer.name("displayColor")
        nullableStringAdapter.toJson(writer, value_.displayColor)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value_.employeeId)
        writer.name("firstHalfStatusColor")
        nullableStringAdapter.toJson(writer, value_.firstHalfStatusColor)
        writer.name("inDate")
        nullableStringAdapter.toJson(writer, value_.inDate)
        writer.name("inPunchSource")
        nullableStringAdapter.toJson(writer, value_.inPunchSource)
        writer.name("inTimeHours")
        nullableStringAdapter.toJson(writer, value_.inTimeHours)
        writer.name("inTimeMinutes")
        nullableStringAdapter.toJson(writer, value_.inTimeMinutes)
        writer.name("isLeave")
        nullableIntAdapter.toJson(writer, value_.isLeave)
        writer.name("isShiftVisible")
        nullableBooleanAdapter.toJson(writer, value_.isShiftVisible)
        writer.name("oddEvenCount")
        nullableIntAdapter.toJson(writer, value_.oddEvenCount)
        writer.name("oddEvenIndication")
        nullableStringAdapter.toJson(writer, value_.oddEvenIndication)
        writer.name("outTimeHours")
        nullableStringAdapter.toJson(writer, value_.outTimeHours)
        writer.name("outTimeMinutes")
        nullableStringAdapter.toJson(writer, value_.outTimeMinutes)
        writer.name("outdate")
        nullableStringAdapter.toJson(writer, value_.outdate)
        writer.name("outpunchSource")
        nullableStringAdapter.toJson(writer, value_.outpunchSource)
        writer.name("presentStatus")
        nullableStringAdapter.toJson(writer, value_.presentStatus)
        writer.name("processStatus")
        nullableStringAdapter.toJson(writer, value_.processStatus)
        writer.name("secondHalfStatusColor")
        nullableStringAdapter.toJson(writer, value_.secondHalfStatusColor)
        writer.name("shiftCode")
        nullableStringAdapter.toJson(writer, value_.shiftCode)
        writer.name("shiftColor")
        nullableStringAdapter.toJson(writer, value_.shiftColor)
        // Uses the same Date adapter as reading, so shiftEndDate is written in the format fromJson
        // expects.
        writer.name("shiftEndDate")
        nullableDateAdapter.toJson(writer, value_.shiftEndDate)
        writer.name("shiftEndTime")
        nullableStringAdapter.toJson(writer, value_.shiftEndTime)
        writer.name("shiftHours")
        nullableStringAdapter.toJson(writer, value_.shiftHours)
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
        // workingHours is written last, matching its position as the only key tracked by mask1
        // when reading.
        writer.name("workingHours")
        nullableStringAdapter.toJson(writer, value_.workingHours)
        writer.endObject()
    }
}
