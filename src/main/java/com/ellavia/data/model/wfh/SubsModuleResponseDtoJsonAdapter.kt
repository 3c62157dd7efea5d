/*
 * Streams SubsModuleResponseDto to and from JSON with Moshi. fromJson walks the object's keys,
 * sending domainCode to a nullable String adapter and subscribeModule to a list adapter whose
 * element type is SubsModuleDto, and drops any other key. toJson writes the same two keys in the
 * same order.
 */
package com.ellavia.data.model.wfh

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SubsModuleResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SubsModuleResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("domainCode", "subscribeModule")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "domainCode")
    /**
     * Types.newParameterizedType builds List<SubsModuleDto>, so the lookup carries the element
     * type instead of a bare List.
     */
    private val nullableListOfSubsModuleDtoAdapter: JsonAdapter<List<SubsModuleDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SubsModuleDto::class.java),
            emptySet(), "subscribeModule")

    override fun fromJson(reader: JsonReader): SubsModuleResponseDto {
        var domainCode: String? = null
        var subscribeModule: List<SubsModuleDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> domainCode = nullableStringAdapter.fromJson(reader)
                1 -> subscribeModule = nullableListOfSubsModuleDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubsModuleResponseDto(
            domainCode = domainCode,
            subscribeModule = subscribeModule
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubsModuleResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("domainCode")
        nullableStringAdapter.toJson(writer, value_.domainCode)
        writer.name("subscribeModule")
        nullableListOfSubsModuleDtoAdapter.toJson(writer, value_.subscribeModule)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubsModuleResponseDto)"
}
