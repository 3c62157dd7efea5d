/*
 * Converts InboxSummeryDto to and from a three-key JSON object. It looks each key up by index in a
 * fixed options table and decodes values through shared nullable Int and String delegates. Unknown
 * keys are skipped and absent keys stay null.
 */
package com.ellavia.data.model.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InboxSummeryDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InboxSummeryDto>() {

    /**
     * The indexes 0, 1 and 2 from this list pick the when branches in fromJson, so the two orders
     * must match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("taskCount",
        "taskNavigationCode", "taskSubject")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "taskCount")

    /**
     * This single String? delegate decodes and encodes both taskNavigationCode and taskSubject.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "taskNavigationCode")

    override fun fromJson(reader: JsonReader): InboxSummeryDto {
        var taskCount: Int? = null
        var taskNavigationCode: String? = null
        var taskSubject: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and its value are
                    // both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> taskCount = nullableIntAdapter.fromJson(reader)
                1 -> taskNavigationCode = nullableStringAdapter.fromJson(reader)
                2 -> taskSubject = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return InboxSummeryDto(
            taskCount = taskCount,
            taskNavigationCode = taskNavigationCode,
            taskSubject = taskSubject,
        )
    }

    /**
     * A null DTO throws, while null fields inside it are still passed to the delegates for
     * writing.
     */
    override fun toJson(writer: JsonWriter, value_: InboxSummeryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("taskCount")
        nullableIntAdapter.toJson(writer, value_.taskCount)
        writer.name("taskNavigationCode")
        nullableStringAdapter.toJson(writer, value_.taskNavigationCode)
        writer.name("taskSubject")
        nullableStringAdapter.toJson(writer, value_.taskSubject)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InboxSummeryDto)"
    }
}
