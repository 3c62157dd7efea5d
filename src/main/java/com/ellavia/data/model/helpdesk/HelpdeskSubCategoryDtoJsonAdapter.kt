/*
 * Moshi adapter that reads and writes a HelpdeskSubCategoryDto as a JSON object with the keys
 * subcategoryId and subcategoryName. fromJson walks the object once, matches each name against the
 * options table and hands each value to a nullable Int or String adapter obtained from Moshi at
 * construction. toJson writes both names in a fixed order.
 */
package com.ellavia.data.model.helpdesk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HelpdeskSubCategoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HelpdeskSubCategoryDto>() {
    /**
     * The index of each name in this Options list is the branch number used in fromJson, so
     * reordering the names here means changing the when branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("subcategoryId", "subcategoryName")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType, emptySet(),
            "subcategoryId"
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subcategoryName")

    override fun fromJson(reader: JsonReader): HelpdeskSubCategoryDto {
        // Keys missing from the JSON leave these fields null, and a key that appears twice keeps
        // its last value.
        var subcategoryId: Int? = null
        var subcategoryName: String? = null


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subcategoryId = nullableIntAdapter.fromJson(reader)
                1 -> subcategoryName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HelpdeskSubCategoryDto(
            subcategoryId = subcategoryId,
            subcategoryName = subcategoryName
        )
    }

    override fun toJson(writer: JsonWriter, value_: HelpdeskSubCategoryDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("subcategoryId")
        nullableIntAdapter.toJson(writer, value_.subcategoryId)

        writer.name("subcategoryName")
        nullableStringAdapter.toJson(writer, value_.subcategoryName)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HelpdeskSubCategoryDto)"
}
