/*
 * Converts MoodReasonDto to and from a JSON object with optional id and text keys. Reading stores
 * each key's value and clears its mask bit, and unknown keys are skipped. When both keys appeared,
 * the object is built with the public constructor; otherwise the cached reflective defaults
 * constructor builds it. Writing always emits both names.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MoodReasonDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MoodReasonDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * Caches the reflective constructor lookup across calls, and volatile makes a stored value
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<MoodReasonDto>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("MoodReasonDto").append(')') }

    override fun fromJson(reader: JsonReader): MoodReasonDto? {
        var id: Int? = null
        var text: String? = null
        // Bit 0 tracks id and bit 1 tracks text. A bit still set when the object closes tells the
        // defaults constructor to use that parameter's default, while an explicit JSON null clears
        // the bit and passes null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared. Example: {"id":5} leaves the mask at 0xfffffffe, so
        // the reflective branch runs and text takes its default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MoodReasonDto(
                id,
                text
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MoodReasonDto> = this.constructorRef ?:
                MoodReasonDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask goes in as a primitive int and null fills the marker parameter, matching
            // the signature used in the lookup.
            return localConstructor.newInstance(
                id,
                text,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MoodReasonDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
