/*
 * Parses and writes one snapshot history entry as a JSON object with four string fields. fromJson
 * walks the object key by key, using the options table to turn each known key into an index, and
 * sends its value through one shared nullable string adapter. toJson writes all four keys in a
 * fixed order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SnapShotsVelteLinItemDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<SnapShotsVelteLinItemDto>() {

    /**
     * Positions here must match the when branches in fromJson: 0 is displayName, 1 oldValueName, 2
     * newValueName and 3 createdDate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "displayName",
        "oldValueName",
        "newValueName",
        "createdDate"
    )

    /**
     * One adapter serves all four fields, since each one is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "displayName"
    )


    override fun fromJson(reader: JsonReader): SnapShotsVelteLinItemDto {

        // A key absent from the JSON leaves its variable null, and a repeated key overwrites the
        // earlier value.
        var displayName: String? = null
        var oldValueName: String? = null
        var newValueName: String? = null
        var createdDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayName = nullableStringAdapter.fromJson(reader)
                1 -> oldValueName = nullableStringAdapter.fromJson(reader)
                2 -> newValueName = nullableStringAdapter.fromJson(reader)
                3 -> createdDate = nullableStringAdapter.fromJson(reader)
                else -> {
                    // Any unrecognized key, such as an extra id field, is skipped together with
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The positional arguments must follow the constructor's declared order.
        return SnapShotsVelteLinItemDto(
            displayName,
            oldValueName,
            newValueName,
            createdDate
        )
    }

    override fun toJson(writer: JsonWriter, value: SnapShotsVelteLinItemDto?) {
        // Only a null entry is rejected, while its null fields are passed on to the string
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("oldValueName")
        nullableStringAdapter.toJson(writer, value.oldValueName)
        writer.name("newValueName")
        nullableStringAdapter.toJson(writer, value.newValueName)
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value.createdDate)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SnapShotsVelteLinItemDto)"
    }

}
