/*
 * Reads and writes HelpdeskCategoryDto as a JSON object with three keys, handing each value to a
 * nullable Int, String or Boolean adapter taken from the supplied Moshi. fromJson fills locals as
 * keys arrive, in any order, and builds the DTO once the object closes. toJson writes the three
 * keys back in a fixed order.
 */
package com.ellavia.data.model.helpdesk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HelpdeskCategoryDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HelpdeskCategoryDto>() {

    /**
     * Each name's position here is the index selectName returns and the case that handles it in
     * fromJson, so reordering names must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "categoryId", "categoryName", "isRCARequired"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "categoryId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "categoryName"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isRCARequired"
    )

    override fun fromJson(reader: JsonReader): HelpdeskCategoryDto {
        var categoryId: Int? = null
        var categoryName: String? = null
        var isRCARequired: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categoryId = nullableIntAdapter.fromJson(reader)
                1 -> categoryName = nullableStringAdapter.fromJson(reader)
                2 -> isRCARequired = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Keys not listed in options are skipped together with their values, so extra
                    // fields in the JSON don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HelpdeskCategoryDto(
            categoryId = categoryId,
            categoryName = categoryName,
            isRCARequired = isRCARequired
        )
    }

    override fun toJson(writer: JsonWriter, value_: HelpdeskCategoryDto?) {
        // Only a null DTO is rejected; null field values are passed on to the nullable adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryId")
        nullableIntAdapter.toJson(writer, value_.categoryId)
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.name("isRCARequired")
        nullableBooleanAdapter.toJson(writer, value_.isRCARequired)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HelpdeskCategoryDto)"
}
