/*
 * Reads and writes CompetitionDto as a JSON object with five team keys. It shares one nullable
 * String adapter across the four text fields and uses a nullable Int adapter for teamId. fromJson
 * fills local variables as names match the options table, skips unknown names and builds the DTO
 * after endObject. toJson writes all five names in a fixed order and hands each value to its
 * delegate adapter.
 */
package com.ellavia.data.model.hpl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CompetitionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CompetitionDto>() {

    /**
     * The position of each name in this list is the number selectName returns, and it matches
     * branches 0 to 4 in fromJson.
     */
    private val options = JsonReader.Options.of(
        "teamDescription",
        "teamIconImage",
        "teamIconName",
        "teamId",
        "teamName"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "teamDescription")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "teamId")

    override fun fromJson(reader: JsonReader): CompetitionDto? {
        var teamDescription: String? = null
        var teamIconImage: String? = null
        var teamIconName: String? = null
        var teamId: Int? = null
        var teamName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "teamId" returns 3, so its value goes through the Int adapter,
            // while a key such as "rank" returns -1 and is skipped along with its value.
            when (reader.selectName(options)) {
                0 -> teamDescription = nullableStringAdapter.fromJson(reader)
                1 -> teamIconImage = nullableStringAdapter.fromJson(reader)
                2 -> teamIconName = nullableStringAdapter.fromJson(reader)
                3 -> teamId = nullableIntAdapter.fromJson(reader)
                4 -> teamName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CompetitionDto(
            teamDescription = teamDescription,
            teamIconImage = teamIconImage,
            teamIconName = teamIconName,
            teamId = teamId,
            teamName = teamName
        )
    }

    override fun toJson(writer: JsonWriter, value: CompetitionDto?) {
        // A null value is rejected instead of written, so callers that need null output must wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("teamDescription")
        nullableStringAdapter.toJson(writer, value.teamDescription)
        writer.name("teamIconImage")
        nullableStringAdapter.toJson(writer, value.teamIconImage)
        writer.name("teamIconName")
        nullableStringAdapter.toJson(writer, value.teamIconName)
        writer.name("teamId")
        nullableIntAdapter.toJson(writer, value.teamId)
        writer.name("teamName")
        nullableStringAdapter.toJson(writer, value.teamName)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CompetitionDto)"
    }

}
