/*
 * Converts ManagerWidgetDetailDto to and from JSON with Moshi. It reads keys through the options
 * table into three nullable locals and passes them straight to the constructor. Because there is
 * no mask tracking, an absent key and an explicit JSON null both end up as null. toJson writes the
 * three keys in the same order as options.
 */
package com.ellavia.data.model.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for adapting [ManagerWidgetDetailDto].
 */
class ManagerWidgetDetailDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManagerWidgetDetailDto>() {

    /**
     * Index order maps to the branches in fromJson: 0 is widgetValue, 1 is widgetValueName, 2 is
     * widgetsId.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("widgetValue", "widgetValueName", "widgetsId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "widgetValue")

    /**
     * The boxed Int type lets a JSON null for widgetsId become Kotlin null instead of going
     * through a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "widgetsId")

    override fun toString(): String = "GeneratedJsonAdapter(${ManagerWidgetDetailDto::class.java.simpleName})"

    override fun fromJson(reader: JsonReader): ManagerWidgetDetailDto {
        var widgetValue: String? = null
        var widgetValueName: String? = null
        var widgetsId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole value, so extra fields in
                    // the input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> widgetValue = nullableStringAdapter.fromJson(reader)
                1 -> widgetValueName = nullableStringAdapter.fromJson(reader)
                2 -> widgetsId = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"widgetValue":"5","extra":1} yields widgetValue "5", with widgetValueName and
        // widgetsId left null.
        return ManagerWidgetDetailDto(
            widgetValue = widgetValue,
            widgetValueName = widgetValueName,
            widgetsId = widgetsId
        )
    }

    override fun toJson(writer: JsonWriter, value: ManagerWidgetDetailDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null, and each value goes through the
        // matching delegate adapter.
        writer.beginObject()
        writer.name("widgetValue")
        nullableStringAdapter.toJson(writer, value.widgetValue)
        writer.name("widgetValueName")
        nullableStringAdapter.toJson(writer, value.widgetValueName)
        writer.name("widgetsId")
        nullableIntAdapter.toJson(writer, value.widgetsId)
        writer.endObject()
    }
}
