package com.ellavia.data.model.asset

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AssetCardFileDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssetCardFileDto>() {

    /**
     * selectName returns the index of a name in this list, so this order must match the 0 to 3
     * branches in fromJson. Reordering one without the other would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestDetailId",
        "uploadedFileName", "uploadedFilePath", "virtualFilePath")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "requestDetailId")

    /**
     * This one String adapter serves all three string fields, not only the field it is named
     * after.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uploadedFileName")

    override fun toString(): String = "GeneratedJsonAdapter(AssetCardFileDto)"

    override fun fromJson(reader: JsonReader): AssetCardFileDto {
        var requestDetailId: Int? = null
        var uploadedFileName: String? = null
        var uploadedFilePath: String? = null
        var virtualFilePath: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name appears twice, the later value overwrites the earlier one. A key absent
            // from the JSON leaves its local at null.
            when (reader.selectName(options)) {
                0 -> requestDetailId = nullableIntAdapter.fromJson(reader)
                1 -> uploadedFileName = nullableStringAdapter.fromJson(reader)
                2 -> uploadedFilePath = nullableStringAdapter.fromJson(reader)
                3 -> virtualFilePath = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing here is required, so an empty object {} yields a DTO with all four fields null.
        return AssetCardFileDto(
            requestDetailId = requestDetailId,
            uploadedFileName = uploadedFileName,
            uploadedFilePath = uploadedFilePath,
            virtualFilePath = virtualFilePath
        )
    }

    /**
     * Writes all four names on every call, in a fixed order, whatever their values.
     */
    override fun toJson(writer: JsonWriter, value: AssetCardFileDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestDetailId")
        nullableIntAdapter.toJson(writer, value.requestDetailId)
        writer.name("uploadedFileName")
        nullableStringAdapter.toJson(writer, value.uploadedFileName)
        writer.name("uploadedFilePath")
        nullableStringAdapter.toJson(writer, value.uploadedFilePath)
        writer.name("virtualFilePath")
        nullableStringAdapter.toJson(writer, value.virtualFilePath)
        writer.endObject()
    }
}
