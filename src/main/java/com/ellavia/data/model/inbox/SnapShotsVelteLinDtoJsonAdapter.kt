/*
 * Reads and writes the single-field snapshot history wrapper as a JSON object. The options table
 * is matched by selectName, and index 0 routes the value to the list adapter. That adapter is
 * built for a parameterized List of item DTOs and handles each element and a JSON null.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SnapShotsVelteLinDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SnapShotsVelteLinDto>() {

    /**
     * The only recognized key sits at index 0, and any other key makes selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("snapshotPersonalHistoryDetails")

    private val nullableListOfSnapShotsVelteLinItemDtoAdapter: JsonAdapter<List<SnapShotsVelteLinItemDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SnapShotsVelteLinItemDto::class.java
            ),
            emptySet(),
            "snapshotPersonalHistoryDetails"
        )


    override fun fromJson(reader: JsonReader): SnapShotsVelteLinDto {

        var snapshotPersonalHistoryDetails: List<SnapShotsVelteLinItemDto>? = null


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears twice, the later list replaces the earlier one.
                0 -> snapshotPersonalHistoryDetails = nullableListOfSnapShotsVelteLinItemDtoAdapter.fromJson(reader)
                else -> {
                    // Unknown keys land here, and both the name and its whole value are skipped so
                    // the reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SnapShotsVelteLinDto(
            snapshotPersonalHistoryDetails
        )
    }

    override fun toJson(writer: JsonWriter, value: SnapShotsVelteLinDto?) {
        // Only a null wrapper is rejected here, while a null list field is still handed to the
        // nested adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("snapshotPersonalHistoryDetails")
        nullableListOfSnapShotsVelteLinItemDtoAdapter.toJson(
            writer,
            value.snapshotPersonalHistoryDetails
        )
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SnapShotsVelteLinDto)"
    }

}
