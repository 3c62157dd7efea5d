/*
 * Reads and writes LimitBalanceDto with a two-key options table and one nullable delegate per
 * field type. fromJson fills locals while it scans the object, then builds the DTO, and toJson
 * emits both keys in a fixed order.
 */
package com.ellavia.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LimitBalanceDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LimitBalanceDto>() {
    /**
     * Index 0 is requestApplicability and index 1 is availableRequestLimit, which matches the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "requestApplicability",
        "availableRequestLimit",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "requestApplicability")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "availableRequestLimit")

    override fun fromJson(reader: JsonReader): LimitBalanceDto {
        var requestApplicability: String? = null
        var availableRequestLimit: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An object such as {"availableRequestLimit":3,"extra":true} sets the limit to 3,
            // skips extra through the -1 branch and leaves requestApplicability null.
            when (reader.selectName(options)) {
                0 -> requestApplicability = nullableStringAdapter.fromJson(reader)
                1 -> availableRequestLimit = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LimitBalanceDto(
            requestApplicability = requestApplicability,
            availableRequestLimit = availableRequestLimit,
        )
    }

    /**
     * A null DTO throws. A DTO whose two fields are both null still produces an object, and the
     * writer's serializeNulls setting decides whether those keys are kept or dropped.
     */
    override fun toJson(writer: JsonWriter, value_: LimitBalanceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestApplicability")
        nullableStringAdapter.toJson(writer, value_.requestApplicability)
        writer.name("availableRequestLimit")
        nullableIntAdapter.toJson(writer, value_.availableRequestLimit)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LimitBalanceDto)"
}
