/*
 * Reads and writes SkillsDto as a flat JSON object with an integer id, a name and a boolean flag,
 * each handled by a nullable Moshi adapter resolved once when this adapter is built. fromJson
 * collects values into null-initialised locals keyed by option index and then builds the DTO, so
 * absent keys become null fields. toJson emits all three keys in the same order as the options and
 * refuses a null DTO.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("LongLine", "DELEGATED_MEMBER")
internal class SkillsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SkillsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("skillMasterId", "skillMasterName",
            "activeStatus")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, which can carry a null, unlike the
     * adapter for the primitive type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "skillMasterId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "skillMasterName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "activeStatus")

    override fun fromJson(reader: JsonReader): SkillsDto {
        var skillMasterId: Int? = null
        var skillMasterName: String? = null
        var activeStatus: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 2 follow the order of the option names. A key repeated in the input
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> skillMasterId = nullableIntAdapter.fromJson(reader)
                1 -> skillMasterName = nullableStringAdapter.fromJson(reader)
                2 -> activeStatus = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SkillsDto(skillMasterId, skillMasterName, activeStatus)
    }

    override fun toJson(writer: JsonWriter, value_: SkillsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("skillMasterId")
        nullableIntAdapter.toJson(writer, value_.skillMasterId)
        writer.name("skillMasterName")
        nullableStringAdapter.toJson(writer, value_.skillMasterName)
        writer.name("activeStatus")
        nullableBooleanAdapter.toJson(writer, value_.activeStatus)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("SkillsDto").append(')') }
}
