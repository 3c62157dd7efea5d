/*
 * Converts ServiceEventDto to and from a JSON object through Moshi's streaming API. fromJson
 * starts every field as null, assigns only the keys it recognises, and discards any other key
 * together with its value. It constructs the DTO once the object is closed. toJson writes all six
 * keys in a fixed order and keeps nulls as JSON null. The five integer fields share one adapter,
 * and the name uses a string adapter.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ServiceEventDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServiceEventDto>() {
    private val options = JsonReader.Options.of(
        "actionId",
        "employeeId",
        "eventId",
        "requestId",
        "serviceEventId",
        "serviceEventName",
    )

    /**
     * javaObjectType asks for the boxed Integer rather than the primitive int, so this adapter can
     * read and write JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "actionId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "serviceEventName")

    override fun fromJson(reader: JsonReader): ServiceEventDto {
        var actionId: Int? = null
        var employeeId: Int? = null
        var eventId: Int? = null
        var requestId: Int? = null
        var serviceEventId: Int? = null
        var serviceEventName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The returned index follows the order of options: 0 to 4 are the ids and 5 is the
            // name. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> actionId = nullableIntAdapter.fromJson(reader)
                1 -> employeeId = nullableIntAdapter.fromJson(reader)
                2 -> eventId = nullableIntAdapter.fromJson(reader)
                3 -> requestId = nullableIntAdapter.fromJson(reader)
                4 -> serviceEventId = nullableIntAdapter.fromJson(reader)
                5 -> serviceEventName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name and its value are both consumed, so the loop moves on to
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ServiceEventDto(
            actionId = actionId,
            employeeId = employeeId,
            eventId = eventId,
            requestId = requestId,
            serviceEventId = serviceEventId,
            serviceEventName = serviceEventName,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ServiceEventDto?) {
        // Throws instead of writing anything, so nullable values need the adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionId")
        nullableIntAdapter.toJson(writer, value_.actionId)
        writer.name("employeeId")
        nullableIntAdapter.toJson(writer, value_.employeeId)
        writer.name("eventId")
        nullableIntAdapter.toJson(writer, value_.eventId)
        writer.name("requestId")
        nullableIntAdapter.toJson(writer, value_.requestId)
        writer.name("serviceEventId")
        nullableIntAdapter.toJson(writer, value_.serviceEventId)
        writer.name("serviceEventName")
        nullableStringAdapter.toJson(writer, value_.serviceEventName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ServiceEventDto)"
}
