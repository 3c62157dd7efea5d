package com.ellavia.data.model.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GlobalSettingDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GlobalSettingDto>() {

    /**
     * The key order here fixes the indexes 0 to 5 that selectName returns and fromJson switches
     * on, so reordering this list without changing the when branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("widgetMasterId",
        "sequenceNo", "isActive", "widgetId", "widgetName", "widgetType")

    /**
     * This one Int? delegate is reused for widgetMasterId, sequenceNo and widgetId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "widgetMasterId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "widgetName")

    override fun fromJson(reader: JsonReader): GlobalSettingDto {
        var widgetMasterId: Int? = null
        var sequenceNumber: Int? = null
        var isActive: Boolean? = null
        var widgetId: Int? = null
        var widgetName: String? = null
        var widgetType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a JSON null leaves the field null.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> widgetMasterId = nullableIntAdapter.fromJson(reader)
                1 -> sequenceNumber = nullableIntAdapter.fromJson(reader)
                2 -> isActive = nullableBooleanAdapter.fromJson(reader)
                3 -> widgetId = nullableIntAdapter.fromJson(reader)
                4 -> widgetName = nullableStringAdapter.fromJson(reader)
                5 -> widgetType = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GlobalSettingDto(
            widgetMasterId = widgetMasterId,
            sequenceNumber = sequenceNumber,
            isActive = isActive,
            widgetId = widgetId,
            widgetName = widgetName,
            widgetType = widgetType,
        )
    }

    /**
     * A null DTO throws here instead of being written as JSON null, and callers must wrap the
     * adapter with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: GlobalSettingDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are still handed to the delegates, so whether they appear as JSON null or
        // are dropped depends on the writer's serializeNulls setting.
        writer.name("widgetMasterId")
        nullableIntAdapter.toJson(writer, value_.widgetMasterId)
        writer.name("sequenceNo")
        nullableIntAdapter.toJson(writer, value_.sequenceNumber)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("widgetId")
        nullableIntAdapter.toJson(writer, value_.widgetId)
        writer.name("widgetName")
        nullableStringAdapter.toJson(writer, value_.widgetName)
        writer.name("widgetType")
        nullableStringAdapter.toJson(writer, value_.widgetType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GlobalSettingDto)"
    }
}
