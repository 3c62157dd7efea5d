/*
 * Reads and writes ScaleRatingDetailDto as a JSON object with five fixed keys, handing each value
 * to Moshi's nullable Double or String adapter. fromJson records which keys appeared in a bit
 * mask. If all five appeared, it calls the primary constructor directly. Otherwise it looks up the
 * Kotlin defaults constructor once by reflection, caches it, and passes the mask so that absent
 * keys take their declared defaults.
 */
package com.ellavia.data.model.performancereview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScaleRatingDetailDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScaleRatingDetailDto>() {

    /**
     * Option indexes 0 to 4 match the when branches in fromJson and the mask bits 1, 2, 4, 8 and
     * 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fromScale",
        "scaleDescription",
        "scaleName",
        "systemFromScale",
        "toScale"
    )

    /**
     * "fromScale" only names the property in error messages; the same adapter also reads
     * systemFromScale and toScale.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(), "fromScale"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "scaleDescription"
    )

    @Volatile
    private var constructorRef: Constructor<ScaleRatingDetailDto>? = null

    override fun fromJson(reader: JsonReader): ScaleRatingDetailDto {
        // Starts with all bits set. Each key read clears its bit, and a bit still set tells the
        // defaults constructor to use that parameter's default.
        var mask = -1
        var fromScale: Double? = null
        var scaleDescription: String? = null
        var scaleName: String? = null
        var systemFromScale: Double? = null
        var toScale: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice clears the same bit again, so the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    fromScale = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    scaleDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    scaleName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    systemFromScale = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    toScale = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // -1 means the name matched no option; skipping both the name and its value
                    // ignores unknown keys.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with its low five bits cleared, so every key was seen. JSON holding only
        // fromScale leaves -2 and falls through to the reflective path.
        if (mask == -32) {
            return ScaleRatingDetailDto(
                fromScale,
                scaleDescription,
                scaleName,
                systemFromScale,
                toScale
            )
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // Kotlin's defaults constructor takes the five fields, then an Int mask, then a
            // DefaultConstructorMarker.
            localConstructor = ScaleRatingDetailDto::class.java.getDeclaredConstructor(
                Double::class.javaObjectType,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor
        }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            fromScale, scaleDescription, scaleName, systemFromScale, toScale,
            mask, null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ScaleRatingDetailDto?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written in the same fixed order; whether null values appear in the
        // output is left to the writer.
        writer.beginObject()
        writer.name("fromScale")
        nullableDoubleAdapter.toJson(writer, value_.fromScale)

        writer.name("scaleDescription")
        nullableStringAdapter.toJson(writer, value_.scaleDescription)

        writer.name("scaleName")
        nullableStringAdapter.toJson(writer, value_.scaleName)

        writer.name("systemFromScale")
        nullableDoubleAdapter.toJson(writer, value_.systemFromScale)

        writer.name("toScale")
        nullableDoubleAdapter.toJson(writer, value_.toScale)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ScaleRatingDetailDto)"
}
