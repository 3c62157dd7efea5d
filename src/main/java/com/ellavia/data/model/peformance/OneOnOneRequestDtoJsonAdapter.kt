/*
 * Converts OneOnOneRequestDto to and from JSON with Moshi, using the nineteen keys listed in
 * options. fromJson walks the object once and matches each key by its index in options. It hands
 * the value to one of three nested adapters and clears one bit of a mask for every key it sees. If
 * every key was seen, it calls the ordinary constructor; otherwise it calls Kotlin's
 * default-argument constructor through reflection, cached in constructorRef, and passes the mask
 * so that absent properties take their declared defaults. toJson writes the same nineteen keys in
 * the same order.
 */
package com.ellavia.data.model.peformance

import com.ellavia.data.model.more.EmployeeDetailsDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to look up the nested adapters once, at construction, and is not
 * kept afterwards.
 */
internal class OneOnOneRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OneOnOneRequestDto>() {

    @Volatile
    private var constructorRef: Constructor<OneOnOneRequestDto>? = null

    /**
     * Each name's position is the index that selectName returns, so it must line up with the when
     * branches in fromJson and with the bit positions in mask0. For example, "oneOnOneRequestId"
     * is index 3, is handled by branch 3 and clears bit 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "actionId",
        "actionName",
        "createdDate",
        "oneOnOneRequestId",
        "otherMinutesOfMeeting",
        "requestAgenda",
        "requestDate",
        "requestDayName",
        "requestEndDate",
        "requestEndTime",
        "requestPlan",
        "requestProblems",
        "requestProgress",
        "requestTime",
        "requestToEmployee",
        "requestToImagePath",
        "requestToThumbnailFileName",
        "updatedDate",
        "employeeDetails"
    )

    /**
     * This one adapter serves all seventeen String properties and turns a JSON null into a Kotlin
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "actionId"
    )

    /**
     * javaObjectType requests the boxed Integer adapter, which reads a JSON null as null instead
     * of failing as the primitive int adapter would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "oneOnOneRequestId"
    )

    /**
     * Reading and writing the nested employee object is delegated to whatever adapter Moshi
     * resolves for EmployeeDetailsDto.
     */
    private val nullableEmployeeDetailsDtoAdapter: JsonAdapter<EmployeeDetailsDto?> = moshi.adapter(
        EmployeeDetailsDto::class.java, emptySet(), "employeeDetails"
    )

    override fun toString(): String = "GeneratedJsonAdapter(OneOnOneRequestDto)"

