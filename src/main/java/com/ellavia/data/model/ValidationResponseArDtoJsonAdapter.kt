/*
 * Reads and writes ValidationResponseArDto as JSON, requiring message and allowing the other three
 * keys to be absent. fromJson records which optional keys it saw in a bit mask. When all of them
 * were seen it calls the normal constructor. Otherwise it calls the Kotlin default-arguments
 * constructor so the missing ones take their declared defaults.
 */
package com.ellavia.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidationResponseArDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidationResponseArDto>() {

    /**
     * Cached on first use; if two threads race, both look up the same constructor and either
     * result is valid.
     */
    @Volatile
    private var constructorRef: Constructor<ValidationResponseArDto>? = null

    /**
     * Indices 0 to 3 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "validationType",
        "messageCode",
        "errorMessageModel"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "validationType"
    )

    /**
     * The list type is built with Types so Moshi knows its element type is ErrorMessageModelDto.
     */
    private val nullableListOfErrorMessageModelDtoAdapter: JsonAdapter<List<ErrorMessageModelDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ErrorMessageModelDto::class.java),
            emptySet(),
            "errorMessageModel"
        )

    override fun fromJson(reader: JsonReader): ValidationResponseArDto {
        var message: String? = null
        var validationType: String? = null
        var messageCode: String? = null
        var errorMessageModel: List<ErrorMessageModelDto>? = null
        // Bits that stay set mark optional properties absent from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for message fails at once; a missing message key is caught
                // after the loop instead.
                0 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader
                    )
                1 -> {
                    validationType = nullableStringAdapter.fromJson(reader)
                    // Bits 1 to 3 (values 2, 4, 8) stand for validationType, messageCode and
                    // errorMessageModel; a key that is present, even with null, clears its bit.
                    mask = mask and 2.inv()
                }
                2 -> {
                    messageCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    errorMessageModel =
                        nullableListOfErrorMessageModelDtoAdapter.fromJson(
                            reader
                        )
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown keys are skipped without changing the mask.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 and clearing 2, 4 and 8 leaves -15, so this branch runs only when all
        // three optional keys were present.
        if (mask == -15) {
            return ValidationResponseArDto(
                message = message
                    ?: throw Util.missingProperty(
                        "message",
                        "message",
                        reader
                    ),
                validationType = validationType,
                messageCode = messageCode,
                errorMessageModel = errorMessageModel
            )
        }
        // Some optional properties are missing: use the constructor that applies their defaults.
        val localConstructor = this.constructorRef
            ?: ValidationResponseArDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Bits still set in mask tell the constructor which parameters take their defaults, and
        // the trailing null fills its marker parameter. For example, with only message and
        // validationType present, mask is -3, so messageCode and errorMessageModel default to
        // null.
        return localConstructor.newInstance(
            message
                ?: throw Util.missingProperty(
                    "message",
                    "message",
                    reader
                ),
            validationType,
            messageCode,
            errorMessageModel,
            mask,
            null
        )

    }

    /**
     * The four keys are always written in the same order; a null optional value follows the
     * writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value: ValidationResponseArDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("validationType")
        nullableStringAdapter.toJson(writer, value.validationType)
        writer.name("messageCode")
        nullableStringAdapter.toJson(writer, value.messageCode)
        writer.name("errorMessageModel")
        nullableListOfErrorMessageModelDtoAdapter.toJson(writer, value.errorMessageModel)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(ValidationResponseArDto)".toString()
}
