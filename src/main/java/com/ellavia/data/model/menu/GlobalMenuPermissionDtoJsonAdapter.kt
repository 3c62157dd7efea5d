/*
 * Reads and writes GlobalMenuPermissionDto as one JSON object through Moshi. fromJson walks the
 * object's names once and matches each against options by index. It hands each value to an int
 * adapter or a list adapter taken from the Moshi instance, and the list adapter reads every
 * element as a GlobalMenuPermissionItemDto. A name absent from the JSON leaves its property null.
 * toJson always writes both names, writing null values as JSON null.
 */
package com.ellavia.data.model.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GlobalMenuPermissionDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<GlobalMenuPermissionDto>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is logOnUserId and 1 is
     * menuPermissionRights.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "logOnUserId",
        "menuPermissionRights",
    )

    /**
     * Int::class.javaObjectType asks Moshi for the boxed Integer adapter, which accepts a JSON
     * null, where the primitive int adapter would reject it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "logOnUserId",
        )
    private val nullableListOfGlobalMenuPermissionItemDtoAdapter: JsonAdapter<List<GlobalMenuPermissionItemDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GlobalMenuPermissionItemDto::class.java,
            ),
            emptySet(),
            "menuPermissionRights",
        )

    override fun fromJson(reader: JsonReader): GlobalMenuPermissionDto {
        var logOnUserId: Int? = null
        var menuPermissionRights: List<GlobalMenuPermissionItemDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any name not in options, and such a key is skipped along
            // with its value so extra server fields do not stop parsing. If a known name appears
            // twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> logOnUserId = nullableIntAdapter.fromJson(reader)
                1 -> menuPermissionRights = nullableListOfGlobalMenuPermissionItemDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GlobalMenuPermissionDto(
            logOnUserId = logOnUserId,
            menuPermissionRights = menuPermissionRights,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GlobalMenuPermissionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("logOnUserId")
        nullableIntAdapter.toJson(writer, value_.logOnUserId)
        writer.name("menuPermissionRights")
        nullableListOfGlobalMenuPermissionItemDtoAdapter.toJson(
            writer,
            value_.menuPermissionRights,
        )
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(GlobalMenuPermissionDto)"
}
