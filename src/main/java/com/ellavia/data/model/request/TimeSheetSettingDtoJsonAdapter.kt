/*
 * Streams TimeSheetSettingDto to and from JSON. fromJson collects the two known keys into nullable
 * locals, skips unknown keys and calls the constructor directly, because neither parameter has a
 * default. toJson names both keys even when their values are null.
 */
package com.ellavia.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimeSheetSettingDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TimeSheetSettingDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "allowMultipleProject",
        "punchMode"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "allowMultipleProject"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "punchMode")

    override fun fromJson(reader: JsonReader): TimeSheetSettingDto {
        var allowMultipleProject: Boolean? = null
        var punchMode: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Duplicate keys are not rejected: each read overwrites the local, so the last
                // value wins.
                0 -> allowMultipleProject = nullableBooleanAdapter.fromJson(reader)
                1 -> punchMode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return TimeSheetSettingDto(
            allowMultipleProject = allowMultipleProject,
            punchMode = punchMode
        )
    }

    override fun toJson(writer: JsonWriter, value: TimeSheetSettingDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("allowMultipleProject")
        nullableBooleanAdapter.toJson(writer, value.allowMultipleProject)
        writer.name("punchMode")
        nullableStringAdapter.toJson(writer, value.punchMode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TimeSheetSettingDto)"
}
