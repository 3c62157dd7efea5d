/*
 * Reads and writes ShiftImportChangesResponseDto as a JSON object through Moshi. fromJson gathers
 * the four properties into locals while scanning keys in any order, then builds the DTO. The three
 * strings may be absent or null, but shiftManualErrorDetails must be present and non-null or
 * decoding throws. The list adapter hands each array element to whatever adapter Moshi supplies
 * for ShiftManualErrorDetailDto.
 */
package com.ellavia.data.model.teams

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShiftImportChangesResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShiftImportChangesResponseDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message",
        "messageCode", "shiftManualErrorDetails", "validationType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    /**
     * newParameterizedType describes List<ShiftManualErrorDetailDto> at runtime so Moshi returns a
     * collection adapter rather than one for a raw List.
     */
    private val listOfShiftManualErrorDetailDtoAdapter: JsonAdapter<List<ShiftManualErrorDetailDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        ShiftManualErrorDetailDto::class.java), emptySet(), "shiftManualErrorDetails")

    override fun fromJson(reader: JsonReader): ShiftImportChangesResponseDto {
        var message: String? = null
        var messageCode: String? = null
        var shiftManualErrorDetails: List<ShiftManualErrorDetailDto>? = null
        var validationType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> message = this.nullableStringAdapter.fromJson(reader)
                1 -> messageCode = this.nullableStringAdapter.fromJson(reader)
                // An explicit JSON null here throws at once, naming the property and the reader's
                // path.
                2 -> shiftManualErrorDetails =
                    this.listOfShiftManualErrorDetailDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shiftManualErrorDetails",
                        "shiftManualErrorDetails", reader)
                3 -> validationType = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, name and value both, so extra fields in the input
                    // do not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point without having seen the key throws a missing-property error; an
        // empty array is accepted and gives an empty list.
        return ShiftImportChangesResponseDto(
            message = message,
            messageCode = messageCode,
            shiftManualErrorDetails = shiftManualErrorDetails ?: throw
            Util.missingProperty("shiftManualErrorDetails", "shiftManualErrorDetails",
                reader),
            validationType = validationType
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShiftImportChangesResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.name("messageCode")
        this.nullableStringAdapter.toJson(writer, value_.messageCode)
        writer.name("shiftManualErrorDetails")
        // The list is always written as an array, even when it is empty.
        this.listOfShiftManualErrorDetailDtoAdapter.toJson(writer,
            value_.shiftManualErrorDetails)
        writer.name("validationType")
        this.nullableStringAdapter.toJson(writer, value_.validationType)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ShiftImportChangesResponseDto")
        append(')')
    }
}
