/*
 * Reads and writes T20SummeryDto as a JSON object, handing each of its two fields to a nullable
 * adapter taken from the Moshi instance. fromJson matches keys by their position in options, so
 * the order of the names there must line up with the when branches. toJson always names both keys,
 * whatever their values.
 */
package com.ellavia.data.model.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class T20SummeryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<T20SummeryDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("contest", "result")

    private val nullableT20ContestDtoAdapter: JsonAdapter<T20ContestDto?> =
        moshi.adapter(T20ContestDto::class.java, emptySet(), "contest")

    private val nullableT20ContestResultDtoAdapter: JsonAdapter<T20ContestResultDto?> =
        moshi.adapter(T20ContestResultDto::class.java, emptySet(), "result")

    override fun toString(): String = "GeneratedJsonAdapter(T20SummeryDto)"

    override fun fromJson(reader: JsonReader): T20SummeryDto {
        var contestDto: T20ContestDto? = null
        var resultDto: T20ContestResultDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is contest, 1 is result, and -1 is any other key.
            when (reader.selectName(options)) {
                0 -> {
                    contestDto = nullableT20ContestDtoAdapter.fromJson(reader)
                }

                1 -> {
                    resultDto = nullableT20ContestResultDtoAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys leave their field null, and a repeated key keeps the last value read.
        return T20SummeryDto(
            contest = contestDto,
            result = resultDto,
        )
    }

    override fun toJson(writer: JsonWriter, value_: T20SummeryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contest")
        nullableT20ContestDtoAdapter.toJson(writer, value_.contest)
        writer.name("result")
        nullableT20ContestResultDtoAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
