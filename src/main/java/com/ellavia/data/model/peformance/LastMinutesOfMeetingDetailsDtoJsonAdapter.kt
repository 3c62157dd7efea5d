/*
 * Reads and writes LastMinutesOfMeetingDetailsDto as a JSON object with fourteen named keys. All
 * values go through one shared nullable Int adapter or one shared nullable String adapter.
 * fromJson matches each key against a fixed option list and clears one bit of a mask for each
 * property it sees. When all fourteen were seen, it calls the constructor directly; otherwise it
 * uses the Kotlin default-arguments constructor, found by reflection once and cached. toJson
 * always writes the same fourteen keys in a fixed order and rejects a null top-level value.
 */
package com.ellavia.data.model.peformance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LastMinutesOfMeetingDetailsDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<LastMinutesOfMeetingDetailsDto>() {
    /**
     * The index of each name here must match the when branches in fromJson: 0 is actionId and 13
     * is requestToEmployeeId. Reordering one without the other would store values in the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionId", "actionName", "oneOnOneRequestId",
        "otherMinutesOfMeeting", "requestAgenda", "requestDate", "requestDayId", "requestEndDate",
        "requestEndTime", "requestPlan", "requestProblems", "requestProgress", "requestTime",
        "requestToEmployeeId")

    /**
     * Using the boxed Integer type gives an adapter that can yield null for a JSON null. This one
     * instance serves all four Int properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "actionId")

    /**
     * This one instance serves all ten String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "actionName")

    @Volatile
    private var constructorRef: Constructor<LastMinutesOfMeetingDetailsDto>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("LastMinutesOfMeetingDetailsDto").append(')')
    }

    /**
     * Reads exactly one JSON object. Unknown keys are skipped, and a repeated key overwrites the
     * earlier value. A key given as JSON null still counts as present and stores null.
     */
    override fun fromJson(reader: JsonReader): LastMinutesOfMeetingDetailsDto {
        var actionId: Int? = null
        var actionName: String? = null
        var oneOnOneRequestId: Int? = null
        var otherMinutesOfMeeting: String? = null
        var requestAgenda: String? = null
        var requestDate: String? = null
        var requestDayId: Int? = null
        var requestEndDate: String? = null
        var requestEndTime: String? = null
        var requestPlan: String? = null
        var requestProblems: String? = null
        var requestProgress: String? = null
        var requestTime: String? = null
        var requestToEmployeeId: Int? = null
        // Each property read clears its bit; set bits tell the default constructor which defaults to use
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actionId = nullableIntAdapter.fromJson(reader)
                    // Clearing bit 0 marks actionId as present. Each later branch clears the next
                    // power of two, up to bit 13 (0x2000) for requestToEmployeeId.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    actionName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    oneOnOneRequestId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    otherMinutesOfMeeting = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    requestAgenda = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    requestDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    requestDayId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    requestEndDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    requestEndTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    requestPlan = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    requestProblems = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    requestProgress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    requestTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    requestToEmployeeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                -1 -> {
                    // selectName returns -1 for a key that is not in options. Both the name and
                    // its value must be skipped so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16384 is -1 with the low 14 bits cleared, which means every key appeared and no
        // defaults are needed. For example, a payload missing only requestTime leaves bit 12
        // (4096) set, so mask0 = -16384 + 4096 = -12288 and the reflective path runs instead.
        if (mask0 == -16384) {
            return LastMinutesOfMeetingDetailsDto(
                actionId = actionId,
                actionName = actionName,
                oneOnOneRequestId = oneOnOneRequestId,
                otherMinutesOfMeeting = otherMinutesOfMeeting,
                requestAgenda = requestAgenda,
                requestDate = requestDate,
                requestDayId = requestDayId,
                requestEndDate = requestEndDate,
                requestEndTime = requestEndTime,
                requestPlan = requestPlan,
                requestProblems = requestProblems,
                requestProgress = requestProgress,
                requestTime = requestTime,
                requestToEmployeeId = requestToEmployeeId
            )
        }
        // The parameter list is the 14 property types, then an int slot for the mask, then the
        // marker type. This matches the synthetic constructor Kotlin generates for default
        // arguments. The lookup runs only when constructorRef is still null.
        val localConstructor: Constructor<LastMinutesOfMeetingDetailsDto> = this.constructorRef
            ?: LastMinutesOfMeetingDetailsDto::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Passing mask0 tells the constructor to apply defaults for the properties absent from the
        // JSON, and the trailing null fills the marker slot. Every default is null, so the result
        // equals what the direct call would build from the same local values.
        return localConstructor.newInstance(
            actionId,
            actionName,
            oneOnOneRequestId,
            otherMinutesOfMeeting,
            requestAgenda,
            requestDate,
            requestDayId,
            requestEndDate,
            requestEndTime,
            requestPlan,
            requestProblems,
            requestProgress,
            requestTime,
            requestToEmployeeId,
            mask0,
            null
        )
    }

    /**
     * Writes all fourteen keys on every call. Null properties go to the nullable adapters, and
     * whether they appear as JSON null or are left out depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: LastMinutesOfMeetingDetailsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list. fromJson matches by name,
        // though, so reading back does not depend on this order.
        writer.beginObject()
        writer.name("actionId")
        nullableIntAdapter.toJson(writer, value.actionId)
        writer.name("actionName")
        nullableStringAdapter.toJson(writer, value.actionName)
        writer.name("oneOnOneRequestId")
        nullableIntAdapter.toJson(writer, value.oneOnOneRequestId)
        writer.name("otherMinutesOfMeeting")
        nullableStringAdapter.toJson(writer, value.otherMinutesOfMeeting)
        writer.name("requestAgenda")
        nullableStringAdapter.toJson(writer, value.requestAgenda)
        writer.name("requestDate")
        nullableStringAdapter.toJson(writer, value.requestDate)
        writer.name("requestDayId")
        nullableIntAdapter.toJson(writer, value.requestDayId)
        writer.name("requestEndDate")
        nullableStringAdapter.toJson(writer, value.requestEndDate)
        writer.name("requestEndTime")
        nullableStringAdapter.toJson(writer, value.requestEndTime)
        writer.name("requestPlan")
        nullableStringAdapter.toJson(writer, value.requestPlan)
        writer.name("requestProblems")
        nullableStringAdapter.toJson(writer, value.requestProblems)
        writer.name("requestProgress")
        nullableStringAdapter.toJson(writer, value.requestProgress)
        writer.name("requestTime")
        nullableStringAdapter.toJson(writer, value.requestTime)
        writer.name("requestToEmployeeId")
        nullableIntAdapter.toJson(writer, value.requestToEmployeeId)
        writer.endObject()
    }
}
