/*
 * Converts SocialDetailsDto to and from JSON with Moshi. While reading, a bitmask records which of
 * the two keys were present. If both were, the plain constructor is called; otherwise a cached
 * reflective constructor lets Kotlin apply the declared defaults for the missing ones.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialDetailsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialDetailsDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "link",
        "text"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "link"
    )

    @Volatile
    private var constructorRef: Constructor<SocialDetailsDto>? = null

    override fun fromJson(reader: JsonReader): SocialDetailsDto {
        var link: String? = null
        var text: String? = null
        // All bits start set. Bit 0 is cleared when link is read and bit 1 when text is read, even
        // if the JSON value is null.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, meaning both keys were seen. With only link
        // present the mask is -2, so bit 1 stays set and text gets its default.
        if (mask == 0xFFFFFFFC.toInt()) {
            return SocialDetailsDto(link, text)
        }
        val constructor = constructorRef ?: SocialDetailsDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        // The mask tells the constructor which parameters take their defaults, and the trailing
        // null fills the marker parameter.
        return constructor.newInstance(link, text, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: SocialDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SocialDetailsDto)"
    }
}
