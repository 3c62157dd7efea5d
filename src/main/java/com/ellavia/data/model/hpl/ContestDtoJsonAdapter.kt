/*
 * Converts ContestDto objects to and from JSON objects whose keys share the property names, using
 * Moshi's streaming reader and writer. Three child adapters, built once in the constructor from
 * the supplied Moshi, do the per-value work for strings, integers and the nested competition list,
 * and both directions go through them. Reading matches each incoming key against a prepared name
 * table, collects the values into locals and builds the DTO once the object closes. Writing emits
 * the same twenty-nine keys in the same order.
 */
package com.ellavia.data.model.hpl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The adapter keeps no state between calls beyond its immutable name table and child adapters, so
 * one instance can be reused for many reads and writes.
 */
class ContestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContestDto>() {

    /**
     * Positions in this table are the indices that fromJson's when branches test, so inserting or
     * reordering a name here shifts every later branch. For example, "contestId" is at index 8 and
     * must stay paired with branch 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "competition",
        "competitionDate", "competitionId", "competitionName", "contestEndDate",
        "contestIconImage", "contestIconName", "contestId", "contestName", "contestStartDate",
        "contestType", "description", "employeeContest", "endTime", "groupList", "isDefault",
        "noOfCompetition", "noOfTeams", "startTime", "state", "totalDraw", "totalLoss",
        "totalPlay", "totalRewardPoint", "totalWin", "upcomingEndDate", "upcomingStartDate",
        "venue")

    /**
     * Built once with the first string field's name and then reused for every String property in
     * both directions; a JSON null reads back as Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "city")

    /**
     * The element type is given as a parameterized List of CompetitionDto, so Moshi resolves an
     * adapter for the elements rather than for raw maps.
     */
    private val nullableListOfCompetitionDtoAdapter: JsonAdapter<List<CompetitionDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CompetitionDto::class.java),
            emptySet(), "competition")

    /**
     * javaObjectType asks for boxed Integer, which lets a JSON null become a null Int instead of
     * failing as a primitive would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "competitionId")

    override fun toString(): String = "GeneratedJsonAdapter(ContestDto)"

    /**
     * Every local starts as null, so a key missing from the input leaves that property null in the
     * result. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ContestDto {
        var city: String? = null
        var competition: List<CompetitionDto>? = null
        var competitionDate: String? = null
        var competitionId: Int? = null
        var competitionName: String? = null
        var contestEndDate: String? = null
        var contestIconImage: String? = null
        var contestIconName: String? = null
        var contestId: Int? = null
        var contestName: String? = null
        var contestStartDate: String? = null
        var contestType: String? = null
        var description: String? = null
        var employeeContest: String? = null
        var endTime: String? = null
        var groupList: String? = null
        var isDefault: Int? = null
        var noOfCompetition: Int? = null
        var noOfTeams: Int? = null
        var startTime: String? = null
        var state: String? = null
        var totalDraw: Int? = null
        var totalLoss: Int? = null
        var totalPlay: Int? = null
        var totalRewardPoint: Int? = null
        var totalWin: Int? = null
        var upcomingEndDate: String? = null
        var upcomingStartDate: String? = null
        var venue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not in the
            // table.
            when (reader.selectName(options)) {
                0 -> city = nullableStringAdapter.fromJson(reader)
                1 -> competition = nullableListOfCompetitionDtoAdapter.fromJson(reader)
                2 -> competitionDate = nullableStringAdapter.fromJson(reader)
                3 -> competitionId = nullableIntAdapter.fromJson(reader)
                4 -> competitionName = nullableStringAdapter.fromJson(reader)
                5 -> contestEndDate = nullableStringAdapter.fromJson(reader)
                6 -> contestIconImage = nullableStringAdapter.fromJson(reader)
                7 -> contestIconName = nullableStringAdapter.fromJson(reader)
                8 -> contestId = nullableIntAdapter.fromJson(reader)
                9 -> contestName = nullableStringAdapter.fromJson(reader)
                10 -> contestStartDate = nullableStringAdapter.fromJson(reader)
                11 -> contestType = nullableStringAdapter.fromJson(reader)
                12 -> description = nullableStringAdapter.fromJson(reader)
                13 -> employeeContest = nullableStringAdapter.fromJson(reader)
                14 -> endTime = nullableStringAdapter.fromJson(reader)
                15 -> groupList = nullableStringAdapter.fromJson(reader)
                16 -> isDefault = nullableIntAdapter.fromJson(reader)
                17 -> noOfCompetition = nullableIntAdapter.fromJson(reader)
                18 -> noOfTeams = nullableIntAdapter.fromJson(reader)
                19 -> startTime = nullableStringAdapter.fromJson(reader)
                20 -> state = nullableStringAdapter.fromJson(reader)
                21 -> totalDraw = nullableIntAdapter.fromJson(reader)
                22 -> totalLoss = nullableIntAdapter.fromJson(reader)
                23 -> totalPlay = nullableIntAdapter.fromJson(reader)
                24 -> totalRewardPoint = nullableIntAdapter.fromJson(reader)
                25 -> totalWin = nullableIntAdapter.fromJson(reader)
                26 -> upcomingEndDate = nullableStringAdapter.fromJson(reader)
                27 -> upcomingStartDate = nullableStringAdapter.fromJson(reader)
                28 -> venue = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key such as "extra" in {"city":"X","extra":5} gets -1. Its name
                    // and then its value are both consumed so that the reader sits at the next
                    // key, and the unknown data is dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Fails if the reader is not at the closing brace, which the loop above guarantees once
        // hasNext reports false.
        reader.endObject()
        // Arguments are passed by position, so this order must follow ContestDto's constructor
        // parameters exactly. Any type mismatch there would surface at compile time.
        return ContestDto(city, competition, competitionDate, competitionId, competitionName,
            contestEndDate, contestIconImage, contestIconName, contestId, contestName,
            contestStartDate, contestType, description, employeeContest, endTime, groupList,
            isDefault, noOfCompetition, noOfTeams, startTime, state, totalDraw, totalLoss,
            totalPlay, totalRewardPoint, totalWin, upcomingEndDate, upcomingStartDate, venue)
    }

    /**
     * Writes all twenty-nine properties unconditionally. Whether keys whose value is null actually
     * appear in the output is left to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ContestDto?) {
        // A null top-level value is rejected here rather than written as JSON null, so callers
        // that may pass null need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, so output from this method
        // reads back through fromJson's fast index matching.
        writer.beginObject()
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("competition")
        // A null list goes through the child adapter like any other value, and each element is
        // written by the CompetitionDto adapter that Moshi resolved.
        nullableListOfCompetitionDtoAdapter.toJson(writer, value_.competition)
        writer.name("competitionDate")
        nullableStringAdapter.toJson(writer, value_.competitionDate)
        writer.name("competitionId")
        nullableIntAdapter.toJson(writer, value_.competitionId)
        writer.name("competitionName")
        nullableStringAdapter.toJson(writer, value_.competitionName)
        writer.name("contestEndDate")
        nullableStringAdapter.toJson(writer, value_.contestEndDate)
        writer.name("contestIconImage")
        nullableStringAdapter.toJson(writer, value_.contestIconImage)
        writer.name("contestIconName")
        nullableStringAdapter.toJson(writer, value_.contestIconName)
        writer.name("contestId")
        nullableIntAdapter.toJson(writer, value_.contestId)
        writer.name("contestName")
        nullableStringAdapter.toJson(writer, value_.contestName)
        writer.name("contestStartDate")
        nullableStringAdapter.toJson(writer, value_.contestStartDate)
        writer.name("contestType")
        nullableStringAdapter.toJson(writer, value_.contestType)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("employeeContest")
        nullableStringAdapter.toJson(writer, value_.employeeContest)
        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value_.endTime)
        writer.name("groupList")
        nullableStringAdapter.toJson(writer, value_.groupList)
        writer.name("isDefault")
        nullableIntAdapter.toJson(writer, value_.isDefault)
        writer.name("noOfCompetition")
        nullableIntAdapter.toJson(writer, value_.noOfCompetition)
        writer.name("noOfTeams")
        nullableIntAdapter.toJson(writer, value_.noOfTeams)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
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
        writer.name("upcomingEndDate")
        nullableStringAdapter.toJson(writer, value_.upcomingEndDate)
        writer.name("upcomingStartDate")
        nullableStringAdapter.toJson(writer, value_.upcomingStartDate)
        writer.name("venue")
        nullableStringAdapter.toJson(writer, value_.venue)
        // Closes the object opened above. Each name call in between is followed by exactly one
        // value write, which keeps the writer's name/value pairing valid.
        writer.endObject()
    }
}
