/*
 * Converts ReceiptHistoryDto to and from a JSON object with Moshi. fromJson collects each of the
 * six string keys into a local, skips unknown keys, and builds the DTO from those locals, leaving
 * absent keys null. toJson writes the same six keys in the same order through one shared String
 * adapter.
 */
package com.ellavia.data.model.expense.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReceiptHistoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ReceiptHistoryDto>() {
    /**
     * Index order here must match the when branches: createdDate is 0 and thumbnailFileName is 5,
     * and any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "createdDate", "employeeCode", "fullName", "historyMessage",
        "imageVirtualPath", "thumbnailFileName"
    )

    /**
     * All six properties are strings, so this one adapter, which accepts JSON null, serves them
     * all.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "createdDate")

    /**
     * beginObject throws unless the reader is on an object, so a JSON null input fails here. When
     * a key repeats, its last value is kept.
     */
    override fun fromJson(reader: JsonReader): ReceiptHistoryDto? {
        reader.beginObject()
        var createdDate: String? = null
        var employeeCode: String? = null
        var fullName: String? = null
        var historyMessage: String? = null
        var imageVirtualPath: String? = null
        var thumbnailFileName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> createdDate = nullableStringAdapter.fromJson(reader)
                1 -> employeeCode = nullableStringAdapter.fromJson(reader)
                2 -> fullName = nullableStringAdapter.fromJson(reader)
                3 -> historyMessage = nullableStringAdapter.fromJson(reader)
                4 -> imageVirtualPath = nullableStringAdapter.fromJson(reader)
                5 -> thumbnailFileName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name is still pending, so it is skipped first, and then its
                    // value is skipped, whatever its shape.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReceiptHistoryDto(
            createdDate = createdDate,
            employeeCode = employeeCode,
            fullName = fullName,
            historyMessage = historyMessage,
            imageVirtualPath = imageVirtualPath,
            thumbnailFileName = thumbnailFileName
        )
    }

    /**
     * A null DTO throws instead of writing null. Null properties follow the writer's
     * serializeNulls setting and are omitted when it is off.
     */
    override fun toJson(writer: JsonWriter, value: ReceiptHistoryDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value.createdDate)
        writer.name("employeeCode")
        nullableStringAdapter.toJson(writer, value.employeeCode)
        writer.name("fullName")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("historyMessage")
        nullableStringAdapter.toJson(writer, value.historyMessage)
        writer.name("imageVirtualPath")
        nullableStringAdapter.toJson(writer, value.imageVirtualPath)
        writer.name("thumbnailFileName")
        nullableStringAdapter.toJson(writer, value.thumbnailFileName)
        writer.endObject()
    }

    /**
     * A fixed label naming the target type, shown when the adapter is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ReceiptHistoryDto)"
    }
}
