/*
 * Reads and writes CardFileDto as a JSON object with virtualFilePath and uploadedFilePath string
 * keys, both handled by one nullable-string adapter. fromJson ignores unknown keys and leaves any
 * missing key null; toJson rejects a null value and writes both keys in the same order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardFileDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardFileDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "virtualFilePath",
        "uploadedFilePath"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "virtualFilePath")

    override fun fromJson(reader: JsonReader): CardFileDto {
        var virtualFilePath: String? = null
        var uploadedFilePath: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 or 1 follows the order of names in options; -1 means an unrecognized key,
            // whose name and value are both skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> virtualFilePath = nullableStringAdapter.fromJson(reader)
                1 -> uploadedFilePath = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CardFileDto(virtualFilePath = virtualFilePath, uploadedFilePath = uploadedFilePath)
    }

    override fun toJson(writer: JsonWriter, value_: CardFileDto?) {
        // A null DTO is refused here; wrapping the adapter with nullSafe() makes null be written
        // as JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("virtualFilePath")
        nullableStringAdapter.toJson(writer, value_.virtualFilePath)
        writer.name("uploadedFilePath")
        nullableStringAdapter.toJson(writer, value_.uploadedFilePath)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardFileDto)"
}
