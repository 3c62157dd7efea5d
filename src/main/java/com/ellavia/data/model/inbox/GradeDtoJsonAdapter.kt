/*
 * Streams a GradeDto in and out of JSON, with one nullable string adapter serving all three
 * fields. GradeDto declares no defaults, so fromJson needs no mask: any key that never appears
 * simply stays null.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GradeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GradeDto>() {
    /**
     * The when in fromJson matches on these indices, so their order must stay in step with its
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activeStatus", "gradeCode",
            "gradeName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "activeStatus")

    override fun fromJson(reader: JsonReader): GradeDto {
        var activeStatus: String? = null
        var gradeCode: String? = null
        var gradeName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> activeStatus = nullableStringAdapter.fromJson(reader)
                1 -> gradeCode = nullableStringAdapter.fromJson(reader)
                2 -> gradeName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GradeDto(
            activeStatus = activeStatus,
            gradeCode = gradeCode,
            gradeName = gradeName
        )
    }

    /**
     * A null value throws instead of being written as JSON null, while each field is passed to the
     * string adapter even when it is null.
     */
    override fun toJson(writer: JsonWriter, value_: GradeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activeStatus")
        nullableStringAdapter.toJson(writer, value_.activeStatus)
        writer.name("gradeCode")
        nullableStringAdapter.toJson(writer, value_.gradeCode)
        writer.name("gradeName")
        nullableStringAdapter.toJson(writer, value_.gradeName)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("GradeDto").append(')')
        }
}
