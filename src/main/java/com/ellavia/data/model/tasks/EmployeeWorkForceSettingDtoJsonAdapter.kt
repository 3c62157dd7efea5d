/*
 * Moshi adapter that reads and writes EmployeeWorkForceSettingDto as a JSON object with a single
 * isEnableLiveTracking string, using one shared nullable string adapter in both directions. The
 * property has no default, so no presence mask or reflective constructor is needed, and a missing
 * key simply yields null.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmployeeWorkForceSettingDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmployeeWorkForceSettingDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("isEnableLiveTracking")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "isEnableLiveTracking")

    override fun fromJson(reader: JsonReader): EmployeeWorkForceSettingDto {
        var isEnableLiveTracking: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key keeps the last value read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isEnableLiveTracking = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return EmployeeWorkForceSettingDto(
            isEnableLiveTracking = isEnableLiveTracking
        )
    }

    /**
     * The key is always written; a null flag is kept or dropped according to the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: EmployeeWorkForceSettingDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEnableLiveTracking")
        nullableStringAdapter.toJson(writer, value_.isEnableLiveTracking)
        writer.endObject()
    }
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("EmployeeWorkForceSettingDto").append(')')
    }
}
