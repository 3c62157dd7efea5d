/*
 * Turns a JSON object into a RequestDto and back, using Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed name table and hands its value to one of four shared
 * per-type adapters. It also records in a bit mask which of the 17 keys appeared. That mask then
 * picks between the plain constructor and a reflected constructor that fills in RequestDto's
 * defaults for absent keys; the reflected constructor is looked up once and kept for later calls.
 * toJson writes all 17 properties back under the same names, in table order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class RequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RequestDto>() {

    /**
     * The position of each name here is what selectName returns, and both the when branches in
     * fromJson and each mask bit (1 shl position) depend on this order. Reordering or inserting a
     * name shifts every later branch. Keys are matched exactly, so any other spelling counts as
     * unknown.
     */
    private val options = JsonReader.Options.of("requestApprovalFlowDetails",
        "inboxRequestId",
        "flowId",
        "inboxRequestTypeId",
        "employeeId",
        "requestId",
        "requestSubjectSectionOne",
        "requestSubjectSectionTwo",
        "requestSubjectSectionThree",
        "createdDate",
        "actionId",
        "actionName",
        "createdBy",
        "approverId",
        "approverName",
        "approvedDate",
        "approverCode")

    /**
     * One adapter per value type is resolved once from the Moshi instance passed in and reused for
     * every field of that type; list elements are read by whatever adapter that Moshi instance
     * supplies for RequestFlowDetailDto.
     */
    private val nullableListOfRequestFlowDetailDtoAdapter: JsonAdapter<List<RequestFlowDetailDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java, RequestFlowDetailDto::class.java), emptySet(), "requestApprovalFlowDetails")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "inboxRequestId")

    /**
     * The boxed Integer type lets a JSON null be read and written as Kotlin null instead of
     * failing the way a primitive int adapter does.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "flowId")

    /**
     * Moshi has no built-in Date adapter, so the Moshi passed in must have one registered, and
     * that registration decides the date format for both dates.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "createdDate")

    @Volatile
    private var constructorRef: Constructor<RequestDto>? = null

    /**
     * Every property starts null, and a key present in the JSON overwrites it, even with an
     * explicit null. If a key appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader): RequestDto? {
        // Starts with all 32 bits set, and each recognised key clears bit (1 shl position). Bits 0
        // to 16 still set at the end therefore mark keys that never appeared, while bits 17 to 31
        // stay set throughout.
        var mask0 = -1
        var requestApprovalFlowDetails: List<RequestFlowDetailDto>? = null
        var inboxRequestId: String? = null
        var flowId: Int? = null
        var inboxRequestTypeId: Int? = null
        var employeeId: Int? = null
        var requestId: Int? = null
        var requestSubjectSectionOne: String? = null
        var requestSubjectSectionTwo: String? = null
        var requestSubjectSectionThree: String? = null
        var createdDate: Date? = null
        var actionId: Int? = null
        var actionName: String? = null
        var createdBy: String? = null
        var approverId: Int? = null
        var approverName: String? = null
        var approvedDate: Date? = null
        var approverCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed: skipName consumes the unknown key and skipValue its
                    // whole value, nested objects or arrays included, so the loop resumes at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // Clearing bit 0x1 marks the key as present, so the constructor later keeps the
                // value read here, null included, rather than the class default.
                0 -> {
                    requestApprovalFlowDetails = nullableListOfRequestFlowDetailDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    inboxRequestId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    flowId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    inboxRequestTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    employeeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    requestId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    requestSubjectSectionOne = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    requestSubjectSectionTwo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    requestSubjectSectionThree = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    createdDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    actionId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    actionName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    createdBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    approverId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    approverName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    approvedDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    approverCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffe0000 is the inverse of 0x1FFFF, meaning all 17 low bits are cleared and every key
        // was present. Example: JSON with every key except flowId leaves bit 0x4 set, so mask0 is
        // 0xfffe0004, the else branch runs, and flowId gets RequestDto's declared default.
        if (mask0 == 0xfffe0000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RequestDto(requestApprovalFlowDetails,
                    inboxRequestId,
                    flowId,
                    inboxRequestTypeId,
                    employeeId,
                    requestId,
                    requestSubjectSectionOne,
                    requestSubjectSectionTwo,
                    requestSubjectSectionThree,
                    createdDate,
                    actionId,
                    actionName,
                    createdBy,
                    approverId,
                    approverName,
                    approvedDate,
                    approverCode)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<RequestDto> =
                this.constructorRef ?: RequestDto::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Date::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Date::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the type list above: the 17 values, then mask0, whose still-set
            // bits tell Kotlin's default-arguments constructor which parameters to replace with
            // their declared defaults, then null for the marker parameter. That type list must
            // match RequestDto's parameters in order, or getDeclaredConstructor throws
            // NoSuchMethodException.
            return localConstructor.newInstance(requestApprovalFlowDetails,
                    inboxRequestId,
                    flowId,
                    inboxRequestTypeId,
                    employeeId,
                    requestId,
                    requestSubjectSectionOne,
                    requestSubjectSectionTwo,
                    requestSubjectSectionThree,
                    createdDate,
                    actionId,
                    actionName,
                    createdBy,
                    approverId,
                    approverName,
                    approvedDate,
                    approverCode,
                    mask0,
                    null)
        }
    }

    /**
     * Writes every property, null ones included, in table order. A null property goes through its
     * nullable adapter, and whether its name then appears in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RequestDto?) {
        // Only the object itself is checked here; null properties are passed on to the field
        // adapters below.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestApprovalFlowDetails")
        nullableListOfRequestFlowDetailDtoAdapter.toJson(writer, value_.requestApprovalFlowDetails)
        writer.name("inboxRequestId")
        nullableStringAdapter.toJson(writer, value_.inboxRequestId)
        writer.name("flowId")
        nullableIntAdapter.toJson(writer, value_.flowId)
        writer.name("inboxRequestTypeId")
        nullableIntAdapter.toJson(writer, value_.inboxRequestTypeId)
        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value_.employeeId)
        writer.name("requestId")
        nullableIntAdapter.toJson(writer, value_.requestId)
        writer.name("requestSubjectSectionOne")
        nullableStringAdapter.toJson(writer, value_.requestSubjectSectionOne)
        writer.name("requestSubjectSectionTwo")
        nullableStringAdapter.toJson(writer, value_.requestSubjectSectionTwo)
        writer.name("requestSubjectSectionThree")
        nullableStringAdapter.toJson(writer, value_.requestSubjectSectionThree)
        writer.name("createdDate")
        nullableDateAdapter.toJson(writer, value_.createdDate)
        writer.name("actionId")
        nullableIntAdapter.toJson(writer, value_.actionId)
        writer.name("actionName")
        nullableStringAdapter.toJson(writer, value_.actionName)
        writer.name("createdBy")
        nullableStringAdapter.toJson(writer, value_.createdBy)
        writer.name("approverId")
        nullableIntAdapter.toJson(writer, value_.approverId)
        writer.name("approverName")
        nullableStringAdapter.toJson(writer, value_.approverName)
        writer.name("approvedDate")
        nullableDateAdapter.toJson(writer, value_.approvedDate)
        writer.name("approverCode")
        nullableStringAdapter.toJson(writer, value_.approverCode)
        writer.endObject()
    }

    /**
     * Only a label for printing the adapter; fromJson and toJson never read it.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(RequestDto)"
    }
}
