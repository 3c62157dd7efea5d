/*
 * Maps DayWiseDto, a set of 37 nullable properties, to and from a JSON object. It uses five shared
 * nullable adapters, for String, Int, Double, Boolean and Date values, taken from the Moshi
 * instance at construction. fromJson reads keys in any order, keeps each value in a local, and
 * clears that key's bit in one of two int masks, because 37 parameters do not fit in one 32-bit
 * mask. When every key was present it calls the constructor directly. Otherwise it calls the
 * Kotlin default-arguments constructor through reflection, looked up once and cached in
 * constructorRef. toJson writes the 37 keys in the fixed options order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Moshi is used only while building the property adapters below; no reference to it is kept.
 */
class DayWiseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DayWiseDto>() {

    /**
     * Each name's position is the index selectName returns and picks the when branch that handles
     * it. Indices 0 to 31 map to bits of mask0, and 32 to 36 map to bits 0 to 4 of mask1, so
     * inserting a name shifts every later branch and bit. Matching is exact, so "outdate",
     * "outpunchSource" and "timeout" match only those spellings.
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
        "calculatedOvertimeMinutes",
        "compOffBalance",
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
        "workingHours",
        "totalHours",
        "policyWorkingHoursFormula",
    )

    /**
     * One instance serves all 29 String properties; "attendanceDate" is only the name Moshi
     * reports if this lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "attendanceDate"
    )
    /**
     * Serves the four Int properties, employeeId, isLeave, oddEvenCount and shiftId; a JSON number
     * with a fractional part or outside Int range makes the read throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "employeeId"
    )
    /**
     * Only compOffBalance uses it.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(), "compOffBalance"
    )
    /**
     * Only isShiftVisible uses it; a non-boolean JSON value such as 0 or 1 makes the read throw.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isShiftVisible"
    )
    /**
     * Used for shiftEndDate and shiftStartDate. Moshi has no built-in Date adapter, so the Moshi
     * instance passed in must have one registered, or building this adapter fails. That registered
     * adapter alone decides the JSON date format.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "shiftEndDate"
    )
    /**
     * Holds the defaults constructor, null until the first object that lacks a key is read;
     * volatile so a reference stored by one thread is visible to others, and concurrent first
     * lookups only repeat the same work.
     */
    @Volatile
    private var constructorRef: Constructor<DayWiseDto>? = null
    /**
     * Reads one JSON object in a single pass; the reader must be at the object's opening brace,
     * and on return it sits just past the closing brace.
     */
    override fun fromJson(reader: JsonReader): DayWiseDto {
        // Every local starts null, so an absent key and an explicit JSON null look the same here;
        // only the mask bits tell them apart.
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
        var calculatedOvertimeMinutes: String? = null
        var compOffBalance: Double? = null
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
        var shiftStartDate: Date? = null
        var shiftStartTime: String? = null
        var timeIn: String? = null
        var timeout: String? = null
        var updatedFirstHalfStatus: String? = null
        var updatedSecondHalfStatus: String? = null
        var workingHours: String? = null
        var totalHours: String? = null
        var policyWorkingHoursFormula: String? = null
        // Bits 0 to 31 cover parameters 0 to 31 and start set, meaning use the default; reading a
        // key clears its bit.
        var mask0 = -1
        // Bits 0 to 4 cover parameters 32 to 36; the upper 27 bits stay set throughout.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches against the prepared options and returns the position of the
            // matching name, or -1 for any other name.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unmatched names are dropped together with their whole value, nested arrays
                    // or objects included, unless the reader is configured to fail on unknown
                    // names.
                    reader.skipValue()
                }
                0 -> {
                    attendanceDate = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0. A repeated key runs this branch again, so the last occurrence
                    // wins and the bit is already clear.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    displayColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    employeeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    firstHalfStatusColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    inDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    inPunchSource = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    inTimeHours = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    inTimeMinutes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    isLeave = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    calculatedOvertimeMinutes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    // Any JSON number is accepted here; an integer such as 2 arrives as 2.0.
                    compOffBalance = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    isShiftVisible = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    oddEvenCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    oddEvenIndication = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    outTimeHours = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    outTimeMinutes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    outdate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    outpunchSource = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    presentStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }
                20 -> {
                    processStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFEFFFFF.toInt()
                }
                21 -> {
                    secondHalfStatusColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFDFFFFF.toInt()
                }
                22 -> {
                    shiftCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFBFFFFF.toInt()
                }
                23 -> {
                    shiftColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFF7FFFFF.toInt()
                }
                24 -> {
                    // Parsing is delegated to the registered Date adapter; a value it rejects
                    // makes the whole fromJson throw.
                    shiftEndDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFEFFFFFF.toInt()
                }
                25 -> {
                    shiftEndTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFDFFFFFF.toInt()
                }
                26 -> {
                    shiftHours = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFBFFFFFF.toInt()
                }
                27 -> {
                    shiftId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xF7FFFFFF.toInt()
                }
                28 -> {
                    shiftStartDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xEFFFFFFF.toInt()
                }
                29 -> {
                    shiftStartTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xDFFFFFFF.toInt()
                }
                30 -> {
                    timeIn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xBFFFFFFF.toInt()
                }
                31 -> {
                    timeout = nullableStringAdapter.fromJson(reader)
                    // Index 31 is the sign bit, so 0x7FFFFFFF already fits in an Int and needs no
                    // toInt(); once all 32 of these keys are read, mask0 is exactly 0.
                    mask0 = mask0 and 0x7FFFFFFF
                }
                32 -> {
                    updatedFirstHalfStatus = nullableStringAdapter.fromJson(reader)
                    // From index 32 the bit count restarts in mask1: index 32 clears bit 0 and
                    // index 36 clears bit 4.
                    mask1 = mask1 and 0xFFFFFFFE.toInt()
                }
                33 -> {
                    updatedSecondHalfStatus = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFFD.toInt()
                }
                34 -> {
                    workingHours = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFFB.toInt()
                }
                35 -> {
                    totalHours = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFF7.toInt()
                }
                36 -> {
                    policyWorkingHoursFormula = nullableStringAdapter.fromJson(reader)
                    // Last key; clears bit 4 (0x10), the highest bit of mask1 that is ever
                    // cleared.
                    mask1 = mask1 and 0xFFFFFFEF.toInt()
                }
            }
        }
        reader.endObject()
        // Both masks must show every key read: mask0 fully cleared and mask1 equal to -1 with its
        // five low bits cleared. Example: a body lacking only totalHours (index 35, mask1 bit 3)
        // leaves mask1 at 0xFFFFFFE8, and a body lacking only timeIn (index 30) leaves mask0 at
        // 0x40000000; either case takes the reflective branch.
        return if (mask0 == 0 && mask1 == 0xFFFFFFE0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DayWiseDto(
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
                calculatedOvertimeMinutes = calculatedOvertimeMinutes,
                compOffBalance = compOffBalance,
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
                workingHours = workingHours,
                totalHours = totalHours,
                policyWorkingHoursFormula = policyWorkingHoursFormula
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DayWiseDto> =
                this.constructorRef ?: DayWiseDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Double::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Date::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Date::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply {
                    // The class list above must match DayWiseDto's constructor order and types
                    // exactly, followed by two int masks and the marker. Any change to the DTO not
                    // mirrored there throws NoSuchMethodException, and only when an object lacking
                    // a key is first read.
                    this@DayWiseDtoJsonAdapter.constructorRef = this
                }
            // Passes the 37 values in declaration order, then mask0 and mask1, then null for the
            // marker; for each set bit, the constructor ignores the passed null and uses that
            // parameter's default instead.
            localConstructor.newInstance(
                attendanceDate, displayColor, displayName, employeeId, firstHalfStatusColor, inDate,
                inPunchSource, inTimeHours, inTimeMinutes, isLeave, calculatedOvertimeMinutes,
                compOffBalance, isShiftVisible, oddEvenCount, oddEvenIndication, outTimeHours,
                outTimeMinutes, outdate, outpunchSource, presentStatus, processStatus,
                secondHalfStatusColor, shiftCode, shiftColor, shiftEndDate, shiftEndTime, shiftHours,
                shiftId, shiftStartDate, shiftStartTime, timeIn, timeout, updatedFirstHalfStatus,
                updatedSecondHalfStatus, workingHours, totalHours, policyWorkingHoursFormula,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Emits all 37 names in options order whatever was present when read, so a read followed by a
     * write turns applied defaults into explicit values; for null values, the writer's
     * serializeNulls setting decides whether the pair appears.
     */
    override fun toJson(writer: JsonWriter, value_: DayWiseDto?) {
        if (value_ == null) {
            // Null input is rejected here; a nullSafe() wrapper handles null before this method is
            // reached.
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
        writer.name("calculatedOvertimeMinutes")
        nullableStringAdapter.toJson(writer, value_.calculatedOvertimeMinutes)
        writer.name("compOffBalance")
        nullableDoubleAdapter.toJson(writer, value_.compOffBalance)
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
        writer.name("shiftEndDate")
        // Both Date properties go through the same registered adapter, so the written format is
        // the one that adapter also reads.
        nullableDateAdapter.toJson(writer, value_.shiftEndDate)
        writer.name("shiftEndTime")
        nullableStringAdapter.toJson(writer, value_.shiftEndTime)
        writer.name("shiftHours")
        nullableStringAdapter.toJson(writer, value_.shiftHours)
        writer.name("shiftId")
        nullableIntAdapter.toJson(writer, value_.shiftId)
        writer.name("shiftStartDate")
        nullableDateAdapter.toJson(writer, value_.shiftStartDate)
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
        writer.name("workingHours")
        nullableStringAdapter.toJson(writer, value_.workingHours)
        writer.name("totalHours")
        nullableStringAdapter.toJson(writer, value_.totalHours)
        writer.name("policyWorkingHoursFormula")
        nullableStringAdapter.toJson(writer, value_.policyWorkingHoursFormula)
        writer.endObject()
    }

    /**
     * 38 is only the builder's starting capacity; the resulting text names DayWiseDto.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DayWiseDto").append(')')
    }
}
