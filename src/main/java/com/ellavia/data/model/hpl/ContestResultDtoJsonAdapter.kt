/*
 * Converts ContestResultDto to and from a JSON object with twenty-six keys, each holding a
 * nullable string or a nullable integer. Reading matches each key against a fixed option table and
 * decodes its value with one of two shared adapters. The DTO is built only once the object closes.
 * Writing emits every key in that same fixed order. Both adapters are fetched from the Moshi
 * instance once, at construction, and reused on every call.
 */
package com.ellavia.data.model.hpl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContestResultDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContestResultDto>() {
    /**
     * The position of each name here is the index selectName returns, so the numbered branches in
     * fromJson must follow this exact order. For example, "contestId" is seventh and so matches
     * branch 6. Inserting a name would shift every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city",
            "competitionDate", "competitionId", "competitionName", "contestIconImage",
            "contestIconName", "contestId", "contestName", "contestType", "description",
            "responseDate", "responseRemarks", "result", "rewardPoint", "state",
            "teamDescription", "teamIconImage", "teamIconName", "teamId", "teamName",
            "totalDraw", "totalLoss", "totalPlay", "totalRewardPoint", "totalWin", "venue")

    /**
     * One adapter serves every string field; "city" is only the property name handed to Moshi for
     * this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "city")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null decodes to null instead of
     * failing the way the primitive int adapter does.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "competitionId")

    /**
     * Every local starts as null, so a key missing from the object leaves that DTO property null.
     * If a key appears twice, the later value wins because each branch simply reassigns. A value
     * the inner adapter cannot read makes it throw, which abandons the whole object.
     */
    override fun fromJson(reader: JsonReader): ContestResultDto {
        reader.beginObject()
        var city: String? = null
        var competitionDate: String? = null
        var competitionId: Int? = null
        var competitionName: String? = null
        var contestIconImage: String? = null
        var contestIconName: String? = null
        var contestId: Int? = null
        var contestName: String? = null
        var contestType: String? = null
        var description: String? = null
        var responseDate: String? = null
        var responseRemarks: String? = null
        var result: String? = null
        var rewardPoint: Int? = null
        var state: String? = null
        var teamDescription: String? = null
        var teamIconImage: String? = null
        var teamIconName: String? = null
        var teamId: Int? = null
        var teamName: String? = null
        var totalDraw: Int? = null
        var totalLoss: Int? = null
        var totalPlay: Int? = null
        var totalRewardPoint: Int? = null
        var totalWin: Int? = null
        var venue: String? = null
        // Runs until the reader reaches the closing brace of this object.
        while (reader.hasNext()) {
            // When a name matches, selectName consumes it and the reader is left at that key's
            // value.
            when (reader.selectName(options)) {
                0 -> city = nullableStringAdapter.fromJson(reader)
                1 -> competitionDate = nullableStringAdapter.fromJson(reader)
                2 -> competitionId = nullableIntAdapter.fromJson(reader)
                3 -> competitionName = nullableStringAdapter.fromJson(reader)
                4 -> contestIconImage = nullableStringAdapter.fromJson(reader)
                5 -> contestIconName = nullableStringAdapter.fromJson(reader)
                6 -> contestId = nullableIntAdapter.fromJson(reader)
                7 -> contestName = nullableStringAdapter.fromJson(reader)
                8 -> contestType = nullableStringAdapter.fromJson(reader)
                9 -> description = nullableStringAdapter.fromJson(reader)
                10 -> responseDate = nullableStringAdapter.fromJson(reader)
                11 -> responseRemarks = nullableStringAdapter.fromJson(reader)
                12 -> result = nullableStringAdapter.fromJson(reader)
                13 -> rewardPoint = nullableIntAdapter.fromJson(reader)
                14 -> state = nullableStringAdapter.fromJson(reader)
                15 -> teamDescription = nullableStringAdapter.fromJson(reader)
                16 -> teamIconImage = nullableStringAdapter.fromJson(reader)
                17 -> teamIconName = nullableStringAdapter.fromJson(reader)
                18 -> teamId = nullableIntAdapter.fromJson(reader)
                19 -> teamName = nullableStringAdapter.fromJson(reader)
                20 -> totalDraw = nullableIntAdapter.fromJson(reader)
                21 -> totalLoss = nullableIntAdapter.fromJson(reader)
                22 -> totalPlay = nullableIntAdapter.fromJson(reader)
                23 -> totalRewardPoint = nullableIntAdapter.fromJson(reader)
                24 -> totalWin = nullableIntAdapter.fromJson(reader)
                25 -> venue = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the caller's reader ends up just past this object.
        reader.endObject()
        // All arguments may be null here, so no required-field check is made before construction.
        return ContestResultDto(
                city = city,
                competitionDate = competitionDate,
                competitionId = competitionId,
                competitionName = competitionName,
                contestIconImage = contestIconImage,
                contestIconName = contestIconName,
                contestId = contestId,
                contestName = contestName,
                contestType = contestType,
                description = description,
                responseDate = responseDate,
                responseRemarks = responseRemarks,
                result = result,
                rewardPoint = rewardPoint,
                state = state,
                teamDescription = teamDescription,
                teamIconImage = teamIconImage,
                teamIconName = teamIconName,
                teamId = teamId,
                teamName = teamName,
                totalDraw = totalDraw,
                totalLoss = totalLoss,
                totalPlay = totalPlay,
                totalRewardPoint = totalRewardPoint,
                totalWin = totalWin,
                venue = venue
        )
    }

    /**
     * A null DTO is rejected outright; writing a null top-level value requires wrapping this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ContestResultDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name must be followed by exactly one value write. A null field goes through the
        // inner adapter as a JSON null, which the writer drops together with its name unless
        // serializeNulls is enabled.
        writer.beginObject()
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("competitionDate")
        nullableStringAdapter.toJson(writer, value_.competitionDate)
        writer.name("competitionId")
        nullableIntAdapter.toJson(writer, value_.competitionId)
        writer.name("competitionName")
        nullableStringAdapter.toJson(writer, value_.competitionName)
        writer.name("contestIconImage")
        nullableStringAdapter.toJson(writer, value_.contestIconImage)
        writer.name("contestIconName")
        nullableStringAdapter.toJson(writer, value_.contestIconName)
        writer.name("contestId")
        nullableIntAdapter.toJson(writer, value_.contestId)
        writer.name("contestName")
        nullableStringAdapter.toJson(writer, value_.contestName)
        writer.name("contestType")
        nullableStringAdapter.toJson(writer, value_.contestType)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("responseDate")
        nullableStringAdapter.toJson(writer, value_.responseDate)
        writer.name("responseRemarks")
        nullableStringAdapter.toJson(writer, value_.responseRemarks)
        writer.name("result")
        nullableStringAdapter.toJson(writer, value_.result)
        writer.name("rewardPoint")
        nullableIntAdapter.toJson(writer, value_.rewardPoint)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("teamDescription")
        nullableStringAdapter.toJson(writer, value_.teamDescription)
        writer.name("teamIconImage")
        nullableStringAdapter.toJson(writer, value_.teamIconImage)
        writer.name("teamIconName")
        nullableStringAdapter.toJson(writer, value_.teamIconName)
        writer.name("teamId")
        nullableIntAdapter.toJson(writer, value_.teamId)
        writer.name("teamName")
        nullableStringAdapter.toJson(writer, value_.teamName)
        writer.name("totalDraw")
        nullableIntAdapter.toJson(writer, value_.totalDraw)
        writer.name("totalLoss")
        nullableIntAdapter.toJson(writer, value_.totalLoss)
        writer.name("totalPlay")
        nullableIntAdapter.toJson(writer, value_.totalPlay)
        writer.name("totalRewardPoint")
        nullableIntAdapter.toJson(writer, value_.totalRewardPoint)
        writer.name("totalWin")
        nullableIntAdapter.toJson(writer, value_.totalWin)
        writer.name("venue")
        nullableStringAdapter.toJson(writer, value_.venue)
        writer.endObject()
    }

    /**
     * This fixed label is what the adapter shows in logs and error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ContestResultDto)"
}
