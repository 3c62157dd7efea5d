/*
 * Converts GeneralSettingDto to and from a JSON object with Moshi. fromJson dispatches each key,
 * by its index in a name table, to a shared Int? or String? adapter. toJson writes the four
 * properties back under the same keys. Nothing changes between calls, so one instance can be
 * reused.
 */
package com.ellavia.data.model.talvovan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class GeneralSettingDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GeneralSettingDto>() {

    /**
     * Positions 0 to 3 must match the branches in fromJson; for example, "status" at position 3
     * fills status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "settingId", "settingName", "settingValue", "status"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "settingId"
    )

    /**
     * A single String? adapter serves settingName, settingValue and status.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "settingName"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): GeneralSettingDto {
        var settingId: Int? = null
        var settingName: String? = null
        var settingValue: String? = null
        var status: String? = null

        reader.beginObject()
        // A repeated key keeps its last value, and a key that never appears leaves its property
        // null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> settingId = nullableIntAdapter.fromJson(reader)
                1 -> settingName = nullableStringAdapter.fromJson(reader)
                2 -> settingValue = nullableStringAdapter.fromJson(reader)
                3 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is not consumed by selectName, so it is skipped here
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return GeneralSettingDto(
            settingId = settingId,
            settingName = settingName,
            settingValue = settingValue,
            status = status
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GeneralSettingDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("settingId")
        nullableIntAdapter.toJson(writer, value_.settingId)
        writer.name("settingName")
        nullableStringAdapter.toJson(writer, value_.settingName)
        writer.name("settingValue")
        nullableStringAdapter.toJson(writer, value_.settingValue)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GeneralSettingDto)"
    }
}
