/*
 * Reads and writes LabelDetailsDto as a JSON object, following the same pattern as the KPI
 * adapter. Names are matched by index, and values are decoded by one int adapter and one shared
 * string adapter. Seen properties are tracked in a bitmask. A cached reflective defaults
 * constructor is used whenever any of the four keys is absent.
 */
package com.ellavia.data.model.more

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LabelDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LabelDetailsDto>() {

    /**
     * The index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "labelNameId",
        "displayName",
        "systemName",
        "description"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "labelNameId"
    )

    /**
     * Decodes displayName, systemName and description alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "displayName"
    )

    @Volatile
    private var constructorRef: Constructor<LabelDetailsDto>? = null

    override fun fromJson(reader: JsonReader): LabelDetailsDto {
        reader.beginObject()

        // Starts with every bit set; clearing bits 0x1 through 0x8 for all four keys gives -16.
        var mask = -1

        var labelNameId: Int? = null
        var displayName: String? = null
        var systemName: String? = null
        var description: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    labelNameId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    systemName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                -1 -> {
                    // Keys not in the table are consumed together with their values and dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // All four properties present: call the primary constructor directly
        return if (mask == -16) {
            LabelDetailsDto(
                labelNameId = labelNameId,
                displayName = displayName,
                systemName = systemName,
                description = description
            )
        } else {
            // Example with only displayName and description present: mask is -1 with 0x2 and 0x8
            // cleared, which is -11, so labelNameId and systemName take their defaults. The
            // constructor is looked up once and kept in constructorRef.
            val constructor = constructorRef
                ?: LabelDetailsDto::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // The trailing null fills the DefaultConstructorMarker parameter.
            constructor.newInstance(
                labelNameId,
                displayName,
                systemName,
                description,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LabelDetailsDto?) {
        // Throws on null; callers writing nullable values wrap the adapter with nullSafe.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()

        // All four names are written in a fixed order, whatever their values.
        writer.name("labelNameId")
        nullableIntAdapter.toJson(writer, value_.labelNameId)

        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)

        writer.name("systemName")
        nullableStringAdapter.toJson(writer, value_.systemName)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LabelDetailsDto)"
    }
}
