/*
 * Reads and writes ProjectReasonDto as a JSON object whose keys projectId, projectName and
 * activeStatus map to id, text and active. There is no presence mask here: fromJson starts each
 * local at the data class's own default and always calls the primary constructor, so absent keys
 * keep those defaults.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProjectReasonDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProjectReasonDto>() {

    /**
     * Index order here is the order of the when branches below.
     */
    private val options = JsonReader.Options.of("projectId", "projectName",
        "activeStatus")

    /**
     * Shared by id and text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "active")

    override fun fromJson(reader: JsonReader): ProjectReasonDto {
        reader.beginObject()
        var id: String? = null
        var text: String? = null
        var active: Boolean? = true
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                2 -> active = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProjectReasonDto(id, text, active)
    }

    /**
     * Writes all three keys in a fixed order, and a null DTO is rejected rather than written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ProjectReasonDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("projectId")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("projectName")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("activeStatus")
        nullableBooleanAdapter.toJson(writer, value.active)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProjectReasonDto)"
    }
}
