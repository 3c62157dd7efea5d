/*
 * Reads and writes MFAAuthWayDto as a JSON object whose four keys, Id, Type, Detail and IsUsed,
 * are all required and non-null. fromJson reads each recognised key into a local. It throws at
 * once on an explicit null and, after the object ends, on any key that never appeared. Because no
 * property has a default, the constructor is called directly with no mask or reflection. toJson
 * writes the four keys under the same capitalised names.
 */
package com.ellavia.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MFAAuthWayDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MFAAuthWayDto>() {

    /**
     * Index order here matches the when branches in fromJson; names are matched exactly, so a
     * lower-case key such as id is skipped as unknown and later reported missing.
     */
    private val options = JsonReader.Options.of(
        "Id",
        "Type",
        "Detail",
        "IsUsed"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        java.lang.Integer.TYPE,
        emptySet(),
        "id"
    )

    /**
     * One string adapter serves both Type and Detail.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        java.lang.Boolean.TYPE,
        emptySet(),
        "isUsed"
    )

    override fun fromJson(reader: JsonReader): MFAAuthWayDto {
        var id: Int? = null
        var type: String? = null
        var detail: String? = null
        var isUsed: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Errors name both the Kotlin property and the JSON key, as with id and Id.
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "Id", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "Type", reader)
                }
                2 -> {
                    detail = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("detail", "Detail", reader)
                }
                3 -> {
                    isUsed = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isUsed", "IsUsed", reader)
                }
            }
        }
        reader.endObject()

        // For example, {"Id":3,"Type":"A"} with no Detail arrives here with detail null, so
        // missingProperty for detail and Detail is thrown and no object is built.
        return MFAAuthWayDto(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            type = type ?: throw Util.missingProperty("type", "Type", reader),
            detail = detail ?: throw Util.missingProperty("detail", "Detail", reader),
            isUsed = isUsed ?: throw Util.missingProperty("isUsed", "IsUsed", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MFAAuthWayDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Type")
        stringAdapter.toJson(writer, value.type)
        writer.name("Detail")
        stringAdapter.toJson(writer, value.detail)
        writer.name("IsUsed")
        booleanAdapter.toJson(writer, value.isUsed)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MFAAuthWayDto)"
    }
}
