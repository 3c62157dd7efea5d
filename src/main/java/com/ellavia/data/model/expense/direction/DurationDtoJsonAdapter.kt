/*
 * Converts DurationDto to and from a JSON object with text and value keys, matching names through
 * options and skipping unknown ones. toJson emits both keys in a fixed order and throws on a null
 * DurationDto.
 */
package com.ellavia.data.model.expense.direction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DurationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DurationDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "value"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "text"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "value"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(DurationDto)"
    }

    override fun fromJson(reader: JsonReader): DurationDto {
        // Null start values equal DurationDto's defaults, so a missing key and an explicit JSON
        // null give the same result without any defaults handling.
        var text: String? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                // The nullable Int adapter accepts a JSON null for value and stores it as null.
                1 -> value = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then its value consumes the whole unknown entry, so
                    // the next hasNext check sees the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DurationDto(
            text = text,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: DurationDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
