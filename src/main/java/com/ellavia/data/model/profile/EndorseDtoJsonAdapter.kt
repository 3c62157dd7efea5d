/*
 * Reads and writes EndorseDto as a JSON object with keys skillId, endorseCount and activeStatus,
 * each handled as a nullable integer by one shared Moshi adapter. fromJson leaves any absent key
 * as null and skips unknown keys. toJson always writes all three keys, including nulls.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EndorseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EndorseDto>() {

    /**
     * The order of names here must match the indices in fromJson's when branches: 0 skillId, 1
     * endorseCount, 2 activeStatus.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("skillId", "endorseCount", "activeStatus")

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "skillId")

    override fun toString(): String = "GeneratedJsonAdapter(${EndorseDto::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): EndorseDto {
        var skillId: Int? = null
        var endorseCount: Int? = null
        var isEndorse: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> skillId = nullableIntAdapter.fromJson(reader)
                1 -> endorseCount = nullableIntAdapter.fromJson(reader)
                2 -> isEndorse = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is dropped along with its value, so the loop resumes at the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return EndorseDto(skillId, endorseCount, isEndorse)
    }

    override fun toJson(writer: JsonWriter, value: EndorseDto?) {
        val instance = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("skillId")
        nullableIntAdapter.toJson(writer, instance.skillId)
        writer.name("endorseCount")
        nullableIntAdapter.toJson(writer, instance.endorseCount)
        writer.name("activeStatus")
        nullableIntAdapter.toJson(writer, instance.isEndorse)
        writer.endObject()
    }
}
