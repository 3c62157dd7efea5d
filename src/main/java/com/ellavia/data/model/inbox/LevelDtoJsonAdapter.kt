/*
 * Reads and writes LevelDto as a JSON object with three string keys, all handled by one nullable
 * String adapter from the supplied Moshi. LevelDto has no default values, so fromJson builds it
 * directly, passing null for any key that was absent and skipping keys it does not recognize.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LevelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LevelDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("activeStatus", "levelCode",
        "levelName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "activeStatus")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("LevelDto").append(')') }

    /**
     * If a key repeats, the last value read wins; a key absent from the object leaves its variable
     * null.
     */
    override fun fromJson(reader: JsonReader): LevelDto {
        var activeStatus: String? = null
        var levelCode: String? = null
        var levelName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> activeStatus = nullableStringAdapter.fromJson(reader)
                1 -> levelCode = nullableStringAdapter.fromJson(reader)
                2 -> levelName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LevelDto(
            activeStatus = activeStatus,
            levelCode = levelCode,
            levelName = levelName
        )
    }

    /**
     * Refuses a null LevelDto rather than writing JSON null, and writes the three keys in the
     * order they are declared.
     */
    override fun toJson(writer: JsonWriter, value: LevelDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activeStatus")
        nullableStringAdapter.toJson(writer, value.activeStatus)
        writer.name("levelCode")
        nullableStringAdapter.toJson(writer, value.levelCode)
        writer.name("levelName")
        nullableStringAdapter.toJson(writer, value.levelName)
        writer.endObject()
    }
}
