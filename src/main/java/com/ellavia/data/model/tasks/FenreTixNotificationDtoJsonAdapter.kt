/*
 * Reads and writes FenreTixNotificationDto as a JSON object through Moshi's streaming reader and
 * writer. fromJson walks the object key by key, matches each name against a fixed option table,
 * and decodes matched values through one shared nullable-string adapter. It then builds the DTO
 * from whatever it found. toJson writes all four keys in the same fixed order every time, and
 * writes null for any field that is null.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FenreTixNotificationDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FenreTixNotificationDto>() {
    /**
     * Positions here are the indices selectName returns, so this order must match the when
     * branches 0 to 3 in fromJson.
     */
    private val options = JsonReader.Options.of(
        "confidentialityMessage",
        "fromWeightageRatingName",
        "question",
        "toWeightageRatingName",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "confidentialityMessage")

    override fun fromJson(reader: JsonReader): FenreTixNotificationDto {
        var confidentialityMessage: String? = null
        var fromWeightageRatingName: String? = null
        var question: String? = null
        var toWeightageRatingName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"question":"Q","extra":1}, "question" gives 2 and sets question to Q, and
            // "extra" gives -1 and is skipped, so the other three fields stay null.
            when (reader.selectName(options)) {
                0 -> confidentialityMessage = nullableStringAdapter.fromJson(reader)
                1 -> fromWeightageRatingName = nullableStringAdapter.fromJson(reader)
                2 -> question = nullableStringAdapter.fromJson(reader)
                3 -> toWeightageRatingName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FenreTixNotificationDto(
            confidentialityMessage = confidentialityMessage,
            fromWeightageRatingName = fromWeightageRatingName,
            question = question,
            toWeightageRatingName = toWeightageRatingName,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FenreTixNotificationDto?) {
        if (value_ == null) {
            // A null DTO cannot be written as an object, so callers that need null support must
            // wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("confidentialityMessage")
        nullableStringAdapter.toJson(writer, value_.confidentialityMessage)
        writer.name("fromWeightageRatingName")
        nullableStringAdapter.toJson(writer, value_.fromWeightageRatingName)
        writer.name("question")
        nullableStringAdapter.toJson(writer, value_.question)
        writer.name("toWeightageRatingName")
        nullableStringAdapter.toJson(writer, value_.toWeightageRatingName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FenreTixNotificationDto)"
}
