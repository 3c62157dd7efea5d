/*
 * Reads and writes FaceVerifyMessageModelDTO as a JSON object with the keys messageModel and
 * facialVerificationToken. The nested object goes through the adapter Moshi supplies for
 * ValidationResponseDto. fromJson records in a bitmask which keys appeared. It uses the plain
 * constructor when both keys appeared and the reflective default-argument constructor otherwise.
 * toJson writes both keys.
 */
package com.ellavia.data.model.facerecognition

import com.ellavia.data.model.ValidationResponseDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FaceVerifyMessageModelDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FaceVerifyMessageModelDTO>() {
    /**
     * Index 0 is messageModel and index 1 is facialVerificationToken, matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messageModel",
        "facialVerificationToken")
    private val nullableValidationResponseDtoAdapter: JsonAdapter<ValidationResponseDto?> =
        moshi.adapter(ValidationResponseDto::class.java, emptySet(), "validationResponse")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "facialVerificationToken")
    @Volatile
    private var constructorRef: Constructor<FaceVerifyMessageModelDTO>? = null
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("FaceVerifyMessageModelDTO")
                    .append(')')
        }
    override fun fromJson(reader: JsonReader): FaceVerifyMessageModelDTO {
        var validationResponse: ValidationResponseDto? = null
        var facialVerificationToken: String? = null
        // Bit 0 tracks messageModel and bit 1 tracks the token. A key whose value is JSON null
        // still clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key gives -1, and its name and value are skipped whole, so extra fields
            // are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    validationResponse = nullableValidationResponseDtoAdapter.fromJson(reader)
                    mask = mask and (0x00000001.inv())
                }
                1 -> {
                    facialVerificationToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x00000002.inv())
                }
            }
        }
        reader.endObject()
        // This value means both low bits were cleared. If only the token arrived, the mask is
        // 0xfffffffe, bit 0 stays set, and the default null is used for validationResponse.
        if (mask == 0xfffffffc.toInt()) {
            return FaceVerifyMessageModelDTO(
                validationResponse = validationResponse,
                facialVerificationToken = facialVerificationToken
            )
        }
        // This constructor takes the two fields, the mask as a primitive int and the marker type.
        // The first lookup is cached in constructorRef for later calls.
        val localConstructor: Constructor<FaceVerifyMessageModelDTO> = this.constructorRef ?:
                FaceVerifyMessageModelDTO::class.java.getDeclaredConstructor(ValidationResponseDto::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also{
            this.constructorRef = it
        }

        return localConstructor.newInstance(
            validationResponse,
            facialVerificationToken,
            mask,
            null
        )
    }
    /**
     * Both keys are written in the same order they are read. A null DTO throws instead of being
     * written.
     */
    override fun toJson(writer: JsonWriter, value_: FaceVerifyMessageModelDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("messageModel")
        nullableValidationResponseDtoAdapter.toJson(writer, value_.validationResponse)
        writer.name("facialVerificationToken")
        nullableStringAdapter.toJson(writer, value_.facialVerificationToken)
        writer.endObject()
    }
}
