/*
 * Converts TalvoVanProfileDto to and from JSON objects using Moshi. fromJson matches each key
 * against a fixed list of 17 names, reads it with an adapter for that field's type into a local
 * variable, and builds the DTO once the object is closed. toJson writes the same 17 names in the
 * same order. candidateHired is the only field that must be present and non-null; every other
 * field may be missing or null.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TalvoVanProfileDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TalvoVanProfileDto>() {

    /**
     * The position of each name here is the index that selectName returns in fromJson, so adding
     * or reordering names means changing the when branches to match. For example, "candidateHired"
     * is at index 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("employeeId", "department", "reportingManager",
            "recruiterName", "numberOfOpening", "candidateOffered", "candidateHired",
            "employeeType", "jobFunction", "requestStatus", "jobCode", "jobTitle",
            "designation", "jobClosed", "openCount", "closeCount",
            "remainingOpenPosition")

    /**
     * Used for the nullable Int fields, so a JSON null becomes a Kotlin null instead of causing an
     * error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "employeeId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "department")

    /**
     * Uses the primitive int type and is used only for candidateHired, the one field that cannot
     * be null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "candidateHired")

    override fun toString(): String = "GeneratedJsonAdapter(TalvoVanProfileDto)"

    override fun fromJson(reader: JsonReader): TalvoVanProfileDto {
        // Each field starts as null, which stands for "not seen yet". If a key appears twice, the
        // later value replaces the earlier one.
        var employeeId: Int? = null
        var department: String? = null
        var reportingManager: String? = null
        var recruiterName: String? = null
        var numberOfOpening: Int? = null
        var candidateOffered: Int? = null
        var candidateHired: Int? = null
        var employeeType: String? = null
        var jobFunction: String? = null
        var requestStatus: String? = null
        var jobCode: String? = null
        var jobTitle: String? = null
        var designation: String? = null
        var jobClosed: String? = null
        var openCount: Int? = null
        var closeCount: Int? = null
        var remainingOpenPosition: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matched name in options, or -1 for a key that is
            // not listed.
            when (reader.selectName(options)) {
                0 -> employeeId = nullableIntAdapter.fromJson(reader)
                1 -> department = nullableStringAdapter.fromJson(reader)
                2 -> reportingManager = nullableStringAdapter.fromJson(reader)
                3 -> recruiterName = nullableStringAdapter.fromJson(reader)
                4 -> numberOfOpening = nullableIntAdapter.fromJson(reader)
                5 -> candidateOffered = nullableIntAdapter.fromJson(reader)
                // If the adapter produces null for candidateHired, reading stops with the
                // exception built by Util.unexpectedNull, which names the field and the reader's
                // current location.
                6 -> candidateHired = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("candidateHired", "candidateHired",
                    reader)
                7 -> employeeType = nullableStringAdapter.fromJson(reader)
                8 -> jobFunction = nullableStringAdapter.fromJson(reader)
                9 -> requestStatus = nullableStringAdapter.fromJson(reader)
                10 -> jobCode = nullableStringAdapter.fromJson(reader)
                11 -> jobTitle = nullableStringAdapter.fromJson(reader)
                12 -> designation = nullableStringAdapter.fromJson(reader)
                13 -> jobClosed = nullableStringAdapter.fromJson(reader)
                14 -> openCount = nullableIntAdapter.fromJson(reader)
                15 -> closeCount = nullableIntAdapter.fromJson(reader)
                16 -> remainingOpenPosition = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key has both its name and its value skipped, whatever the value
                    // is, so extra fields are ignored. For example, {"candidateHired":3,"foo":1}
                    // gives a DTO with candidateHired = 3 and every other field null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built only after the whole object has been read. If candidateHired never appeared in the
        // JSON, Util.missingProperty builds the exception that is thrown here instead.
        return TalvoVanProfileDto(
            employeeId = employeeId,
            department = department,
            reportingManager = reportingManager,
            recruiterName = recruiterName,
            numberOfOpening = numberOfOpening,
            candidateOffered = candidateOffered,
            candidateHired = candidateHired ?: throw Util.missingProperty("candidateHired",
                "candidateHired", reader),
            employeeType = employeeType,
            jobFunction = jobFunction,
            requestStatus = requestStatus,
            jobCode = jobCode,
            jobTitle = jobTitle,
            designation = designation,
            jobClosed = jobClosed,
            openCount = openCount,
            closeCount = closeCount,
            remainingOpenPosition = remainingOpenPosition
        )
    }

    override fun toJson(writer: JsonWriter, value: TalvoVanProfileDto?) {
        // A null DTO is rejected here. Callers that need to write a null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written before its value, so the JsonWriter stays in the name-then-value
        // order it needs. The field order matches the options list.
        writer.beginObject()
        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value.employeeId)
        writer.name("department")
        nullableStringAdapter.toJson(writer, value.department)
        writer.name("reportingManager")
        nullableStringAdapter.toJson(writer, value.reportingManager)
        writer.name("recruiterName")
        nullableStringAdapter.toJson(writer, value.recruiterName)
        writer.name("numberOfOpening")
        nullableIntAdapter.toJson(writer, value.numberOfOpening)
        writer.name("candidateOffered")
        nullableIntAdapter.toJson(writer, value.candidateOffered)
        writer.name("candidateHired")
        // candidateHired is written with the non-null int adapter, matching the rule fromJson
        // enforces when reading it.
        intAdapter.toJson(writer, value.candidateHired)
        writer.name("employeeType")
        nullableStringAdapter.toJson(writer, value.employeeType)
        writer.name("jobFunction")
        nullableStringAdapter.toJson(writer, value.jobFunction)
        writer.name("requestStatus")
        nullableStringAdapter.toJson(writer, value.requestStatus)
        writer.name("jobCode")
        nullableStringAdapter.toJson(writer, value.jobCode)
        writer.name("jobTitle")
        nullableStringAdapter.toJson(writer, value.jobTitle)
        writer.name("designation")
        nullableStringAdapter.toJson(writer, value.designation)
        writer.name("jobClosed")
        nullableStringAdapter.toJson(writer, value.jobClosed)
        writer.name("openCount")
        nullableIntAdapter.toJson(writer, value.openCount)
        writer.name("closeCount")
        nullableIntAdapter.toJson(writer, value.closeCount)
        writer.name("remainingOpenPosition")
        nullableIntAdapter.toJson(writer, value.remainingOpenPosition)
        writer.endObject()
    }
}
