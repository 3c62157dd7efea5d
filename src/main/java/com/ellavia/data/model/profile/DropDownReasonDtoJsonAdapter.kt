/*
 * Converts DropDownReasonDto to and from JSON for Moshi. fromJson reads one object and passes each
 * known key to a delegate adapter, clearing that key's bit in a mask. When both keys appeared, it
 * builds the DTO with the plain constructor. When either key is missing, it uses the Kotlin
 * defaults constructor, which it finds by reflection and caches. toJson writes both keys in a
 * fixed order.
 */
package com.ellavia.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DropDownReasonDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DropDownReasonDto?>() {
    @Volatile
    private var constructorRef: Constructor<DropDownReasonDto>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "text")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
            emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")
    override fun toString(): String = "GeneratedJsonAdapter(${"DropDownReasonDto"})"

    override fun fromJson(reader: JsonReader): DropDownReasonDto? {
        var _id: Any? = null
        var _text: String? = null
        // Bits stay set for fields missing from the JSON, so their defaults are used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so 0 is id, 1 is text and -1 is any
            // other key.
            when (reader.selectName(options)) {
                0 -> {
                    _id = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    _text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is the mask with bits 0 and 1 cleared, which means both keys were read. With only id
        // present the mask is -2, and the defaults path below runs instead.
        if (mask0 == -4) {
            return DropDownReasonDto(
                    _id,
                    _text
                )
        }
        // The synthetic constructor takes both values, the mask and a marker, and uses the default
        // for each parameter whose bit is still set. @Volatile lets threads share the cached
        // lookup, and a race only makes the lookup run twice.
        val localConstructor: Constructor<DropDownReasonDto> = this.constructorRef
            ?: DropDownReasonDto::class.java.getDeclaredConstructor(
                Any::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(_id, _text, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: DropDownReasonDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableAnyAdapter.toJson(writer, value_.id)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
