/*
 * Converts LastMinutesOfMeetingDetailsDTO to and from a JSON object, using one shared adapter for
 * nullable ints and one for nullable strings. fromJson walks the object's names, matches each
 * against a fixed option list and stores its value in a local variable. The DTO is built only
 * after the closing brace is read. toJson writes the twelve fields back in the same fixed order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The Moshi instance is used only here, at construction, to look up the two delegate adapters.
 */
internal class LastMinutesOfMeetingDetailsDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<LastMinutesOfMeetingDetailsDTO>() {
    /**
     * Positions in this list are the indices selectName returns, so the when branches in fromJson
     * depend on this order. For example, "requestDayId" is index 7 and lands in requestDayId.
     * Adding or reordering a name means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "requestToEmployeeId",
        "oneOnOneRequestId",
        "requestProgress",
        "requestPlan",
        "requestProblems",
        "otherMinutesOfMeeting",
        "requestToEmployeeName",
        "requestDayId",
        "requestAgenda",
        "requestDate",
        "requestTime",
        "requestEndTime"
    )
    /**
     * Shared by all three Int? fields; the boxed Java type Integer is requested rather than
     * primitive int.
     */
    private val intNullableAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "requestToEmployeeId")
    /**
     * Shared by all nine String? fields.
     */
    private val stringNullableAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "requestProgress")

    override fun fromJson(reader: JsonReader): LastMinutesOfMeetingDetailsDTO {
        // Each local starts null and stays null if its name never appears, so missing keys reach
        // the DTO as null instead of failing.
        var requestToEmployeeId: Int? = null
        var requestDayId: Int? = null
        var oneOnOneRequestId: Int? = null
        var requestProgress: String? = null
        var requestPlan: String? = null
        var requestProblems: String? = null
        // Receives the value read under "otherMinutesOfMeeting" (index 5) and is passed on under
        // that property name.
        var requestMinutesOfMeeting: String? = null
        var requestToEmployeeName: String? = null
        var requestAgenda: String? = null
        var requestDate: String? = null
        var requestTime: String? = null
        var requestEndTime: String? = null

        // A repeated name overwrites the earlier value, so the last occurrence wins.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> requestToEmployeeId = intNullableAdapter.fromJson(reader)
                1 -> oneOnOneRequestId = intNullableAdapter.fromJson(reader)
                2 -> requestProgress = stringNullableAdapter.fromJson(reader)
                3 -> requestPlan = stringNullableAdapter.fromJson(reader)
                4 -> requestProblems = stringNullableAdapter.fromJson(reader)
                5 -> requestMinutesOfMeeting = stringNullableAdapter.fromJson(reader)
                6 -> requestToEmployeeName = stringNullableAdapter.fromJson(reader)
                7 -> requestDayId = intNullableAdapter.fromJson(reader)
                8 -> requestAgenda = stringNullableAdapter.fromJson(reader)
                9 -> requestDate = stringNullableAdapter.fromJson(reader)
                10 -> requestTime = stringNullableAdapter.fromJson(reader)
                11 -> requestEndTime = stringNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the object must be complete before the DTO is built.
        reader.endObject()
        return LastMinutesOfMeetingDetailsDTO(
            requestToEmployeeId = requestToEmployeeId,
            oneOnOneRequestId = oneOnOneRequestId,
            requestProgress = requestProgress,
            requestPlan = requestPlan,
            requestProblems = requestProblems,
            otherMinutesOfMeeting = requestMinutesOfMeeting,
            requestToEmployeeName = requestToEmployeeName,
            requestDayId = requestDayId,
            requestAgenda = requestAgenda,
            requestDate = requestDate,
            requestTime = requestTime,
            requestEndTime = requestEndTime
        )
    }

    override fun toJson(writer: JsonWriter, value: LastMinutesOfMeetingDetailsDTO?) {
        if (value == null) {
            // A null DTO is rejected here; callers that need to write null must use the nullSafe
            // wrapper the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field name is written in the same order as the option list, and each value goes
        // through the same shared adapter it was read with.
        writer.beginObject()
        writer.name("requestToEmployeeId")
        intNullableAdapter.toJson(writer, value.requestToEmployeeId)
        writer.name("oneOnOneRequestId")
        intNullableAdapter.toJson(writer, value.oneOnOneRequestId)
        writer.name("requestProgress")
        stringNullableAdapter.toJson(writer, value.requestProgress)
        writer.name("requestPlan")
        stringNullableAdapter.toJson(writer, value.requestPlan)
        writer.name("requestProblems")
        stringNullableAdapter.toJson(writer, value.requestProblems)
        writer.name("otherMinutesOfMeeting")
        stringNullableAdapter.toJson(writer, value.otherMinutesOfMeeting)
        writer.name("requestToEmployeeName")
        stringNullableAdapter.toJson(writer, value.requestToEmployeeName)
        writer.name("requestDayId")
        intNullableAdapter.toJson(writer, value.requestDayId)
        writer.name("requestAgenda")
        stringNullableAdapter.toJson(writer, value.requestAgenda)
        writer.name("requestDate")
        stringNullableAdapter.toJson(writer, value.requestDate)
        writer.name("requestTime")
        stringNullableAdapter.toJson(writer, value.requestTime)
        writer.name("requestEndTime")
        stringNullableAdapter.toJson(writer, value.requestEndTime)
        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(LastMinutesOfMeetingDetailsDTO)"
}
