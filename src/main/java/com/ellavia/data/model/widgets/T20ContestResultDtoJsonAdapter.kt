package com.ellavia.data.model.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class T20ContestResultDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<T20ContestResultDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "totalWin",
            "rank",
            "overallRank",
            "teamTwoName",
            "lastUpdated",
            "shareImage",
        )

    /**
     * The three Int fields totalWin, rank and overallRank all share this one adapter. The name
     * argument is used only for the lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Integer::class.java,
            emptySet(),
            "totalWin",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "teamTwoName",
        )

    override fun fromJson(reader: JsonReader): T20ContestResultDto {
        reader.beginObject()
        var totalWin: Int? = null
        var rank: Int? = null
        var overallRank: Int? = null
        var teamTwoName: String? = null
        var lastUpdated: String? = null
        var shareImage: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> totalWin = nullableIntAdapter.fromJson(reader)
                1 -> rank = nullableIntAdapter.fromJson(reader)
                2 -> overallRank = nullableIntAdapter.fromJson(reader)
                3 -> teamTwoName = nullableStringAdapter.fromJson(reader)
                4 -> lastUpdated = nullableStringAdapter.fromJson(reader)
                5 -> shareImage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name. Otherwise the reader would
                    // stay positioned on the value of the unknown key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return T20ContestResultDto(
            totalWin = totalWin,
            rank = rank,
            overallRank = overallRank,
            teamTwoName = teamTwoName,
            lastUpdated = lastUpdated,
            shareImage = shareImage,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: T20ContestResultDto?,
    ) {
        // A null DTO is rejected here. Writing null requires the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("totalWin")
        nullableIntAdapter.toJson(writer, value_.totalWin)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("overallRank")
        nullableIntAdapter.toJson(writer, value_.overallRank)
        writer.name("teamTwoName")
        nullableStringAdapter.toJson(writer, value_.teamTwoName)
        writer.name("lastUpdated")
        nullableStringAdapter.toJson(writer, value_.lastUpdated)
        writer.name("shareImage")
        nullableStringAdapter.toJson(writer, value_.shareImage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(T20ContestResultDto)"
}
