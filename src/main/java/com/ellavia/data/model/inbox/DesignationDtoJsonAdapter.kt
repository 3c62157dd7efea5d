/*
 * Converts between JSON objects and DesignationDto in the same way as the department adapter. One
 * nullable String adapter serves the three fields, names are matched through a prebuilt options
 * list, and writing emits the keys in a fixed order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DesignationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DesignationDto>() {
    /**
     * Order matters: selectName returns the index in this list, and fromJson maps 0, 1 and 2 to
     * the three fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("activeStatus", "designationCode", "designationName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "activeStatus"
    )

    override fun toString(): String = "GeneratedJsonAdapter(DesignationDto)"

    /**
     * Keys missing from the object leave their local at null, so an empty object {} produces a
     * DesignationDto with all fields null.
     */
    override fun fromJson(reader: JsonReader): DesignationDto {
        reader.beginObject()
        var activeStatus: String? = null
        var designationCode: String? = null
        var designationName: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> activeStatus = nullableStringAdapter.fromJson(reader)
                1 -> designationCode = nullableStringAdapter.fromJson(reader)
                2 -> designationName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume a name it cannot match, so skipName must come
                    // before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DesignationDto(activeStatus, designationCode, designationName)
    }

    override fun toJson(writer: JsonWriter, value_: DesignationDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activeStatus")
        nullableStringAdapter.toJson(writer, value_.activeStatus)
        writer.name("designationCode")
        nullableStringAdapter.toJson(writer, value_.designationCode)
        writer.name("designationName")
        nullableStringAdapter.toJson(writer, value_.designationName)
        writer.endObject()
    }
}
