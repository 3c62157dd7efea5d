/*
 * Reads and writes ValidateOtpDto as a JSON object, using one options table to match its eleven
 * keys. Every property is nullable, so fromJson never rejects a reply for a missing or null key.
 * Values are collected into locals while the object is scanned, and the DTO is built once
 * endObject succeeds. toJson writes the same keys in the same order.
 */
package com.ellavia.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidateOtpDtoJsonAdapter(
    moshi: Moshi
): JsonAdapter<ValidateOtpDto>() {

    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson must keep this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_token",
        "token_type",
        "expires_in",
        "refresh_token",
        "userName",
        "client_id",
        ".issued",
        ".expires",
        "message",
        "validationType",
        "messageCode"
    )

    /**
     * One adapter serves all ten string properties; the "token" argument only names the property
     * in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "token"
    )

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null maps to a Kotlin null rather than
     * failing as a primitive would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "expiresIn"
    )


    /**
     * Keys absent from the JSON leave their local null, and a key that appears twice keeps the
     * value read last.
     */
    override fun fromJson(reader: JsonReader): ValidateOtpDto {
        var token: String? = null
        var tokenType: String? = null
        var expiresIn: Int? = null
        var refreshToken: String? = null
        var userName: String? = null
        var clientId: String? = null
        var issued: String? = null
        var expires: String? = null
        var message: String? = null
        var validationType: String? = null
        var messageCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a known key in options, or -1 for any other name,
            // whose value is then skipped.
            when (reader.selectName(options)) {
                0 -> token = nullableStringAdapter.fromJson(reader)
                1 -> tokenType = nullableStringAdapter.fromJson(reader)
                2 -> expiresIn = nullableIntAdapter.fromJson(reader)
                3 -> refreshToken = nullableStringAdapter.fromJson(reader)
                4 -> userName = nullableStringAdapter.fromJson(reader)
                5 -> clientId = nullableStringAdapter.fromJson(reader)
                6 -> issued = nullableStringAdapter.fromJson(reader)
                7 -> expires = nullableStringAdapter.fromJson(reader)
                8 -> message = nullableStringAdapter.fromJson(reader)
                9 -> validationType = nullableStringAdapter.fromJson(reader)
                10 -> messageCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ValidateOtpDto(
            token = token,
            tokenType = tokenType,
            expiresIn = expiresIn,
            refreshToken = refreshToken,
            userName = userName,
            clientId = clientId,
            issued = issued,
            expires = expires,
            message = message,
            validationType = validationType,
            messageCode = messageCode
        )
    }

    /**
     * All eleven names are written, but whether a null value is emitted depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ValidateOtpDto?) {
        if (value == null) {
            // Only a null top-level value is refused; null properties inside a DTO are written
            // normally.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("token_type")
        nullableStringAdapter.toJson(writer, value.tokenType)
        writer.name("expires_in")
        nullableIntAdapter.toJson(writer, value.expiresIn)
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value.userName)
        writer.name("client_id")
        nullableStringAdapter.toJson(writer, value.clientId)
        writer.name(".issued")
        nullableStringAdapter.toJson(writer, value.issued)
        writer.name(".expires")
        nullableStringAdapter.toJson(writer, value.expires)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("validationType")
        nullableStringAdapter.toJson(writer, value.validationType)
        writer.name("messageCode")
        nullableStringAdapter.toJson(writer, value.messageCode)
        writer.endObject()
    }

    /**
     * The text only labels the adapter in debugging and logs.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ValidateOtpDto)"
    }
}
