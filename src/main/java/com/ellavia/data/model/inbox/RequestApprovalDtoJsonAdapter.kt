/*
 * Converts between JSON objects and RequestApprovalDto instances using Moshi. fromJson walks the
 * object's keys and matches each against a fixed table of fourteen names. It reads each value with
 * one of three shared nullable adapters and records which keys were seen in a bit mask. When every
 * key arrived it calls the primary constructor; otherwise it calls the Kotlin defaults
 * constructor, found by reflection and cached, so absent properties take their declared defaults.
 * toJson writes the same fourteen names in the same order with the same adapters.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Parsing state lives in locals of fromJson, and constructorRef is the only field that changes
 * after construction.
 */
class RequestApprovalDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RequestApprovalDto>() {

    @Volatile
    private var constructorRef: Constructor<RequestApprovalDto>? = null

    /**
     * Positions in this list are the indices selectName returns, so the order must match the when
     * branches 0 to 13 and the mask bits in fromJson; a name not in the list yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("approverCode", "approverFirstName", "approverId",
            "approverLastName", "approverMiddleName", "delegationDate",
            "delegationEmployeeCode", "delegationEmployeeName", "initiatorCode",
            "initiatorFirstName", "initiatorId", "initiatorLastName",
            "initiatorMiddleName", "isTaskDelegation")

    /**
     * One adapter serves every String property, and a JSON null reads as null rather than failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "approverCode")

    /**
     * The boxed Integer type is used so that a JSON null can be held as a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "approverId")

    /**
     * The boxed Boolean type is used so that a JSON null can be held as a null Boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTaskDelegation")

    override fun toString(): String = "GeneratedJsonAdapter(RequestApprovalDto)"

    override fun fromJson(reader: JsonReader): RequestApprovalDto {
        var approverCode: String? = null
        var approverFirstName: String? = null
        var approverId: Int? = null
        var approverLastName: String? = null
        var approverMiddleName: String? = null
        var delegationDate: String? = null
        var delegationEmployeeCode: String? = null
        var delegationEmployeeName: String? = null
        var initiatorCode: String? = null
        var initiatorFirstName: String? = null
        var initiatorId: Int? = null
        var initiatorLastName: String? = null
        var initiatorMiddleName: String? = null
        var isTaskDelegation: Boolean? = null
        // Starts with all bits set, and bit i is cleared when the name at options index i is read.
        // A key that is present with a JSON null still clears its bit, so null is passed on
        // instead of the property's default.
        var mask0 = -1
        // Throws if the next token is not an object start, so non-object input fails before any
        // field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    approverCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    approverFirstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    approverId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    approverLastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    approverMiddleName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    delegationDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    delegationEmployeeCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    delegationEmployeeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    initiatorCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    initiatorFirstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    initiatorId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    initiatorLastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    initiatorMiddleName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    isTaskDelegation = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For an unknown key both the name and its value are consumed, so the next
                    // selectName sees the following key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for the
        // caller.
        reader.endObject()
        // If all fourteen names were seen, -1 has bits 0 through 13 cleared, which gives
        // 0xffffc000, and every argument can come from the input. For example, JSON with only
        // approverCode and isTaskDelegation gives -1 & ~0x1 & ~0x2000 = 0xffffdffe, so the else
        // branch runs.
        return if (mask0 == 0xffffc000.toInt()) {
            RequestApprovalDto(
                approverCode,
                approverFirstName,
                approverId,
                approverLastName,
                approverMiddleName,
                delegationDate,
                delegationEmployeeCode,
                delegationEmployeeName,
                initiatorCode,
                initiatorFirstName,
                initiatorId,
                initiatorLastName,
                initiatorMiddleName,
                isTaskDelegation
            )
        } else {
            // The parameter types mirror the primary constructor, followed by the int mask and the
            // marker type that Kotlin's synthetic defaults constructor takes.
            val localConstructor: Constructor<RequestApprovalDto> = this.constructorRef ?:
            RequestApprovalDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bits still set in mask0 tell the constructor which parameters to replace with their
            // declared defaults. In the example above bits 1 through 12 stay set, so those twelve
            // properties take defaults. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                approverCode,
                approverFirstName,
                approverId,
                approverLastName,
                approverMiddleName,
                delegationDate,
                delegationEmployeeCode,
                delegationEmployeeName,
                initiatorCode,
                initiatorFirstName,
                initiatorId,
                initiatorLastName,
                initiatorMiddleName,
                isTaskDelegation,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RequestApprovalDto?) {
        // A null value is rejected before anything is written, so the writer is left untouched.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written unconditionally. For a null property, whether the pair appears in
        // the output depends on the writer's serializeNulls setting.
        writer.name("approverCode")
        nullableStringAdapter.toJson(writer, value.approverCode)
        writer.name("approverFirstName")
        nullableStringAdapter.toJson(writer, value.approverFirstName)
        writer.name("approverId")
        nullableIntAdapter.toJson(writer, value.approverId)
        writer.name("approverLastName")
        nullableStringAdapter.toJson(writer, value.approverLastName)
        writer.name("approverMiddleName")
        nullableStringAdapter.toJson(writer, value.approverMiddleName)
        writer.name("delegationDate")
        nullableStringAdapter.toJson(writer, value.delegationDate)
        writer.name("delegationEmployeeCode")
        nullableStringAdapter.toJson(writer, value.delegationEmployeeCode)
        writer.name("delegationEmployeeName")
        nullableStringAdapter.toJson(writer, value.delegationEmployeeName)
        writer.name("initiatorCode")
        nullableStringAdapter.toJson(writer, value.initiatorCode)
        writer.name("initiatorFirstName")
        nullableStringAdapter.toJson(writer, value.initiatorFirstName)
        writer.name("initiatorId")
        nullableIntAdapter.toJson(writer, value.initiatorId)
        writer.name("initiatorLastName")
        nullableStringAdapter.toJson(writer, value.initiatorLastName)
        writer.name("initiatorMiddleName")
        nullableStringAdapter.toJson(writer, value.initiatorMiddleName)
        writer.name("isTaskDelegation")
        nullableBooleanAdapter.toJson(writer, value.isTaskDelegation)
        writer.endObject()
    }
}
