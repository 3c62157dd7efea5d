/*
 * Converts SkillsInfoOrganizationDto to and from JSON with Moshi, covering four keys. Reading maps
 * each incoming key to an index in a fixed options table and decodes the value through a shared
 * nullable-int or nullable-string delegate. Writing emits the four keys in that same order.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SkillsInfoOrganizationDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SkillsInfoOrganizationDto>() {

    /**
     * The index of each name here is what selectName returns, so the numbered branches in fromJson
     * must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "skillId",
        "proficiencyId",
        "skillName",
        "proficiencyName"
    )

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

    override fun fromJson(reader: JsonReader): SkillsInfoOrganizationDto {
        var skillId: Int? = null
        var proficiencyId: Int? = null
        var skillName: String? = null
        var proficiencyName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Absent keys leave their fields null, and a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> skillId = nullableIntAdapter.fromJson(reader)
                1 -> proficiencyId = nullableIntAdapter.fromJson(reader)
                2 -> skillName = nullableStringAdapter.fromJson(reader)
                3 -> proficiencyName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // For a key not in options, selectName returns -1 without consuming the name,
                    // so both skips are needed before the loop can move on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SkillsInfoOrganizationDto(
            skillId = skillId,
            proficiencyId = proficiencyId,
            skillName = skillName,
            proficiencyName = proficiencyName
        )
    }

    override fun toJson(writer: JsonWriter, value_: SkillsInfoOrganizationDto?) {
        // A null value is rejected outright; wrap the adapter with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether that null pair reaches the
        // output depends on the writer's serializeNulls setting.
        writer.name("skillId")
        nullableIntAdapter.toJson(writer, value_.skillId)
        writer.name("proficiencyId")
        nullableIntAdapter.toJson(writer, value_.proficiencyId)
        writer.name("skillName")
        nullableStringAdapter.toJson(writer, value_.skillName)
        writer.name("proficiencyName")
        nullableStringAdapter.toJson(writer, value_.proficiencyName)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SkillsInfoOrganizationDto)"
    }
}
