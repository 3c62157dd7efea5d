/*
 * Reads and writes ActivityLogDto as a JSON object with Moshi. fromJson matches each key against a
 * prebuilt name table, decodes the value with one shared nullable-string adapter, and builds the
 * DTO only after the object closes. toJson writes the same four keys in a fixed order through that
 * adapter.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActivityLogDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityLogDto>() {

    /**
     * selectName returns a key's position in this list, so the order here must match the 0 to 3
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("changeDate", "employeeImage", "employeeName", "message")

    /**
     * One adapter serves all four fields, since each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "changeDate")


    override fun fromJson(reader: JsonReader): ActivityLogDto {
        // Keys missing from the object leave their field null, and a repeated key overwrites the
        // earlier value.
        var changeDate: String? = null
        var employeeImage: String? = null
        var employeeName: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> changeDate = nullableStringAdapter.fromJson(reader)
                1 -> employeeImage = nullableStringAdapter.fromJson(reader)
                2 -> employeeName = nullableStringAdapter.fromJson(reader)
                3 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ActivityLogDto(
                changeDate = changeDate,
                employeeImage = employeeImage,
                employeeName = employeeName,
                message = message
        )
    }


    /**
     * A null value is rejected up front; a non-null value is written as one object with the four
     * names in the same order as the options table.
     */
    override fun toJson(writer: JsonWriter, value_: ActivityLogDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("changeDate").also { nullableStringAdapter.toJson(writer, value_.changeDate) }
        writer.name("employeeImage").also { nullableStringAdapter.toJson(writer,
                value_.employeeImage) }
        writer.name("employeeName").also { nullableStringAdapter.toJson(writer,
                value_.employeeName) }
        writer.name("message").also { nullableStringAdapter.toJson(writer, value_.message) }
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ActivityLogDto)"
    }
}
