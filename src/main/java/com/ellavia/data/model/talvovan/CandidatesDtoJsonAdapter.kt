/*
 * Reads and writes CandidatesDto as a JSON object with Moshi. fromJson matches each key against a
 * fixed name table and decodes its value with one of two shared nullable adapters. It then builds
 * the DTO from the collected locals. toJson writes all eight properties back under the same keys
 * and in the same order. The adapter keeps no per-call state, so one instance serves every read
 * and write.
 */
package com.ellavia.data.model.talvovan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class CandidatesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CandidatesDto>() {

    /**
     * fromJson's when branches are numbered by position in this table, because selectName returns
     * a key's index. For example, "approvalStatus", the seventh name, yields 6. Reordering or
     * inserting a name without renumbering the branches sends values into the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sharingActionId", "candidateId", "candidateName", "filePath", "fileName",
        "approverComment", "approvalStatus", "resumeShareId"
    )

    /**
     * One adapter reads and writes all four Int? properties; "sharingActionId" is only the name
     * passed to the lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "sharingActionId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "candidateName"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CandidatesDto {
        var sharingActionId: Int? = null
        var candidateId: Int? = null
        var candidateName: String? = null
        var filePath: String? = null
        var fileName: String? = null
        var approverComment: String? = null
        var approvalStatus: Int? = null
        var resumeShareId: Int? = null

        reader.beginObject()
        // Keys may arrive in any order. A key sent twice keeps its later value, and a missing key
        // leaves its property null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sharingActionId = nullableIntAdapter.fromJson(reader)
                1 -> candidateId = nullableIntAdapter.fromJson(reader)
                2 -> candidateName = nullableStringAdapter.fromJson(reader)
                3 -> filePath = nullableStringAdapter.fromJson(reader)
                4 -> fileName = nullableStringAdapter.fromJson(reader)
                5 -> approverComment = nullableStringAdapter.fromJson(reader)
                6 -> approvalStatus = nullableIntAdapter.fromJson(reader)
                7 -> resumeShareId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name pending, so the name is skipped first.
                    // skipValue then discards the whole value, including nested arrays or objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CandidatesDto(
            sharingActionId = sharingActionId,
            candidateId = candidateId,
            candidateName = candidateName,
            filePath = filePath,
            fileName = fileName,
            approverComment = approverComment,
            approvalStatus = approvalStatus,
            resumeShareId = resumeShareId
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CandidatesDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still handed to the nullable adapters, so whether their keys appear
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("sharingActionId")
        nullableIntAdapter.toJson(writer, value_.sharingActionId)
        writer.name("candidateId")
        nullableIntAdapter.toJson(writer, value_.candidateId)
        writer.name("candidateName")
        nullableStringAdapter.toJson(writer, value_.candidateName)
        writer.name("filePath")
        nullableStringAdapter.toJson(writer, value_.filePath)
        writer.name("fileName")
        nullableStringAdapter.toJson(writer, value_.fileName)
        writer.name("approverComment")
        nullableStringAdapter.toJson(writer, value_.approverComment)
        writer.name("approvalStatus")
        nullableIntAdapter.toJson(writer, value_.approvalStatus)
        writer.name("resumeShareId")
        nullableIntAdapter.toJson(writer, value_.resumeShareId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CandidatesDto)"
    }
}
