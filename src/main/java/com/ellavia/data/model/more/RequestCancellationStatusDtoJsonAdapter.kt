/*
 * Converts RequestCancellationStatusDto to and from a JSON object with one key,
 * requestCancellationStatus; any other keys are skipped when reading.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * // Shape of the expected JSON
 * {
 *   "requestCancellationStatus": number
 * }
 * ```
 */
class RequestCancellationStatusDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestCancellationStatusDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "requestCancellationStatus"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "requestCancellationStatus")

    /**
     * The constructor parameter has no default, so no mask is tracked: a missing key and an
     * explicit null both reach the constructor as null.
     */
    override fun fromJson(reader: JsonReader): RequestCancellationStatusDto {
        var requestCancellationStatus: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    requestCancellationStatus = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return RequestCancellationStatusDto(requestCancellationStatus = requestCancellationStatus)
    }

    /**
     * A null DTO throws, so wrap this adapter with nullSafe() to write null. The key is always
     * named, and a null status is then written or dropped according to the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: RequestCancellationStatusDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestCancellationStatus")
        nullableIntAdapter.toJson(writer, value.requestCancellationStatus)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RequestCancellationStatusDto)"
    }
}
