/*
 * Reads and writes DigitalSignResponseDto as a JSON object with a single key. The nested value is
 * handed to whatever adapter Moshi provides for SignDeskLetterTemplateDto.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DigitalSignResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DigitalSignResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("signDeskLetterTemplate")

    /**
     * Looked up once when this adapter is built, not on every call.
     */
    private val nullableSignDeskLetterTemplateDtoAdapter: JsonAdapter<SignDeskLetterTemplateDto?> =
        moshi.adapter(
            SignDeskLetterTemplateDto::class.java,
            emptySet(), "signDeskLetterTemplate"
        )

    override fun toString(): String = "GeneratedJsonAdapter(DigitalSignResponseDto)"

    override fun fromJson(reader: JsonReader): DigitalSignResponseDto {
        reader.beginObject()
        var signDeskLetterTemplate: SignDeskLetterTemplateDto? = null

        // With one option, selectName returns 0 for signDeskLetterTemplate and -1 for any other
        // key, so {"other":1} yields DigitalSignResponseDto(null).
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> signDeskLetterTemplate =
                    nullableSignDeskLetterTemplateDtoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DigitalSignResponseDto(signDeskLetterTemplate)
    }

    override fun toJson(writer: JsonWriter, value_: DigitalSignResponseDto?) {
        // Only the outer value must be non-null; a null template is passed to the nested adapter
        // as it is.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("signDeskLetterTemplate")
        nullableSignDeskLetterTemplateDtoAdapter.toJson(writer, value_.signDeskLetterTemplate)
        writer.endObject()
    }
}
