/*
 * Reads and writes ShortCutDetailsDto as a JSON object with shortcutName and shortcutPath through
 * Moshi, skipping any other keys. Each key read clears its bit in a mask. With both keys present
 * the primary constructor runs; otherwise a cached default-arguments constructor receives the
 * mask, so the missing property gets its declared default. toJson writes both keys, nulls
 * included.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ShortCutDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ShortCutDetailsDto>() {

    /**
     * Indexes 0 and 1 here are both the selectName branches and the mask bits cleared for each
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shortcutName", "shortcutPath")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "shortcutName")

    @Volatile
    private var constructorRef: Constructor<ShortCutDetailsDto>? = null

    override fun fromJson(reader: JsonReader): ShortCutDetailsDto {
        // -1 sets every bit; -2 clears bit 0 for shortcutName and -3 clears bit 1 for
        // shortcutPath.
        var mask0 = -1
        reader.beginObject()
        var shortcutName: String? = null
        var shortcutPath: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    shortcutName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    shortcutPath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both clear. Example: JSON with only shortcutName
        // leaves mask0 at 0xfffffffe with bit 1 still set, so the else branch runs and
        // shortcutPath gets its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return ShortCutDetailsDto(
                shortcutName = shortcutName,
                shortcutPath = shortcutPath
            )
        } else {
            // Some fields were absent: use the synthetic constructor so their defaults apply.
            val localConstructor: Constructor<ShortCutDetailsDto> = this.constructorRef ?: ShortCutDetailsDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                shortcutName,
                shortcutPath,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShortCutDetailsDto?) {
        // Nulls are refused here; wrap the adapter with nullSafe() to write a nullable value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shortcutName")
        nullableStringAdapter.toJson(writer, value_.shortcutName)
        writer.name("shortcutPath")
        nullableStringAdapter.toJson(writer, value_.shortcutPath)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShortCutDetailsDto)"
    }
}
