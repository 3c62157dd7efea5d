/*
 * Converts DirectionDto to and from a JSON object with routes and status keys. It passes the route
 * list to the Moshi adapter for List<RouteDto> and status to a nullable string adapter. Unknown
 * keys are skipped, and toJson always emits both keys in a fixed order.
 */
package com.ellavia.data.model.expense.direction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DirectionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DirectionDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "routes",
        "status"
    )

    /**
     * Built from a parameterized List<RouteDto> type, so each element is read by whatever adapter
     * Moshi holds for RouteDto.
     */
    private val nullableListOfRouteDtoAdapter: JsonAdapter<List<RouteDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RouteDto::class.java
            ), emptySet(),
            "routes"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "status"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(DirectionDto)"
    }

    override fun fromJson(reader: JsonReader): DirectionDto {
        var routes: List<RouteDto>? = emptyList()
        var status: String? = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> routes = nullableListOfRouteDtoAdapter.fromJson(reader)
                1 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DirectionDto(
            routes = routes,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value_: DirectionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("routes")
        nullableListOfRouteDtoAdapter.toJson(writer, value_.routes)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
