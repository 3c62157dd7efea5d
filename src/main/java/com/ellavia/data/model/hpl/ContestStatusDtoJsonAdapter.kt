package com.ellavia.data.model.hpl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContestStatusDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ContestStatusDto>() {
    /**
     * List order fixes the selectName indices: contestTag is 0 and result is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contestTag",
            "result")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "contestTag")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "result")

    override fun fromJson(reader: JsonReader): ContestStatusDto {
        reader.beginObject()
        var contestTag: String? = null
        var result: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contestTag = nullableStringAdapter.fromJson(reader)
                1 -> result = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContestStatusDto(
                contestTag = contestTag,
                result = result
        )
    }

    /**
     * Throws on a null DTO. Otherwise both keys are written in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value_: ContestStatusDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contestTag")
        nullableStringAdapter.toJson(writer, value_.contestTag)
        writer.name("result")
        nullableBooleanAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContestStatusDto)"
}
