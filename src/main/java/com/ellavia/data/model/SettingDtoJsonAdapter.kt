/*
 * Reads and writes SettingDto by hand with Moshi's streaming reader and writer. fromJson matches
 * each key against a fixed option list, decodes its value with one of three shared nullable
 * adapters, and builds the DTO from whatever was found, so absent keys stay null. toJson writes
 * the same six keys in a fixed order.
 */
package com.ellavia.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingDtoJsonAdapter(moshi: Moshi): JsonAdapter<SettingDto>() {
    /**
     * The index of each name here is what selectName returns, and the when branches in fromJson
     * depend on it, so reordering these names shifts which field each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("controlType",
        "isActive",
        "multipleUpdate",
        "settingId",
        "generalSettingId",
        "status"
    )
    /**
     * Each adapter is looked up from Moshi once, when this adapter is built, and is reused for
     * both fields of its type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "controlType")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "settingId")
    override fun fromJson(reader: JsonReader): SettingDto {
        var controlType: String? = null
        var isActive: Boolean? = null
        var multipleUpdate: Boolean? = null
        var settingId: Int? = null
        var generalSettingId: Int? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> controlType = nullableStringAdapter.fromJson(reader)
                1 -> isActive = nullableBooleanAdapter.fromJson(reader)
                2 -> multipleUpdate = nullableBooleanAdapter.fromJson(reader)
                3 -> settingId = nullableIntAdapter.fromJson(reader)
                4 -> generalSettingId = nullableIntAdapter.fromJson(reader)
                5 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName gave -1 because the key is not in options, so the key and its
                    // value are discarded and extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SettingDto(
            controlType = controlType,
            isActive = isActive,
            multipleUpdate = multipleUpdate,
            settingId = settingId,
            generalSettingId = generalSettingId,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value_: SettingDto?) {
        // Unlike the nullable fields, the object itself may not be null here; callers must wrap
        // this adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("controlType")
        nullableStringAdapter.toJson(writer, value_.controlType)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("multipleUpdate")
        nullableBooleanAdapter.toJson(writer, value_.multipleUpdate)
        writer.name("settingId")
        nullableIntAdapter.toJson(writer, value_.settingId)
        writer.name("generalSettingId")
        nullableIntAdapter.toJson(writer, value_.generalSettingId)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SettingDto)"
    }
}
