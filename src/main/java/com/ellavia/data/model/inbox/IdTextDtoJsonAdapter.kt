/*
 * Streams IdTextDto to and from JSON, reading id through a boxed Int adapter so that a JSON null
 * stays null. fromJson tracks the keys it sees in a bit mask. When either key is missing, it calls
 * the defaults constructor, which is found once by reflection and then cached.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdTextDtoJsonAdapter(moshi: Moshi) : JsonAdapter<IdTextDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<IdTextDto>? = null

    override fun fromJson(reader: JsonReader): IdTextDto {
        var id: Int? = null
        var text: String? = null
        // Bit 0 stands for id and bit 1 for text; reading a key clears its bit even when its value
        // is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading both keys leaves 0xfffffffc. With only text present the mask is 0xfffffffd, with
        // bit 0 still set, so the defaults constructor gives id its null default.
        return if (mask0 == 0xfffffffc.toInt()) {
            IdTextDto(
                id = id,
                text = text
            )
        } else {
            // This signature must match the defaults constructor: both fields, then the Int mask,
            // then the marker type, which is passed as null.
            val localConstructor: Constructor<IdTextDto> = this.constructorRef ?:
                IdTextDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                id,
                text,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws, so callers that need null support must wrap this adapter with nullSafe,
     * as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: IdTextDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("IdTextDto").append(')')
        }
}
