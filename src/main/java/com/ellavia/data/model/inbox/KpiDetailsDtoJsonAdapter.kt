/*
 * Reads and writes a JSON object with one nullable string under keyPerformanceIndicatorName,
 * mapping it to and from KpiDetailsDto. fromJson walks the object's names and records in a bitmask
 * whether that key was seen. It then builds the object through the plain constructor, or through
 * the Kotlin default-arguments constructor when the key was absent; that constructor is found by
 * reflection and cached in constructorRef.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KpiDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KpiDetailsDto>() {

    /**
     * Filled lazily the first time an object lacks its key; volatile so other threads see the
     * cached constructor, and a concurrent first use at worst looks it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<KpiDetailsDto>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("keyPerformanceIndicatorName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "keyPerformanceIndicatorName"
        )

    override fun fromJson(reader: JsonReader): KpiDetailsDto {
        var keyPerformanceIndicatorName: String? = null
        // All bits start set, and bit 0 is cleared once the key is read, even if its JSON value is
        // null, so -2 means present and -1 means absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    keyPerformanceIndicatorName =
                        nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            KpiDetailsDto(
                keyPerformanceIndicatorName
            )
        } else {
            val localConstructor:
                Constructor<KpiDetailsDto> =
                constructorRef ?: KpiDetailsDto::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .also { constructorRef = it }
            // The final null fills the marker parameter, and a mask with bit 0 still set makes the
            // constructor use the property's declared default.
            localConstructor.newInstance(
                keyPerformanceIndicatorName,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: KpiDetailsDto?
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() " +
                        "to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("keyPerformanceIndicatorName")
        nullableStringAdapter.toJson(
            writer,
            value.keyPerformanceIndicatorName
        )
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(KpiDetailsDto)"
}
