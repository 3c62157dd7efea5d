/*
 * Reads and writes OneOnOneDto as a JSON object for Moshi. fromJson streams the object, maps each
 * key to an index from a fixed list of fourteen names, and stores the value in a local variable;
 * keys not on that list are skipped. A bit mask records which of the two constructor parameters
 * that have defaults were present. If both were present it calls the constructor directly;
 * otherwise it finds Kotlin's default-argument constructor by reflection once and caches it in
 * constructorRef. toJson writes every property under its key in the same order as the list.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OneOnOneDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OneOnOneDto>() {
    /**
     * selectName returns a position in this list, so the indices 0 to 13 in fromJson depend on
     * this order, and so does each index's link to its bit in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestToEmployeeId", 
        "oneOnOneRequestId", "requestProgress", "requestPlan", "requestProblems", 
        "otherMinutesOfMeeting", "requestToEmployeeName", "requestDayId", "requestAgenda", 
        "requestDate", "requestTime", "requestEndTime", "lastMinutesOfMeetingDetails", 
        "employeeDetails")

    /**
     * One adapter serves all three integer keys; asking for the boxed Integer type gives an
     * adapter that reads JSON null as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, 
        emptySet(), "requestToEmployeeId")

    /**
     * One adapter serves all nine string keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, 
        emptySet(), "requestProgress")

    private val nullableLastMinutesOfMeetingDetailsDTOAdapter: JsonAdapter<LastMinutesOfMeetingDetailsDTO?> = 
        moshi.adapter(LastMinutesOfMeetingDetailsDTO::class.java, emptySet(), 
        "lastMinutesOfMeetingDetails")

    private val nullableEmployeeDetailsOneToOneDtoAdapter: JsonAdapter<EmployeeDetailsOneToOneDto?> = 
        moshi.adapter(EmployeeDetailsOneToOneDto::class.java, emptySet(), "employeeDetails")

    @Volatile
    private var constructorRef: Constructor<OneOnOneDto>? = null

    /**
     * A key that appears twice keeps its last value. Absent keys leave their variable null, which
     * matches the constructor, because every property is nullable.
     */
    override fun fromJson(reader: JsonReader): OneOnOneDto {
        var requestToEmployeeId: Int? = null
        var oneOnOneRequestId: Int? = null
        var requestProgress: String? = null
        var requestPlan: String? = null
        var requestProblems: String? = null
        var otherMinutesOfMeeting: String? = null
        var requestToEmployeeName: String? = null
        var requestDayId: Int? = null
        var requestAgenda: String? = null
        var requestDate: String? = null
        var requestTime: String? = null
        var requestEndTime: String? = null
        var lastMinutesOfMeetingDetails: LastMinutesOfMeetingDetailsDTO? = null
        var employeeDetails: EmployeeDetailsOneToOneDto? = null
        
        // Bits stay set for parameters that were absent and take their default value
        var mask0 = -1
        
        // Moshi's reader throws if the next token is not the start of an object.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns -1 for any name not in options.
            when (reader.selectName(options)) {
                0 -> requestToEmployeeId = nullableIntAdapter.fromJson(reader)
                1 -> oneOnOneRequestId = nullableIntAdapter.fromJson(reader)
                2 -> requestProgress = nullableStringAdapter.fromJson(reader)
                3 -> requestPlan = nullableStringAdapter.fromJson(reader)
                4 -> requestProblems = nullableStringAdapter.fromJson(reader)
                5 -> otherMinutesOfMeeting = nullableStringAdapter.fromJson(reader)
                6 -> requestToEmployeeName = nullableStringAdapter.fromJson(reader)
                7 -> requestDayId = nullableIntAdapter.fromJson(reader)
                8 -> requestAgenda = nullableStringAdapter.fromJson(reader)
                9 -> requestDate = nullableStringAdapter.fromJson(reader)
                10 -> requestTime = nullableStringAdapter.fromJson(reader)
                11 -> requestEndTime = nullableStringAdapter.fromJson(reader)
                12 -> {
                    lastMinutesOfMeetingDetails = nullableLastMinutesOfMeetingDetailsDTOAdapter.fromJson(reader)
                    // Clears bit 12 so the constructor takes the value read, even when the JSON
                    // value was an explicit null.
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    employeeDetails = nullableEmployeeDetailsOneToOneDtoAdapter.fromJson(reader)
                    // Bit 13 tracks employeeDetails in the same way.
                    mask0 = mask0 and 0x2000.inv()
                }
                -1 -> {
                    // Drops both the unknown name and its whole value, including nested objects or
                    // arrays, so the reader stays aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -0x3001 is -1 with bits 12 and 13 cleared (0xFFFFCFFF), meaning both defaulted keys were
        // present. If only employeeDetails came, the mask is -0x2001, and control takes the
        // reflective path.
        return if (mask0 == -0x3001) {
            OneOnOneDto(
                requestToEmployeeId,
                oneOnOneRequestId,
                requestProgress,
                requestPlan,
                requestProblems,
                otherMinutesOfMeeting,
                requestToEmployeeName,
                requestDayId,
                requestAgenda,
                requestDate,
                requestTime,
                requestEndTime,
                lastMinutesOfMeetingDetails,
                employeeDetails
            )
        } else {
            // Kotlin's default-argument constructor takes the fourteen properties, then an Int
            // mask and a DefaultConstructorMarker; the parameter types here must match the
            // constructor's declared types exactly, or the lookup throws.
            val localConstructor: Constructor<OneOnOneDto> = this.constructorRef ?: OneOnOneDto::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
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
                LastMinutesOfMeetingDetailsDTO::class.java,
                EmployeeDetailsOneToOneDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            
            // Each set bit in mask0 makes the constructor use the declared default for that
            // parameter, and the marker argument is passed as null.
            localConstructor.newInstance(
                requestToEmployeeId,
                oneOnOneRequestId,
                requestProgress,
                requestPlan,
                requestProblems,
                otherMinutesOfMeeting,
                requestToEmployeeName,
                requestDayId,
                requestAgenda,
                requestDate,
                requestTime,
                requestEndTime,
                lastMinutesOfMeetingDetails,
                employeeDetails,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OneOnOneDto?) {
        // A null value fails at once; callers that need to write null must use the nullSafe()
        // wrapper.
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        // Keys are written in the same order as options, so a value written here reads back into
        // the same constructor arguments.
        writer.beginObject()
        writer.name("requestToEmployeeId")
        nullableIntAdapter.toJson(writer, value_.requestToEmployeeId)

        writer.name("oneOnOneRequestId")
        nullableIntAdapter.toJson(writer, value_.oneOnOneRequestId)

        writer.name("requestProgress")
        nullableStringAdapter.toJson(writer, value_.requestProgress)

        writer.name("requestPlan")
        nullableStringAdapter.toJson(writer, value_.requestPlan)

        writer.name("requestProblems")
        nullableStringAdapter.toJson(writer, value_.requestProblems)

        writer.name("otherMinutesOfMeeting")
        nullableStringAdapter.toJson(writer, value_.otherMinutesOfMeeting)

        writer.name("requestToEmployeeName")
        nullableStringAdapter.toJson(writer, value_.requestToEmployeeName)

        writer.name("requestDayId")
        nullableIntAdapter.toJson(writer, value_.requestDayId)

        writer.name("requestAgenda")
        nullableStringAdapter.toJson(writer, value_.requestAgenda)

        writer.name("requestDate")
        nullableStringAdapter.toJson(writer, value_.requestDate)

        writer.name("requestTime")
        nullableStringAdapter.toJson(writer, value_.requestTime)

        writer.name("requestEndTime")
        nullableStringAdapter.toJson(writer, value_.requestEndTime)

        writer.name("lastMinutesOfMeetingDetails")
        nullableLastMinutesOfMeetingDetailsDTOAdapter.toJson(writer, value_.lastMinutesOfMeetingDetails)

        writer.name("employeeDetails")
        nullableEmployeeDetailsOneToOneDtoAdapter.toJson(writer, value_.employeeDetails)
        writer.endObject()
    }

    /**
     * Names the adapter and its target type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(OneOnOneDto)"
    }
}
