/*
 * Maps PunchDetail values to and from JSON objects with 28 keys, each a nullable string or a
 * nullable integer. fromJson gathers values into locals and clears one bit of mask0 for each of 20
 * tracked keys it meets. If every tracked key was seen, it builds the object with the ordinary
 * constructor. Otherwise it uses a cached synthetic constructor that applies defaults for the
 * tracked keys that were missing. toJson emits all 28 keys in the options order, sharing the same
 * two value adapters with fromJson.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Keeps no state between calls apart from the cached constructor; Moshi is consulted only here, to
 * obtain the two shared value adapters.
 */
class PunchDetailJsonAdapter(moshi: Moshi) : JsonAdapter<PunchDetail>() {

    /**
     * Null until fromJson first needs the defaults constructor; volatile so a constructor stored
     * by one thread is visible to others, while racing first calls just repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PunchDetail>? = null

    /**
     * The index of each name is what selectName returns and, for tracked keys, the mask bit that
     * gets cleared. For example, "onDutyType" is index 5 and clears bit 5, and "isLeave" is index
     * 27 and clears bit 27. Reordering this list without updating fromJson would route values to
     * the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "attendanceDate", "dateId", "employeeId", "inTime", "onDutyRequestId", "onDutyType", "onDutyTypeName", "outTime", "projectId",
            "projectName", "punchDetailsId", "remarks", "requestDate", "rowId", "projectTaskId", "projectTaskName", "projectBillableCategory", "workplaceId",
            "officeId", "cityCode", "workplaceName", "officeName", "cityName", "uploadedFileName", "uploadedFilePath", "updatedFirstHalfStatus",
            "updatedSecondHalfStatus", "isLeave")

    /**
     * Shared by every String? property in both directions; a JSON null reads as Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "attendanceDate")

    /**
     * Requests the boxed Integer type so null is a legal result; serves all Int? properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "dateId")


    /**
     * Reads one JSON object whose keys may arrive in any order. Unknown keys are discarded, a key
     * seen twice keeps its last value, and an unparsable value makes the adapter throw before any
     * PunchDetail is built.
     */
    override fun fromJson(reader: JsonReader): PunchDetail {
        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        // Absent keys leave these locals null. That null goes straight to the direct constructor,
        // while the reflective path can replace tracked ones with defaults.
        var attendanceDate: String? = null
        var dateId: Int? = null
        var employeeId: Int? = null
        var inTime: String? = null
        var onDutyRequestId: Int? = null
        var onDutyType: Int? = null
        var onDutyTypeName: String? = null
        var outTime: String? = null
        var projectId: Int? = null
        var projectName: String? = null
        var punchDetailsId: Int? = null
        var remarks: String? = null
        var requestDate: String? = null
        var rowId: Int? = null
        var projectTaskId: Int? = null
        var projectTaskName: String? = null
        var projectBillableCategory: String? = null
        var workplaceId: Int? = null
        var officeId: Int? = null
        var cityCode: String? = null
        var workplaceName: String? = null
        var officeName: String? = null
        var cityName: String? = null
        var uploadedFileName: String? = null
        var uploadedFilePath: String? = null
        var updatedFirstHalfStatus: String? = null
        var updatedSecondHalfStatus: String? = null
        var isLeave: Int? = null
        // Throws unless the next token starts an object, so an array or null at this position
        // cannot be read here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The bit records that the key was present, not that its value was non-null:
                    // "attendanceDate": null still clears bit 0, so the property becomes null
                    // instead of the default.
                    attendanceDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    dateId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    employeeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    inTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    onDutyRequestId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    onDutyType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    onDutyTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    outTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    projectId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    projectName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    punchDetailsId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    remarks = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    requestDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    rowId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    projectTaskId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    projectTaskName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    projectBillableCategory = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    // Indices 17 through 24, workplaceId to uploadedFilePath, clear no bit, so
                    // their presence never affects the choice of constructor.
                    workplaceId = nullableIntAdapter.fromJson(reader)
                }
                18 -> {
                    officeId = nullableIntAdapter.fromJson(reader)
                }
                19 -> {
                    cityCode = nullableStringAdapter.fromJson(reader)
                }
                20 -> {
                    workplaceName = nullableStringAdapter.fromJson(reader)
                }
                21 -> {
                    officeName = nullableStringAdapter.fromJson(reader)
                }
                22 -> {
                    cityName = nullableStringAdapter.fromJson(reader)
                }
                23 -> {
                    uploadedFileName = nullableStringAdapter.fromJson(reader)
                }
                24 -> {
                    uploadedFilePath = nullableStringAdapter.fromJson(reader)
                }
                25 -> {
                    updatedFirstHalfStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    updatedSecondHalfStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    isLeave = nullableIntAdapter.fromJson(reader)
                    // Unlike the eight keys at indices 17 to 24, isLeave is tracked, so a missing
                    // isLeave alone sends construction down the reflective path.
                    mask0 = mask0 and (1 shl 27).inv()
                }
                -1 -> {
                    // No name in options matched: both the name and its complete value, nested
                    // structure included, are skipped, and reading continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constant is -1 with bits 0 to 16 and 25 to 27 cleared: 131071 + 33554432 + 67108864
        // + 134217728 = 235012095, and -1 - 235012095 = -235012096. mask0 matches only if all 20
        // tracked keys were present.
        if (mask0 == -235012096) {
            // Every tracked key was supplied, so no default is needed and construction avoids
            // reflection.
            return PunchDetail(
                attendanceDate = attendanceDate,
                dateId = dateId,
                employeeId = employeeId,
                inTime = inTime,
                onDutyRequestId = onDutyRequestId,
                onDutyType = onDutyType,
                onDutyTypeName = onDutyTypeName,
                outTime = outTime,
                projectId = projectId,
                projectName = projectName,
                punchDetailsId = punchDetailsId,
                remarks = remarks,
                requestDate = requestDate,
                rowId = rowId,
                projectTaskId = projectTaskId,
                projectTaskName = projectTaskName,
                projectBillableCategory = projectBillableCategory,
                workplaceId = workplaceId,
                officeId = officeId,
                cityCode = cityCode,
                workplaceName = workplaceName,
                officeName = officeName,
                cityName = cityName,
                uploadedFileName = uploadedFileName,
                uploadedFilePath = uploadedFilePath,
                updatedFirstHalfStatus = updatedFirstHalfStatus,
                updatedSecondHalfStatus = updatedSecondHalfStatus,
                isLeave = isLeave
            )
        }
        // Some defaulted parameters were absent: use the synthetic defaults constructor
        val localConstructor: Constructor<PunchDetail> = this.constructorRef
            ?: PunchDetail::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Passes the 28 property values in declared order, then mask0, then null in the marker
        // slot, matching the 30 types passed to getDeclaredConstructor above. Each still-set bit
        // makes the synthetic constructor use that parameter's default. For example, with only
        // "remarks" (bit 11) missing, mask0 is -235012096 + 2048 = -235010048.
        return localConstructor.newInstance(
            attendanceDate, dateId, employeeId, inTime, onDutyRequestId, onDutyType, onDutyTypeName, outTime, projectId,
            projectName, punchDetailsId, remarks, requestDate, rowId, projectTaskId, projectTaskName, projectBillableCategory,
            workplaceId, officeId, cityCode, workplaceName, officeName, cityName, uploadedFileName, uploadedFilePath,
            updatedFirstHalfStatus, updatedSecondHalfStatus, isLeave, mask0, null
        )

    }

