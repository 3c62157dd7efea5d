/*
 * Reads and writes PointsQuotaDto as a JSON object of four nullable integer fields, all sharing
 * one Moshi Int adapter. fromJson keeps each field null until its key appears. toJson writes every
 * key in the fixed order givenPoints, maxAllowedPoints, totalPoint, usedPoints.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PointsQuotaDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PointsQuotaDto>() {

    /**
     * A name's position in this list is the index selectName returns, so index 2 routes totalPoint
     * into totalPointValue.
     */
    private val options = JsonReader.Options.of(
        "givenPoints", "maxAllowedPoints", "totalPoint", "usedPoints"
    )
    /**
     * One adapter serves all four fields because they share the Int? type; the boxed Integer class
     * matches that nullable field type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "givenPoints"
    )

    override fun fromJson(reader: JsonReader): PointsQuotaDto {
        // A key absent from the JSON leaves its value null, matching the data class defaults.
        var givenPointsValue: Int? = null
        var maxAllowedPointsValue: Int? = null
        var totalPointValue: Int? = null
        var usedPointsValue: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    givenPointsValue = nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    maxAllowedPointsValue = nullableIntAdapter.fromJson(reader)
                }

                2 -> {
                    totalPointValue = nullableIntAdapter.fromJson(reader)
                }

                3 -> {
                    usedPointsValue = nullableIntAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unmatched names and their values are skipped, so unknown keys do not break
                    // parsing.
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PointsQuotaDto(
            givenPoints = givenPointsValue,
            maxAllowedPoints = maxAllowedPointsValue,
            totalPoint = totalPointValue,
            usedPoints = usedPointsValue
        )
    }

    override fun toJson(writer: JsonWriter, value_: PointsQuotaDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("givenPoints")
        nullableIntAdapter.toJson(writer, value_.givenPoints)
        writer.name("maxAllowedPoints")
        nullableIntAdapter.toJson(writer, value_.maxAllowedPoints)
        writer.name("totalPoint")
        nullableIntAdapter.toJson(writer, value_.totalPoint)
        writer.name("usedPoints")
        nullableIntAdapter.toJson(writer, value_.usedPoints)
        writer.endObject()
    }


    override fun toString(): String = "GeneratedJsonAdapter(PointsQuotaDto)"
}
