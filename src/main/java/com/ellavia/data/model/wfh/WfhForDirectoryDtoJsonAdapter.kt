/*
 * Reads and writes WfhForDirectoryDto as a JSON object, one field at a time. fromJson walks the
 * object's names, matches each name to its index in options, decodes its value with the nullable
 * String or Int adapter and builds the DTO only after the closing brace. Keys that are absent
 * therefore stay null. toJson writes all eight keys in a fixed order and passes null fields on to
 * the nullable adapters instead of dropping them here.
 */
package com.ellavia.data.model.wfh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WfhForDirectoryDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WfhForDirectoryDto>() {

    /**
     * The position of each name sets the index that selectName returns, so the branches in
     * fromJson must keep this order; for example, "officeId" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cityCode",
        "cityName", "officeAddress", "officeId", "officeName", "sharedPlanDate",
        "workplace", "workplaceId")

    /**
     * Shared by the six String fields; a JSON null decodes to null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cityCode")

    /**
     * Uses the boxed Integer type so officeId and workplaceId can be read and written as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "officeId")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): WfhForDirectoryDto {
        // Each local starts as null, so a key missing from the JSON leaves its DTO field null; if
        // a key repeats, the last value read wins.
        var cityCode: String? = null
        var cityName: String? = null
        var officeAddress: String? = null
        var officeId: Int? = null
        var officeName: String? = null
        var sharedPlanDate: String? = null
        var workplace: String? = null
        var workplaceId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cityCode = nullableStringAdapter.fromJson(reader)
                1 -> cityName = nullableStringAdapter.fromJson(reader)
                2 -> officeAddress = nullableStringAdapter.fromJson(reader)
                3 -> officeId = nullableIntAdapter.fromJson(reader)
                4 -> officeName = nullableStringAdapter.fromJson(reader)
                5 -> sharedPlanDate = nullableStringAdapter.fromJson(reader)
                6 -> workplace = nullableStringAdapter.fromJson(reader)
                7 -> workplaceId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name; otherwise the next loop pass
                    // would read this value as if it were a name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader just past this object for any
        // enclosing array or object.
        reader.endObject()
        return WfhForDirectoryDto(
            cityCode = cityCode,
            cityName = cityName,
            officeAddress = officeAddress,
            officeId = officeId,
            officeName = officeName,
            sharedPlanDate = sharedPlanDate,
            workplace = workplace,
            workplaceId = workplaceId
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value_: WfhForDirectoryDto?) {
        // This adapter itself rejects null; a caller that may pass null has to wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cityCode")
        nullableStringAdapter.toJson(writer, value_.cityCode)
        writer.name("cityName")
        nullableStringAdapter.toJson(writer, value_.cityName)
        writer.name("officeAddress")
        nullableStringAdapter.toJson(writer, value_.officeAddress)
        writer.name("officeId")
        nullableIntAdapter.toJson(writer, value_.officeId)
        writer.name("officeName")
        nullableStringAdapter.toJson(writer, value_.officeName)
        writer.name("sharedPlanDate")
        nullableStringAdapter.toJson(writer, value_.sharedPlanDate)
        writer.name("workplace")
        nullableStringAdapter.toJson(writer, value_.workplace)
        writer.name("workplaceId")
        nullableIntAdapter.toJson(writer, value_.workplaceId)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 is only the builder's starting capacity; the text grows past it if needed.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("WfhForDirectoryDto").append(')')
        }
    }
}