    /**
     * Writes all 28 keys in options order, under the same names fromJson recognises.
     */
    override fun toJson(writer: JsonWriter, value_: PunchDetail?) {
        // A null PunchDetail is refused here; a nullSafe() wrapper deals with null before this
        // method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attendanceDate")
        // Null properties are written as JSON null. If the writer drops name/null pairs because
        // serializeNulls is off, a dropped tracked key is missing when read back, so fromJson
        // takes the reflective path.
        nullableStringAdapter.toJson(writer, value_.attendanceDate)

        writer.name("dateId")
        nullableIntAdapter.toJson(writer, value_.dateId)

        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value_.employeeId)

        writer.name("inTime")
        nullableStringAdapter.toJson(writer, value_.inTime)

        writer.name("onDutyRequestId")
        nullableIntAdapter.toJson(writer, value_.onDutyRequestId)

        writer.name("onDutyType")
        nullableIntAdapter.toJson(writer, value_.onDutyType)

        writer.name("onDutyTypeName")
        nullableStringAdapter.toJson(writer, value_.onDutyTypeName)

        writer.name("outTime")
        nullableStringAdapter.toJson(writer, value_.outTime)

        writer.name("projectId")
        nullableIntAdapter.toJson(writer, value_.projectId)
        writer.name("projectName")
        nullableStringAdapter.toJson(writer, value_.projectName)
        writer.name("punchDetailsId")
        nullableIntAdapter.toJson(writer, value_.punchDetailsId)

        writer.name("remarks")
        nullableStringAdapter.toJson(writer, value_.remarks)

        writer.name("requestDate")
        nullableStringAdapter.toJson(writer, value_.requestDate)

        writer.name("rowId")
        nullableIntAdapter.toJson(writer, value_.rowId)

        writer.name("projectTaskId")
        nullableIntAdapter.toJson(writer, value_.projectTaskId)

        writer.name("projectTaskName")
        nullableStringAdapter.toJson(writer, value_.projectTaskName)

        writer.name("projectBillableCategory")
        nullableStringAdapter.toJson(writer, value_.projectBillableCategory)

        writer.name("workplaceId")
        nullableIntAdapter.toJson(writer, value_.workplaceId)
        writer.name("officeId")
        nullableIntAdapter.toJson(writer, value_.officeId)
        writer.name("cityCode")
        nullableStringAdapter.toJson(writer, value_.cityCode)

        writer.name("workplaceName")

        nullableStringAdapter.toJson(writer, value_.workplaceName)
        writer.name("officeName")

        nullableStringAdapter.toJson(writer, value_.officeName)
        writer.name("cityName")
        nullableStringAdapter.toJson(writer, value_.cityName)

        writer.name("uploadedFileName")
        nullableStringAdapter.toJson(writer, value_.uploadedFileName)

        writer.name("uploadedFilePath")
        nullableStringAdapter.toJson(writer, value_.uploadedFilePath)

        writer.name("updatedFirstHalfStatus")
        nullableStringAdapter.toJson(writer, value_.updatedFirstHalfStatus)

        writer.name("updatedSecondHalfStatus")
        nullableStringAdapter.toJson(writer, value_.updatedSecondHalfStatus)

        writer.name("isLeave")
        nullableIntAdapter.toJson(writer, value_.isLeave)
        // Closes the object opened by beginObject; the writer requires the two calls to pair up.
        writer.endObject()

    }

    /**
     * Readable label shown when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(PunchDetail)"
    }
}
