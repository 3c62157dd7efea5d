/*
 * Converts PunchDetailDto values to and from JSON objects with 22 keys, each holding a nullable
 * string or a nullable integer. fromJson reads values into locals and clears one bit of mask0 for
 * each of 13 tracked keys it meets. It then calls the ordinary constructor if every tracked key
 * appeared, or else a reflectively found constructor that fills in defaults. toJson writes all 22
 * keys back in the options order, using the same two shared value adapters.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi is used only to obtain the two value adapters; after construction the only state kept
 * between calls is the cached constructor.
 */
class PunchDetailDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PunchDetailDto>() {

    @Volatile
    private var constructorRef: Constructor<PunchDetailDto>? = null

    /**
     * selectName returns a key's position in this list, and fromJson uses that position both to
     * pick its when branch and to pick the mask bit it clears, so the three must stay aligned; for
     * example "timeout" is index 10 and clears bit 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "attendanceDate", "attendanceRegularizationId", "attendanceRegularizationType", "attendanceRegularizationTypeName", "attendanceRemarks", "dateId", "employeeId",
            "punchDetailsId", "rowId", "timeIn", "timeout", "workplaceId", "officeId", "cityCode", "workplaceName", "officeName", "cityName", "uploadedFileName",
            "uploadedFilePath", "updatedFirstHalfStatus", "updatedSecondHalfStatus", "isLeave")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "attendanceDate")

    /**
     * javaObjectType asks for the boxed Integer type, so this adapter can return null for a JSON
     * null; one instance serves every Int? property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "attendanceRegularizationId")


    /**
     * Keys may come in any order. Keys not in options are dropped, a repeated key keeps its last
     * value, and a value the shared adapter cannot parse makes it throw before any object is
     * built.
     */
    override fun fromJson(reader: JsonReader): PunchDetailDto {
        // Each cleared bit marks a parameter with a default value that was present in the JSON
        var mask0 = -1
        // A key absent from the JSON leaves its local null, and that null is what the direct
        // constructor receives.
        var attendanceDate: String? = null
        var attendanceRegularizationId: Int? = null
        var attendanceRegularizationType: Int? = null
        var attendanceRegularizationTypeName: String? = null
        var attendanceRemarks: String? = null
        var dateId: Int? = null
        var employeeId: Int? = null
        var punchDetailsId: Int? = null
        var rowId: Int? = null
        var timeIn: String? = null
        var timeout: String? = null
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


        // Throws unless the next token opens an object, so this adapter cannot read a bare JSON
        // array or null.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The bit is cleared even when the value is JSON null, so "attendanceDate":
                    // null gives a null property instead of the default; only a missing key leads
                    // to the default.
                    attendanceDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    attendanceRegularizationId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    attendanceRegularizationType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    attendanceRegularizationTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    attendanceRemarks = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    dateId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    employeeId =  nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    punchDetailsId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    rowId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    timeIn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    timeout = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    // Indices 11 to 18 clear no bit, so whether these keys appear has no effect on
                    // which constructor is chosen.
                    workplaceId = nullableIntAdapter.fromJson(reader)
                }
                12 -> {
                    officeId = nullableIntAdapter.fromJson(reader)
                }
                13 -> {
                    cityCode = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    workplaceName = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    officeName = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    cityName = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    uploadedFileName = nullableStringAdapter.fromJson(reader)
                }
                18 -> {
                    uploadedFilePath = nullableStringAdapter.fromJson(reader)
                }
                19 -> {
                    updatedFirstHalfStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    updatedSecondHalfStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    // isLeave clears no bit either, so it plays no part in the mask test below.
                    isLeave = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // -1 means the name matched nothing in options; skipName and skipValue consume
                    // the name and its whole value, nested content included, so the loop resumes
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The test matches only when bits 0 to 10, 19 and 20 are all cleared: 2047 + 524288 +
        // 1048576 = 1574911, and -1 - 1574911 = -1574912. A missing tracked key leaves its bit
        // set, so the test fails and control falls through.
        if (mask0 == -1574912) {
            return PunchDetailDto(
                attendanceDate = attendanceDate,
                attendanceRegularizationId = attendanceRegularizationId,
                attendanceRegularizationType = attendanceRegularizationType,
                attendanceRegularizationTypeName = attendanceRegularizationTypeName,
                attendanceRemarks = attendanceRemarks,
                dateId = dateId,
                employeeId = employeeId,
                punchDetailsId = punchDetailsId,
                rowId = rowId,
                timeIn = timeIn,
                timeout = timeout,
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
        val localConstructor: Constructor<PunchDetailDto> = this.constructorRef
            ?: PunchDetailDto::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Passes the 22 values in declared order, then mask0, then null for the marker slot; these
        // must match the 24 types looked up above. The synthetic constructor uses the default for
        // each parameter whose bit is still set. For example, if only "timeIn" (bit 9) is absent,
        // mask0 is -1574912 + 512 = -1574400.
        return localConstructor.newInstance(
            attendanceDate, attendanceRegularizationId, attendanceRegularizationType, attendanceRegularizationTypeName, attendanceRemarks,
            dateId, employeeId, punchDetailsId, rowId, timeIn, timeout, workplaceId, officeId, cityCode, workplaceName, officeName,
            cityName, uploadedFileName, uploadedFilePath, updatedFirstHalfStatus, updatedSecondHalfStatus, isLeave, mask0, null
        )

    }

    /**
     * Emits all 22 keys in the options order, under the same names fromJson recognises.
     */
    override fun toJson(writer: JsonWriter, value_: PunchDetailDto?) {
        // A null PunchDetailDto is rejected here; the nullSafe() wrapper handles null before this
        // method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attendanceDate")
        // A null property is written as JSON null. Whether the name and null appear in the output
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.attendanceDate)
        writer.name("attendanceRegularizationId")
        nullableIntAdapter.toJson(writer, value_.attendanceRegularizationId)
        writer.name("attendanceRegularizationType")
        nullableIntAdapter.toJson(writer, value_.attendanceRegularizationType)
        writer.name("attendanceRegularizationTypeName")
        nullableStringAdapter.toJson(writer, value_.attendanceRegularizationTypeName)
        writer.name("attendanceRemarks")
        nullableStringAdapter.toJson(writer, value_.attendanceRemarks)

        writer.name("dateId")
        nullableIntAdapter.toJson(writer, value_.dateId)

        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value_.employeeId)

        writer.name("punchDetailsId")
        nullableIntAdapter.toJson(writer, value_.punchDetailsId)

        writer.name("rowId")
        nullableIntAdapter.toJson(writer, value_.rowId)

        writer.name("timeIn")
        nullableStringAdapter.toJson(writer, value_.timeIn)

        writer.name("timeout")
        nullableStringAdapter.toJson(writer, value_.timeout)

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

        writer.endObject()
    }

    /**
     * Gives the adapter a readable label for when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(PunchDetailDto)"
    }
}
