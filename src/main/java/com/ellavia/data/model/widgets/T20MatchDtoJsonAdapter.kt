/*
 * Converts between JSON objects and T20MatchDto with Moshi, handling seven string keys through a
 * single delegate adapter. fromJson walks the object key by key and keeps each recognised value in
 * a local. Unknown keys are skipped, and the DTO is built only after endObject succeeds. toJson
 * emits the same seven keys in declaration order and refuses a null DTO, so a nullable use needs
 * nullSafe().
 */
package com.ellavia.data.model.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class T20MatchDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<T20MatchDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "teamOne",
            "teamOneName",
            "teamTwo",
            "teamTwoName",
            "competitionDate",
            "startDate",
            "endDate",
        )

    /**
     * All seven fields are String?, so this single adapter handles every field. "teamOne" is just
     * the name passed to the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "teamOne",
        )

    override fun fromJson(reader: JsonReader): T20MatchDto {
        reader.beginObject()
        var teamOne: String? = null
        var teamOneName: String? = null
        var teamTwo: String? = null
        var teamTwoName: String? = null
        var competitionDate: String? = null
        var startDate: String? = null
        var endDate: String? = null

        // Keys may come in any order, because each branch is chosen by the index selectName
        // returns from options. A key that never appears leaves its local null, and a repeated key
        // keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> teamOne = nullableStringAdapter.fromJson(reader)
                1 -> teamOneName = nullableStringAdapter.fromJson(reader)
                2 -> teamTwo = nullableStringAdapter.fromJson(reader)
                3 -> teamTwoName = nullableStringAdapter.fromJson(reader)
                4 -> competitionDate = nullableStringAdapter.fromJson(reader)
                5 -> startDate = nullableStringAdapter.fromJson(reader)
                6 -> endDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned for the next
                    // hasNext call.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return T20MatchDto(
            teamOne = teamOne,
            teamOneName = teamOneName,
            teamTwo = teamTwo,
            teamTwoName = teamTwoName,
            competitionDate = competitionDate,
            startDate = startDate,
            endDate = endDate,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: T20MatchDto?,
    ) {
        // This adapter does not handle null itself, so null input throws instead of producing a
        // JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are written in the same order as options. Reading the output back with fromJson
        // therefore rebuilds an equal T20MatchDto.
        writer.beginObject()
        writer.name("teamOne")
        nullableStringAdapter.toJson(writer, value_.teamOne)
        writer.name("teamOneName")
        nullableStringAdapter.toJson(writer, value_.teamOneName)
        writer.name("teamTwo")
        nullableStringAdapter.toJson(writer, value_.teamTwo)
        writer.name("teamTwoName")
        nullableStringAdapter.toJson(writer, value_.teamTwoName)
        writer.name("competitionDate")
        nullableStringAdapter.toJson(writer, value_.competitionDate)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(T20MatchDto)"
}
