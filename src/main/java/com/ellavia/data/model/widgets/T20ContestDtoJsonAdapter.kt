/*
 * Converts between JSON objects and T20ContestDto with Moshi, reading and writing nine keys: two
 * integers, six strings and a list of ShareContentListDto. The constructor gets three delegate
 * adapters from the Moshi instance once and reuses them on every call. fromJson matches each key
 * against options, keeps the decoded value in a local and builds the DTO after the closing brace.
 * toJson writes the same nine keys in a fixed order. A null DTO passed to toJson throws, so
 * callers that need nulls must wrap the adapter with nullSafe().
 */
package com.ellavia.data.model.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class T20ContestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<T20ContestDto>() {
    /**
     * selectName returns the position of a matched key in this list, so the when branches in
     * fromJson rely on this order: "sharePoint" is index 6 and must stay paired with branch 6.
     * Inserting a name here without renumbering the branches would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "contestId",
            "contestName",
            "contestIconName",
            "contestIconImage",
            "contestStartDate",
            "contestEndDate",
            "sharePoint",
            "shareContent",
            "shareContentList",
        )

    /**
     * One adapter serves both Int fields, contestId and sharePoint. The "contestId" argument is
     * only the name passed to the lookup and does not limit which field uses the adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Integer::class.java,
            emptySet(),
            "contestId",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "contestName",
        )

    /**
     * The list type is built with Types.newParameterizedType so that Moshi looks up an adapter for
     * List<ShareContentListDto>, not a raw List.
     */
    private val nullableListOfShareContentListDtoAdapter: JsonAdapter<List<ShareContentListDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ShareContentListDto::class.java),
            emptySet(),
            "shareContentList",
        )

    override fun fromJson(reader: JsonReader): T20ContestDto {
        reader.beginObject()
        // Every field starts as null, so a key missing from the JSON reaches the DTO as null. If a
        // key appears twice, the later value overwrites the earlier one.
        var contestId: Int? = null
        var contestName: String? = null
        var contestIconName: String? = null
        var contestIconImage: String? = null
        var contestStartDate: String? = null
        var contestEndDate: String? = null
        var sharePoint: Int? = null
        var shareContent: String? = null
        var shareContentList: List<ShareContentListDto>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contestId = nullableIntAdapter.fromJson(reader)
                1 -> contestName = nullableStringAdapter.fromJson(reader)
                2 -> contestIconName = nullableStringAdapter.fromJson(reader)
                3 -> contestIconImage = nullableStringAdapter.fromJson(reader)
                4 -> contestStartDate = nullableStringAdapter.fromJson(reader)
                5 -> contestEndDate = nullableStringAdapter.fromJson(reader)
                6 -> sharePoint = nullableIntAdapter.fromJson(reader)
                7 -> shareContent = nullableStringAdapter.fromJson(reader)
                8 -> shareContentList = nullableListOfShareContentListDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes only the key. skipValue must follow to drop its value,
                    // however deeply it nests, so that the next hasNext call lands on a key rather
                    // than on the value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position, not by name, so they must follow the order of
        // T20ContestDto's constructor parameters. Swapping, for example, contestStartDate and
        // contestEndDate there would swap the dates silently, because both are String?.
        return T20ContestDto(
            contestId,
            contestName,
            contestIconName,
            contestIconImage,
            contestStartDate,
            contestEndDate,
            sharePoint,
            shareContent,
            shareContentList,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: T20ContestDto?,
    ) {
        // This adapter is not null-safe on its own. A null DTO fails at once instead of writing a
        // JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("contestId")
        nullableIntAdapter.toJson(writer, value_.contestId)
        writer.name("contestName")
        nullableStringAdapter.toJson(writer, value_.contestName)
        writer.name("contestIconName")
        nullableStringAdapter.toJson(writer, value_.contestIconName)
        writer.name("contestIconImage")
        nullableStringAdapter.toJson(writer, value_.contestIconImage)
        writer.name("contestStartDate")
        nullableStringAdapter.toJson(writer, value_.contestStartDate)
        writer.name("contestEndDate")
        nullableStringAdapter.toJson(writer, value_.contestEndDate)
        writer.name("sharePoint")
        nullableIntAdapter.toJson(writer, value_.sharePoint)
        writer.name("shareContent")
        nullableStringAdapter.toJson(writer, value_.shareContent)
        writer.name("shareContentList")
        nullableListOfShareContentListDtoAdapter.toJson(writer, value_.shareContentList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(T20ContestDto)"
}
