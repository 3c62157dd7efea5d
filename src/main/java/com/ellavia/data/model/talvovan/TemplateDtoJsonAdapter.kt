/*
 * Reads and writes TemplateDto as a JSON object with seven camelCase keys, using one adapter per
 * value type taken from the given Moshi instance. fromJson puts each matched key into a local,
 * skips unknown keys and builds the DTO once the object closes. toJson writes all seven keys in a
 * fixed order.
 */
package com.ellavia.data.model.talvovan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class TemplateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TemplateDto>() {

    /**
     * selectName returns the index of a key in this list, and the when branches in fromJson rely
     * on it, so moving a key here shifts every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "lastUpdateBy",
        "lastUpdatedDate",
        "systemTemplate",
        "templateBody",
        "templateBodyWithHtml",
        "templateId",
        "templateName"
    )

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "lastUpdateBy")

    private val nullableDateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "lastUpdatedDate")


    /**
     * javaObjectType requests the boxed Boolean, so a JSON null can be held instead of a primitive
     * value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "systemTemplate")


    private val nullableIntAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "templateId")

    override fun fromJson(reader: JsonReader): TemplateDto {
        reader.beginObject()

        var lastUpdateBy: String? = null
        var lastUpdatedDate: Date? = null
        var systemTemplate: Boolean? = null
        var templateBody: String? = null
        var templateBodyWithHtml: String? = null
        var templateId: Int? = null
        var templateName: String? = null

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> lastUpdateBy = nullableStringAdapter.fromJson(reader)
                1 -> lastUpdatedDate = nullableDateAdapter.fromJson(reader)
                2 -> systemTemplate = nullableBooleanAdapter.fromJson(reader)
                3 -> templateBody = nullableStringAdapter.fromJson(reader)
                4 -> templateBodyWithHtml = nullableStringAdapter.fromJson(reader)
                5 -> templateId = nullableIntAdapter.fromJson(reader)
                6 -> templateName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // -1 means the name matched no option; the name and its whole value, even a
                    // nested object, are skipped so the next hasNext sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TemplateDto(
            lastUpdateBy,
            lastUpdatedDate,
            systemTemplate,
            templateBody,
            templateBodyWithHtml,
            templateId,
            templateName
        )
    }

    override fun toJson(writer: JsonWriter, value_: TemplateDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is written even when its value is null; the writer's serializeNulls setting
        // decides whether such nulls appear.
        writer.beginObject()
        writer.name("lastUpdateBy")
        nullableStringAdapter.toJson(writer, value_.lastUpdateBy)
        writer.name("lastUpdatedDate")
        nullableDateAdapter.toJson(writer, value_.lastUpdatedDate)
        writer.name("systemTemplate")
        nullableBooleanAdapter.toJson(writer, value_.systemTemplate)
        writer.name("templateBody")
        nullableStringAdapter.toJson(writer, value_.templateBody)
        writer.name("templateBodyWithHtml")
        nullableStringAdapter.toJson(writer, value_.templateBodyWithHtml)
        writer.name("templateId")
        nullableIntAdapter.toJson(writer, value_.templateId)
        writer.name("templateName")
        nullableStringAdapter.toJson(writer, value_.templateName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TemplateDto)"


}
