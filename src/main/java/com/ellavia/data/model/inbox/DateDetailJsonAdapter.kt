/*
 * Converts DateDetail objects to and from JSON objects with Moshi, pairing thirteen keys with
 * thirteen nullable fields. fromJson reads the object once and matches each key to its index in
 * options. It decodes the value with one of three shared child adapters and clears that index's
 * bit in an Int mask. The mask then chooses between the plain constructor and Kotlin's
 * default-arguments constructor, whose reflective lookup is cached in constructorRef. toJson
 * writes the same keys in the same order through the same child adapters.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DateDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DateDetail>() {

    /**
     * Each key's position here is the index selectName returns, which is also its when branch and
     * its bit number in mask0 (index 7, punchDetails, clears bit value 128), so reordering the
     * list without renumbering both breaks decoding.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "actualTimeIn",
        "actualTimeout",
        "attendanceDate",
        "attendanceDayName",
        "dateId",
        "employeeId",
        "onDutyRequestId",
        "punchDetails",
        "shiftCode",
        "shiftEndTime",
        "shiftId",
        "shiftName",
        "shiftStartTime"
    )
    /**
     * One adapter serves all eight String? fields; the trailing property name labels this lookup
     * in Moshi's error messages.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "actualTimeIn"
    )
    /**
     * javaObjectType requests boxed Integer, so a JSON null decodes to null for the four Int?
     * fields instead of failing as a primitive would.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(), "dateId"
    )
    /**
     * Builds the parameterized List<PunchDetail> type at runtime so each element is decoded as
     * PunchDetail rather than as a raw list.
     */
    private val nullableListOfPunchDetailAdapter = moshi.adapter<List<PunchDetail>?>(
        Types.newParameterizedType(
            List::class.java,
            PunchDetail::class.java
        ), emptySet(), "punchDetails"
    )

    @Volatile
    private var constructorRef: Constructor<DateDetail>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DateDetail)"

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. A key given
     * as JSON null still clears its bit, so the field becomes null instead of taking its declared
     * default.
     */
    override fun fromJson(reader: JsonReader): DateDetail {
        var actualTimeIn: String? = null
        var actualTimeout: String? = null
        var attendanceDate: String? = null
        var attendanceDayName: String? = null
        var dateId: Int? = null
        var employeeId: Int? = null
        var onDutyRequestId: Int? = null
        var punchDetails: List<PunchDetail>? = null
        var shiftCode: String? = null
        var shiftEndTime: String? = null
        var shiftId: Int? = null
        var shiftName: String? = null
        var shiftStartTime: String? = null
        // Starts with all bits set; a bit still set after the loop marks a key that never
        // appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actualTimeIn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    actualTimeout = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    attendanceDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    attendanceDayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    dateId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    employeeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    onDutyRequestId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    punchDetails = nullableListOfPunchDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    shiftCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    shiftEndTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    shiftId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    shiftName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    shiftStartTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and its
                    // whole value, nested or not, are both skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8192 is -1 with the low 13 bits cleared, the state after every key was seen, so the
        // ordinary constructor gets every value.
        if (mask0 == -8192) {
            return DateDetail(
                actualTimeIn = actualTimeIn,
                actualTimeout = actualTimeout,
                attendanceDate = attendanceDate,
                attendanceDayName = attendanceDayName,
                dateId = dateId,
                employeeId = employeeId,
                onDutyRequestId = onDutyRequestId,
                punchDetails = punchDetails,
                shiftCode = shiftCode,
                shiftEndTime = shiftEndTime,
                shiftId = shiftId,
                shiftName = shiftName,
                shiftStartTime = shiftStartTime
            )
        } else {
            // Some key was missing: without punchDetails, bit 128 stays set and mask0 is -8064.
            // The signature is the thirteen field types in order (boxed Integer for Int?, raw List
            // after erasure), then the primitive int mask and the DefaultConstructorMarker.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DateDetail> = this.constructorRef ?:
            DateDetail::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, List::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Bits still set in mask0 make Kotlin replace the matching argument with its declared
            // default; the marker is passed as null.
            return localConstructor.newInstance(
                actualTimeIn,
                actualTimeout,
                attendanceDate,
                attendanceDayName,
                dateId,
                employeeId,
                onDutyRequestId,
                punchDetails,
                shiftCode,
                shiftEndTime,
                shiftId,
                shiftName,
                shiftStartTime,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key in options order; whether keys with null values reach the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DateDetail?) {
        // A null DateDetail is refused rather than written as JSON null; the message points
        // callers to nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actualTimeIn")
        nullableStringAdapter.toJson(writer, value_.actualTimeIn)
        writer.name("actualTimeout")
        nullableStringAdapter.toJson(writer, value_.actualTimeout)
        writer.name("attendanceDate")
        nullableStringAdapter.toJson(writer, value_.attendanceDate)
        writer.name("attendanceDayName")
        nullableStringAdapter.toJson(writer, value_.attendanceDayName)
        writer.name("dateId")
        nullableIntAdapter.toJson(writer, value_.dateId)
        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value_.employeeId)
        writer.name("onDutyRequestId")
        nullableIntAdapter.toJson(writer, value_.onDutyRequestId)
        writer.name("punchDetails")
        nullableListOfPunchDetailAdapter.toJson(writer, value_.punchDetails)
        writer.name("shiftCode")
        nullableStringAdapter.toJson(writer, value_.shiftCode)
        writer.name("shiftEndTime")
        nullableStringAdapter.toJson(writer, value_.shiftEndTime)
        writer.name("shiftId")
        nullableIntAdapter.toJson(writer, value_.shiftId)
        writer.name("shiftName")
        nullableStringAdapter.toJson(writer, value_.shiftName)
        writer.name("shiftStartTime")
        nullableStringAdapter.toJson(writer, value_.shiftStartTime)
        writer.endObject()
    }
}
