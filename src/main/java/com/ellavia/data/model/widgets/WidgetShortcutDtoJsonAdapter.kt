/*
 * Reads and writes WidgetShortcutDto as a JSON object with five optional keys through Moshi.
 * fromJson matches keys against a name table, stores each value in a local, and builds the DTO
 * once the object ends. toJson emits the same keys in table order. Int, String and Boolean
 * adapters are resolved once at construction and reused for every field of that type.
 */
package com.ellavia.data.model.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WidgetShortcutDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetShortcutDto>() {

    /**
     * Indexes here must stay in step with the branches in fromJson's when; shortcutId is 0 and
     * isEditable is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "shortcutId",
        "shortcutName",
        "shortcutPath",
        "tokenApplicable",
        "isEditable",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "shortcutId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "shortcutName"
    )

    /**
     * Reused for both tokenApplicable and isEditable.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "tokenApplicable"
    )

    /**
     * For {"isEditable": true} the result has isEditable true and the other four fields null;
     * unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): WidgetShortcutDto {
        reader.beginObject()
        var shortcutId: Int? = null
        var shortcutName: String? = null
        var shortcutPath: String? = null
        var tokenApplicable: Boolean? = null
        var isEditable: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> shortcutId = nullableIntAdapter.fromJson(reader)
                1 -> shortcutName = nullableStringAdapter.fromJson(reader)
                2 -> shortcutPath = nullableStringAdapter.fromJson(reader)
                3 -> tokenApplicable = nullableBooleanAdapter.fromJson(reader)
                4 -> isEditable = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return WidgetShortcutDto(
            shortcutId = shortcutId,
            shortcutName = shortcutName,
            shortcutPath = shortcutPath,
            tokenApplicable = tokenApplicable,
            isEditable = isEditable,
        )
    }

    /**
     * Throws on a null DTO; wrapping with nullSafe() makes Moshi write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: WidgetShortcutDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shortcutId")
        nullableIntAdapter.toJson(writer, value_.shortcutId)
        writer.name("shortcutName")
        nullableStringAdapter.toJson(writer, value_.shortcutName)
        writer.name("shortcutPath")
        nullableStringAdapter.toJson(writer, value_.shortcutPath)
        writer.name("tokenApplicable")
        nullableBooleanAdapter.toJson(writer, value_.tokenApplicable)
        writer.name("isEditable")
        nullableBooleanAdapter.toJson(writer, value_.isEditable)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WidgetShortcutDto)"
}
