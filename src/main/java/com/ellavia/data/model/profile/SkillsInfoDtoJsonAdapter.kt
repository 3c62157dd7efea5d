/*
 * Reads and writes SkillsInfoDto objects as JSON with Moshi, mapping seven keys to constructor
 * arguments. fromJson walks the object key by key, matches each name against a fixed options
 * table, and passes the value to one of two shared delegates: one for nullable integers, one for
 * nullable strings. toJson writes the same seven keys in the same fixed order.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SkillsInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SkillsInfoDto>() {

    /**
     * selectName returns a name's position in this list, so the numbered when branches in fromJson
     * depend on this exact order; reordering names without renumbering the branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "skillId",
        "proficiencyId",
        "skillName",
        "proficiencyName",
        "documentFileName",
        "uploadedFileName",
        "fileVirtualPath"
    )

    /**
     * The boxed Integer type lets a JSON null decode to null rather than fail, and this one
     * instance serves both skillId and proficiencyId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "skillId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "skillName"
    )

    override fun fromJson(reader: JsonReader): SkillsInfoDto {
        var skillId: Int? = null
        var proficiencyId: Int? = null
        var skillName: String? = null
        var proficiencyName: String? = null
        var documentFileName: String? = null
        var uploadedFileName: String? = null
        var fileVirtualPath: String? = null

        reader.beginObject()
        // A missing key leaves its field null, and a repeated key keeps the last value read, so
        // two skillId entries of 3 then 7 give 7.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> skillId = nullableIntAdapter.fromJson(reader)
                1 -> proficiencyId = nullableIntAdapter.fromJson(reader)
                2 -> skillName = nullableStringAdapter.fromJson(reader)
                3 -> proficiencyName = nullableStringAdapter.fromJson(reader)
                4 -> documentFileName = nullableStringAdapter.fromJson(reader)
                5 -> uploadedFileName = nullableStringAdapter.fromJson(reader)
                6 -> fileVirtualPath = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // -1 means the name is not in options. Both the name and its value must be
                    // consumed, otherwise the next selectName would read the leftover value as a
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SkillsInfoDto(
            skillId = skillId,
            proficiencyId = proficiencyId,
            skillName = skillName,
            proficiencyName = proficiencyName,
            documentFileName = documentFileName,
            uploadedFileName = uploadedFileName,
            fileVirtualPath = fileVirtualPath
        )
    }

    override fun toJson(writer: JsonWriter, value_: SkillsInfoDto?) {
        // A null input is rejected here rather than written as JSON null; callers that need null
        // output must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("skillId")
        nullableIntAdapter.toJson(writer, value_.skillId)
        writer.name("proficiencyId")
        nullableIntAdapter.toJson(writer, value_.proficiencyId)
        writer.name("skillName")
        nullableStringAdapter.toJson(writer, value_.skillName)
        writer.name("proficiencyName")
        nullableStringAdapter.toJson(writer, value_.proficiencyName)
        writer.name("documentFileName")
        nullableStringAdapter.toJson(writer, value_.documentFileName)
        writer.name("uploadedFileName")
        nullableStringAdapter.toJson(writer, value_.uploadedFileName)
        writer.name("fileVirtualPath")
        nullableStringAdapter.toJson(writer, value_.fileVirtualPath)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SkillsInfoDto)"
    }
}
