/*
 * Converts HelpdeskDetailDto to and from a flat JSON object of 28 keys, reusing one nullable
 * adapter per value type taken from the supplied Moshi. fromJson collects every key into locals in
 * whatever order it arrives, skipping unknown keys, and tracks in a bitmask whether
 * currentTaskOwnerList and employeeDetails were present. When both were, the primary constructor
 * is called directly. Otherwise a reflective constructor that takes the bitmask is used, so
 * HelpdeskDetailDto's declared defaults fill the absent ones; that constructor is looked up once
 * and cached in constructorRef. toJson writes every key back in the same fixed order.
 */
package com.ellavia.data.model.helpdesk

import com.ellavia.data.model.tasks.EmployeeDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HelpdeskDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HelpdeskDetailDto>() {

    /**
     * Each name's position (0–27) is the index selectName returns and the case it is handled under
     * in fromJson, and the same order is used for the constructor arguments and in toJson. Adding
     * or moving a key means updating all of them together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "actionId",
            "actionName",
            "actualCloseDate",
            "attachedFileDbName",
            "attachedFileName",
            "categoryId",
            "categoryName",
            "closedBy",
            "createdBy",
            "createdDate",
            "currentTaskOwner",
            "currentTaskOwnerList",
            "dueDate",
            "employeeDetails",
            "expectedCloseDate",
            "isRcaRequired",
            "isReopen",
            "priorityId",
            "priorityName",
            "referencedRequestId",
            "remarks",
            "reopenDate",
            "requestDate",
            "requestId",
            "routCourse",
            "subcategoryId",
            "subcategoryName",
            "ticketCode"
        )

    /**
     * This adapter is shared by every Int? field, and like the other adapters it is created once
     * per adapter instance and reused for each read and write.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "actionId"
    )

    /**
     * One String? adapter serves all string fields, including the dates, which stay unparsed
     * strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "actionName"
    )

    /**
     * Built from a parameterized List<EmployeeDto> type so that Moshi resolves an adapter for the
     * element type rather than for an untyped list.
     */
    private val nullableListOfEmployeeDtoAdapter = moshi.adapter<List<EmployeeDto>?>(
        Types.newParameterizedType(List::class.java, EmployeeDto::class.java),
        emptySet(), "currentTaskOwnerList"
    )

    /**
     * Hands the nested employeeDetails object to whatever adapter Moshi has registered for
     * EmployeeDetailsDto.
     */
    private val nullableEmployeeDetailsDtoAdapter: JsonAdapter<EmployeeDetailsDto?> = moshi.adapter(
        EmployeeDetailsDto::class.java,
        emptySet(), "employeeDetails"
    )

    /**
     * Serves both isRcaRequired and isReopen.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isRcaRequired"
    )

    @Volatile
    private var constructorRef: Constructor<HelpdeskDetailDto>? = null

    /**
     * Every local starts null, so a key that is absent and a key sent as JSON null give the same
     * value. The exception is the two masked fields, where absence leads to the class default but
     * an explicit null is kept.
     */
    override fun fromJson(reader: JsonReader): HelpdeskDetailDto {
        var actionId: Int? = null
        var actionName: String? = null
        var actualCloseDate: String? = null
        var attachedFileDbName: String? = null
        var attachedFileName: String? = null
        var categoryId: Int? = null
        var categoryName: String? = null
        var closedBy: Int? = null
        var createdBy: Int? = null
        var createdDate: String? = null
        var currentTaskOwner: String? = null
        var currentTaskOwnerList: List<EmployeeDto>? = null
        var dueDate: String? = null
        var employeeDetails: EmployeeDetailsDto? = null
        var expectedCloseDate: String? = null
        var isRcaRequired: Boolean? = null
        var isReopen: Boolean? = null
        var priorityId: Int? = null
        var priorityName: String? = null
        var referencedRequestId: Int? = null
        var remarks: String? = null
        var reopenDate: String? = null
        var requestDate: String? = null
        var requestId: Int? = null
        var routCourse: String? = null
        var subcategoryId: Int? = null
        var subcategoryName: String? = null
        var ticketCode: String? = null
        // A bit is cleared for each defaulted parameter that was present in the JSON
        var mask: Int = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actionId = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    actionName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    actualCloseDate = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    attachedFileDbName = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    attachedFileName = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    categoryId = nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    closedBy = nullableIntAdapter.fromJson(reader)
                }
                8 -> createdBy = nullableIntAdapter.fromJson(reader)
                9 -> createdDate = nullableStringAdapter.fromJson(reader)
                10 -> currentTaskOwner = nullableStringAdapter.fromJson(reader)
                11 -> {
                    currentTaskOwnerList = nullableListOfEmployeeDtoAdapter.fromJson(reader)
                    // Bit 11 matches the position of currentTaskOwnerList among the constructor
                    // parameters; clearing it tells the default constructor to use the value read
                    // here, even when that value is null.
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    dueDate = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    employeeDetails = nullableEmployeeDetailsDtoAdapter.fromJson(reader)
                    // Clears bit 13, the position of employeeDetails; 0xffffdfff has only that bit
                    // unset.
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    expectedCloseDate = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    isRcaRequired = nullableBooleanAdapter.fromJson(reader)
                }
                16 -> {
                    isReopen = nullableBooleanAdapter.fromJson(reader)
                }
                17 -> {
                    priorityId = nullableIntAdapter.fromJson(reader)
                }
                18 -> {
                    priorityName = nullableStringAdapter.fromJson(reader)
                }
                19 -> {
                    referencedRequestId = nullableIntAdapter.fromJson(reader)
                }
                20 -> {
                    remarks = nullableStringAdapter.fromJson(reader)
                }
                21 -> {
                    reopenDate = nullableStringAdapter.fromJson(reader)
                }
                22 -> {
                    requestDate = nullableStringAdapter.fromJson(reader)
                }
                23 -> {
                    requestId = nullableIntAdapter.fromJson(reader)
                }
                24 -> {
                    routCourse = nullableStringAdapter.fromJson(reader)
                }
                25 -> {
                    subcategoryId = nullableIntAdapter.fromJson(reader)
                }
                26 -> {
                    subcategoryName = nullableStringAdapter.fromJson(reader)
                }
                27 -> {
                    ticketCode = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped along with their whole value, nested objects
                    // included, so new fields in the JSON don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // When both masked keys were present, exactly bits 11 and 13 are clear (0xffffd7ff), so no
        // defaults are needed and the plain constructor is called. For example, JSON with
        // employeeDetails but no currentTaskOwnerList gives 0xffffdfff, which fails this test and
        // takes the reflective path.
        return if (mask == 0xffffd7ff.toInt()) {
            HelpdeskDetailDto(
                actionId,
                actionName,
                actualCloseDate,
                attachedFileDbName,
                attachedFileName,
                categoryId,
                categoryName,
                closedBy,
                createdBy,
                createdDate,
                currentTaskOwner,
                currentTaskOwnerList,
                dueDate,
                employeeDetails,
                expectedCloseDate,
                isRcaRequired,
                isReopen,
                priorityId,
                priorityName,
                referencedRequestId,
                remarks,
                reopenDate,
                requestDate,
                requestId,
                routCourse,
                subcategoryId,
                subcategoryName,
                ticketCode
            )
        } else {
            // These parameter types must match HelpdeskDetailDto's declared parameter order
            // exactly, followed by the Int mask and the marker type that selects the synthetic
            // default-argument constructor. If they don't match, getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<HelpdeskDetailDto> = this.constructorRef ?:
            HelpdeskDetailDto::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                EmployeeDetailsDto::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Passes the mask so that parameters whose bit is still set take their declared
            // defaults, while the trailing null fills the marker parameter. Reflection failures
            // surface as exceptions thrown from newInstance.
            localConstructor.newInstance(
                actionId,
                actionName,
                actualCloseDate,
                attachedFileDbName,
                attachedFileName,
                categoryId,
                categoryName,
                closedBy,
                createdBy,
                createdDate,
                currentTaskOwner,
                currentTaskOwnerList,
                dueDate,
                employeeDetails,
                expectedCloseDate,
                isRcaRequired,
                isReopen,
                priorityId,
                priorityName,
                referencedRequestId,
                remarks,
                reopenDate,
                requestDate,
                requestId,
                routCourse,
                subcategoryId,
                subcategoryName,
                ticketCode,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HelpdeskDetailDto?) {
        // Only a null DTO is rejected; null field values are handed to the nullable adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and every key's name is passed to the
        // writer whether or not its value is null.
        writer.beginObject()
        writer.name("actionId")
        nullableIntAdapter.toJson(writer, value_.actionId)
        writer.name("actionName")
        nullableStringAdapter.toJson(writer, value_.actionName)
        writer.name("actualCloseDate")
        nullableStringAdapter.toJson(writer, value_.actualCloseDate)
        writer.name("attachedFileDbName")
        nullableStringAdapter.toJson(writer, value_.attachedFileDbName)
        writer.name("attachedFileName")
        nullableStringAdapter.toJson(writer, value_.attachedFileName)
        writer.name("categoryId")
        nullableIntAdapter.toJson(writer, value_.categoryId)
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.name("closedBy")
        nullableIntAdapter.toJson(writer, value_.closedBy)
        writer.name("createdBy")
        nullableIntAdapter.toJson(writer, value_.createdBy)
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("currentTaskOwner")
        nullableStringAdapter.toJson(writer, value_.currentTaskOwner)
        writer.name("currentTaskOwnerList")
        nullableListOfEmployeeDtoAdapter.toJson(writer, value_.currentTaskOwnerList)
        writer.name("dueDate")
        nullableStringAdapter.toJson(writer, value_.dueDate)
        writer.name("employeeDetails")
        nullableEmployeeDetailsDtoAdapter.toJson(writer, value_.employeeDetails)
        writer.name("expectedCloseDate")
        nullableStringAdapter.toJson(writer, value_.expectedCloseDate)
        writer.name("isRcaRequired")
        nullableBooleanAdapter.toJson(writer, value_.isRcaRequired)
        writer.name("isReopen")
        nullableBooleanAdapter.toJson(writer, value_.isReopen)
        writer.name("priorityId")
        nullableIntAdapter.toJson(writer, value_.priorityId)
        writer.name("priorityName")
        nullableStringAdapter.toJson(writer, value_.priorityName)
        writer.name("referencedRequestId")
        nullableIntAdapter.toJson(writer, value_.referencedRequestId)
        writer.name("remarks")
        nullableStringAdapter.toJson(writer, value_.remarks)
        writer.name("reopenDate")
        nullableStringAdapter.toJson(writer, value_.reopenDate)
        writer.name("requestDate")
        nullableStringAdapter.toJson(writer, value_.requestDate)
        writer.name("requestId")
        nullableIntAdapter.toJson(writer, value_.requestId)
        writer.name("routCourse")
        nullableStringAdapter.toJson(writer, value_.routCourse)
        writer.name("subcategoryId")
        nullableIntAdapter.toJson(writer, value_.subcategoryId)
        writer.name("subcategoryName")
        nullableStringAdapter.toJson(writer, value_.subcategoryName)
        writer.name("ticketCode")
        nullableStringAdapter.toJson(writer, value_.ticketCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HelpdeskDetailDto)"
}
