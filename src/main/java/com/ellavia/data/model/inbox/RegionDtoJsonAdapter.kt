/*
 * Reads and writes RegionDto as a JSON object with the keys activeStatus, regionCode and
 * regionName, all through one shared nullable String adapter. fromJson leaves any absent key null
 * and builds the object directly, with no mask, since every value is passed explicitly. toJson
 * writes the three keys in a fixed order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegionDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("activeStatus", "regionCode", "regionName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "activeStatus")

    override fun fromJson(reader: JsonReader): RegionDto {
        var activeStatus: String? = null
        var regionCode: String? = null
        var regionName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> activeStatus = nullableStringAdapter.fromJson(reader)
                1 -> regionCode = nullableStringAdapter.fromJson(reader)
                2 -> regionName = nullableStringAdapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.endObject()

        return RegionDto(
            activeStatus = activeStatus,
            regionCode = regionCode,
            regionName = regionName
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegionDto?) {
        // Null is rejected here; wrapping the adapter with nullSafe() makes it write JSON null
        // instead.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("activeStatus")
        nullableStringAdapter.toJson(writer, value_.activeStatus)
        writer.name("regionCode")
        nullableStringAdapter.toJson(writer, value_.regionCode)
        writer.name("regionName")
        nullableStringAdapter.toJson(writer, value_.regionName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RegionDto)"
}
