/*
 * Converts MoodRatingDto to and from a JSON object whose only key, reasonId, maps to the id
 * property. Reading requires that key with a non-null value and skips any other keys, and writing
 * always emits reasonId.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MoodRatingDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MoodRatingDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reasonId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("MoodRatingDto").append(')') }

    override fun fromJson(reader: JsonReader): MoodRatingDto? {
        // id stays null until reasonId is read, so a missing key is caught after the loop. If the
        // key repeats, the last value wins.
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once, naming both the property and the key, so id is
                // never left unset.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "reasonId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MoodRatingDto(
            id = id ?: throw Util.missingProperty("id", "reasonId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MoodRatingDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reasonId")
        intAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