    /**
     * The reader must be positioned at the start of an object, or beginObject throws; the result
     * is never null.
     */
    override fun fromJson(reader: JsonReader): OneOnOneRequestDto {
        // Each bit cleared marks a property that was present in the JSON
        var mask0 = -1
        // An absent key leaves its local at null but keeps its mask bit set, so the constructor
        // default applies instead of this null.
        var actionId: String? = null
        var actionName: String? = null
        var createdDate: String? = null
        var oneOnOneRequestId: Int? = null
        var otherMinutesOfMeeting: String? = null
        var requestAgenda: String? = null
        var requestDate: String? = null
        var requestDayName: String? = null
        var requestEndDate: String? = null
        var requestEndTime: String? = null
        var requestPlan: String? = null
        var requestProblems: String? = null
        var requestProgress: String? = null
        var requestTime: String? = null
        var requestToEmployee: String? = null
        var requestToImagePath: String? = null
        var requestToThumbnailFileName: String? = null
        var updatedDate: String? = null
        var employeeDetails: EmployeeDetailsDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for an unknown key. A key
            // that is present with a JSON null still clears its bit, so the property ends up null
            // rather than taking its default. If a key appears twice, the later value overwrites
            // the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    actionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    actionName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    createdDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    oneOnOneRequestId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    otherMinutesOfMeeting = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    requestAgenda = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    requestDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    requestDayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    requestEndDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    requestEndTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    requestPlan = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    requestProblems = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    requestProgress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    requestTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    requestToEmployee = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    requestToImagePath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    requestToThumbnailFileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    updatedDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    employeeDetails = nullableEmployeeDetailsDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                -1 -> {
                    // An unknown key and its whole value, including any nested object or array,
                    // are consumed and dropped so the reader stays aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The loop exits only once hasNext is false, so every member has been consumed and
        // endObject can close the object.
        reader.endObject()
        // All 19 properties were present, so no defaults are needed
        if (mask0 == 0xfff80000.toInt()) {
            // The mask starts at -1, with all 32 bits set. Clearing bits 0 through 18 leaves only
            // the top 13 bits set, which is 0xfff80000. If one key is missing, say requestTime,
            // bit 13 stays set and the mask becomes 0xfff82000, so this branch is skipped.
            return OneOnOneRequestDto(
                actionId = actionId,
                actionName = actionName,
                createdDate = createdDate,
                oneOnOneRequestId = oneOnOneRequestId,
                otherMinutesOfMeeting = otherMinutesOfMeeting,
                requestAgenda = requestAgenda,
                requestDate = requestDate,
                requestDayName = requestDayName,
                requestEndDate = requestEndDate,
                requestEndTime = requestEndTime,
                requestPlan = requestPlan,
                requestProblems = requestProblems,
                requestProgress = requestProgress,
                requestTime = requestTime,
                requestToEmployee = requestToEmployee,
                requestToImagePath = requestToImagePath,
                requestToThumbnailFileName = requestToThumbnailFileName,
                updatedDate = updatedDate,
                employeeDetails = employeeDetails
            )
        }
        // Missing properties fall back to the defaults of the synthetic constructor
        val localConstructor: Constructor<OneOnOneRequestDto> = this.constructorRef
            ?: OneOnOneRequestDto::class.java.getDeclaredConstructor(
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
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                EmployeeDetailsDto::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments follow the declared parameter order, then the mask as the bit set that
        // tells the synthetic constructor which parameters to default, then null for the marker
        // parameter. Values passed in defaulted slots are ignored, and any exception thrown inside
        // the constructor arrives wrapped in InvocationTargetException.
        return localConstructor.newInstance(
            actionId,
            actionName,
            createdDate,
            oneOnOneRequestId,
            otherMinutesOfMeeting,
            requestAgenda,
            requestDate,
            requestDayName,
            requestEndDate,
            requestEndTime,
            requestPlan,
            requestProblems,
            requestProgress,
            requestTime,
            requestToEmployee,
            requestToImagePath,
            requestToThumbnailFileName,
            updatedDate,
            employeeDetails,
            mask0,
            null
        )
    }

    /**
     * Every property is written, including nulls. Whether null members appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: OneOnOneRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The keys are written in the same order as options, although fromJson matches keys by
        // name and accepts them in any order.
        writer.beginObject()
        writer.name("actionId")
        nullableStringAdapter.toJson(writer, value_.actionId)
        writer.name("actionName")
        nullableStringAdapter.toJson(writer, value_.actionName)
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("oneOnOneRequestId")
        nullableIntAdapter.toJson(writer, value_.oneOnOneRequestId)
        writer.name("otherMinutesOfMeeting")
        nullableStringAdapter.toJson(writer, value_.otherMinutesOfMeeting)
        writer.name("requestAgenda")
        nullableStringAdapter.toJson(writer, value_.requestAgenda)
        writer.name("requestDate")
        nullableStringAdapter.toJson(writer, value_.requestDate)
        writer.name("requestDayName")
        nullableStringAdapter.toJson(writer, value_.requestDayName)
        writer.name("requestEndDate")
        nullableStringAdapter.toJson(writer, value_.requestEndDate)
        writer.name("requestEndTime")
        nullableStringAdapter.toJson(writer, value_.requestEndTime)
        writer.name("requestPlan")
        nullableStringAdapter.toJson(writer, value_.requestPlan)
        writer.name("requestProblems")
        nullableStringAdapter.toJson(writer, value_.requestProblems)
        writer.name("requestProgress")
        nullableStringAdapter.toJson(writer, value_.requestProgress)
        writer.name("requestTime")
        nullableStringAdapter.toJson(writer, value_.requestTime)
        writer.name("requestToEmployee")
        nullableStringAdapter.toJson(writer, value_.requestToEmployee)
        writer.name("requestToImagePath")
        nullableStringAdapter.toJson(writer, value_.requestToImagePath)
        writer.name("requestToThumbnailFileName")
        nullableStringAdapter.toJson(writer, value_.requestToThumbnailFileName)
        writer.name("updatedDate")
        nullableStringAdapter.toJson(writer, value_.updatedDate)
        writer.name("employeeDetails")
        nullableEmployeeDetailsDtoAdapter.toJson(writer, value_.employeeDetails)
        writer.endObject()
    }
}
