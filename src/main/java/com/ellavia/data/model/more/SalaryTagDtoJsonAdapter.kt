/*
 * Reads and writes a SalaryTagDto as a JSON object with the keys amount, columnName, displayName
 * and originalName. One Moshi adapter handles the nullable number, and a second is shared by the
 * three nullable strings. fromJson gathers each key's value into a local and builds the object
 * only after endObject. toJson writes the four keys back in a fixed order.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SalaryTagDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SalaryTagDto>() {

    /**
     * Order matters here because selectName returns the index in this list, so it must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "columnName", "displayName", "originalName")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "columnName")

    override fun fromJson(reader: JsonReader): SalaryTagDto {
        reader.beginObject()
        var amount: Double? = null
        var columnName: String? = null
        var displayName: String? = null
        var originalName: String? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their value. A key seen twice keeps
            // its last value, and a missing or JSON-null key leaves the field null.
            when (reader.selectName(options)) {
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> columnName = nullableStringAdapter.fromJson(reader)
                2 -> displayName = nullableStringAdapter.fromJson(reader)
                3 -> originalName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must follow SalaryTagDto's constructor.
        return SalaryTagDto(
            amount,
            columnName,
            displayName,
            originalName
        )
    }

    /**
     * A null value_ throws instead of writing JSON null. Each field, null or not, goes through its
     * nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: SalaryTagDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("columnName")
        nullableStringAdapter.toJson(writer, value_.columnName)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("originalName")
        nullableStringAdapter.toJson(writer, value_.originalName)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SalaryTagDto").append(')')
    }
}
