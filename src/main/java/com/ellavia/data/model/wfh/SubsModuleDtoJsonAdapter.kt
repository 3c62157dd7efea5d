/*
 * Reads and writes SubsModuleDto as a JSON object with Moshi, one field at a time. fromJson
 * matches each key against options and hands its value to a nullable Int or String adapter taken
 * from the Moshi instance. toJson writes both keys back in the same order.
 */
package com.ellavia.data.model.wfh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SubsModuleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SubsModuleDto>() {
    /**
     * The order of these names fixes the indexes 0 and 1 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("moduleId", "moduleName")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "moduleId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "moduleName")

    override fun fromJson(reader: JsonReader): SubsModuleDto {
        // Both start null, so a key absent from the JSON leaves that field null in the result.
        var moduleId: Int? = null
        var moduleName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> moduleId = nullableIntAdapter.fromJson(reader)
                1 -> moduleName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubsModuleDto(
            moduleId = moduleId,
            moduleName = moduleName
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubsModuleDto?) {
        // Null is rejected here; wrapping this adapter with nullSafe lets a null value be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("moduleId")
        nullableIntAdapter.toJson(writer, value_.moduleId)
        writer.name("moduleName")
        nullableStringAdapter.toJson(writer, value_.moduleName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubsModuleDto)"
}
