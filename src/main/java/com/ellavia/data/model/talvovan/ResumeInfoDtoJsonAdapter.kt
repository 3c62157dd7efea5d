/*
 * Converts ResumeInfoDto to and from a JSON object with Moshi. fromJson walks the object once,
 * matches each key by its position in a fixed name table and decodes the value with one of four
 * nullable adapters. The list adapter hands each element to the adapter Moshi supplies for
 * CandidatesDto. toJson writes the fifteen properties back in the same order under the same keys.
 * The adapters are resolved once at construction and shared by every call.
 */
package com.ellavia.data.model.talvovan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class ResumeInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ResumeInfoDto>() {

    /**
     * fromJson's branches are numbered by position here; for example, "candidates" at position 11
     * fills the candidates list. This table and those branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sharingId", "positionId", "candidateIds", "recruiterId", "sharedWithEmployeeIds",
        "jobTitle", "jobCode", "isFinalSubmit", "isAdminAction", "transactionId", "finalStatus",
        "candidates", "requestId", "requestBy", "stageId"
    )

    /**
     * A single Int? adapter handles sharingId, positionId, recruiterId, finalStatus and stageId,
     * although it is looked up under the first name only.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "sharingId"
    )

    /**
     * Serves all seven String? properties, from candidateIds to requestBy.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "candidateIds"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isFinalSubmit"
    )

    /**
     * Types.newParameterizedType builds the List<CandidatesDto> type at runtime so Moshi can
     * resolve a list adapter for it. Each array element is read and written by Moshi's
     * CandidatesDto adapter.
     */
    private val nullableListOfCandidatesDtoAdapter: JsonAdapter<List<CandidatesDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CandidatesDto::class.java),
            emptySet(), "candidates"
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ResumeInfoDto {
        var sharingId: Int? = null
        var positionId: Int? = null
        var candidateIds: String? = null
        var recruiterId: Int? = null
        var sharedWithEmployeeIds: String? = null
        var jobTitle: String? = null
        var jobCode: String? = null
        var isFinalSubmit: Boolean? = null
        var isAdminAction: Boolean? = null
        var transactionId: String? = null
        var finalStatus: Int? = null
        var candidates: List<CandidatesDto>? = null
        var requestId: String? = null
        var requestBy: String? = null
        var stageId: Int? = null

        reader.beginObject()
        // Every local starts null, so a key missing from the input stays null in the result, and a
        // key sent twice keeps its later value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sharingId = nullableIntAdapter.fromJson(reader)
                1 -> positionId = nullableIntAdapter.fromJson(reader)
                2 -> candidateIds = nullableStringAdapter.fromJson(reader)
                3 -> recruiterId = nullableIntAdapter.fromJson(reader)
                4 -> sharedWithEmployeeIds = nullableStringAdapter.fromJson(reader)
                5 -> jobTitle = nullableStringAdapter.fromJson(reader)
                6 -> jobCode = nullableStringAdapter.fromJson(reader)
                7 -> isFinalSubmit = nullableBooleanAdapter.fromJson(reader)
                8 -> isAdminAction = nullableBooleanAdapter.fromJson(reader)
                9 -> transactionId = nullableStringAdapter.fromJson(reader)
                10 -> finalStatus = nullableIntAdapter.fromJson(reader)
                11 -> candidates = nullableListOfCandidatesDtoAdapter.fromJson(reader)
                12 -> requestId = nullableStringAdapter.fromJson(reader)
                13 -> requestBy = nullableStringAdapter.fromJson(reader)
                14 -> stageId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // After selectName the unmatched name is still pending, so it is skipped
                    // first. skipValue then discards the whole value, nested arrays or objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ResumeInfoDto(
            sharingId = sharingId,
            positionId = positionId,
            candidateIds = candidateIds,
            recruiterId = recruiterId,
            sharedWithEmployeeIds = sharedWithEmployeeIds,
            jobTitle = jobTitle,
            jobCode = jobCode,
            isFinalSubmit = isFinalSubmit,
            isAdminAction = isAdminAction,
            transactionId = transactionId,
            finalStatus = finalStatus,
            candidates = candidates,
            requestId = requestId,
            requestBy = requestBy,
            stageId = stageId
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ResumeInfoDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to their adapters, so whether their keys appear depends
        // on the writer's serializeNulls setting. A null candidates list stays null rather than
        // becoming an empty array.
        writer.beginObject()
        writer.name("sharingId")
        nullableIntAdapter.toJson(writer, value_.sharingId)
        writer.name("positionId")
        nullableIntAdapter.toJson(writer, value_.positionId)
        writer.name("candidateIds")
        nullableStringAdapter.toJson(writer, value_.candidateIds)
        writer.name("recruiterId")
        nullableIntAdapter.toJson(writer, value_.recruiterId)
        writer.name("sharedWithEmployeeIds")
        nullableStringAdapter.toJson(writer, value_.sharedWithEmployeeIds)
        writer.name("jobTitle")
        nullableStringAdapter.toJson(writer, value_.jobTitle)
        writer.name("jobCode")
        nullableStringAdapter.toJson(writer, value_.jobCode)
        writer.name("isFinalSubmit")
        nullableBooleanAdapter.toJson(writer, value_.isFinalSubmit)
        writer.name("isAdminAction")
        nullableBooleanAdapter.toJson(writer, value_.isAdminAction)
        writer.name("transactionId")
        nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.name("finalStatus")
        nullableIntAdapter.toJson(writer, value_.finalStatus)
        writer.name("candidates")
        nullableListOfCandidatesDtoAdapter.toJson(writer, value_.candidates)
        writer.name("requestId")
        nullableStringAdapter.toJson(writer, value_.requestId)
        writer.name("requestBy")
        nullableStringAdapter.toJson(writer, value_.requestBy)
        writer.name("stageId")
        nullableIntAdapter.toJson(writer, value_.stageId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResumeInfoDto)"
    }
}
