/*
 * Reads and writes BadgeLimitDto as a JSON object with the keys current and maxLimit. fromJson
 * walks the object, parses both keys with one nullable Int adapter, and records in a bit mask
 * which keys it saw. When both keys appear it calls the constructor directly. Otherwise it uses a
 * constructor found by reflection that takes the mask and fills in defaults for the missing
 * parameters.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BadgeLimitDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BadgeLimitDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("current", "maxLimit")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "current")

    @Volatile
    private var constructorRef: Constructor<BadgeLimitDto>? = null

    override fun fromJson(reader: JsonReader): BadgeLimitDto? {
        var current: Int? = null
        var maxLimit: Int? = null
        // Bit 0 stands for current and bit 1 for maxLimit. A key clears its bit even when its
        // value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    current = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    maxLimit = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                -1 -> {
                    // Keys not in options are dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 clear, so both keys were present.
        if (mask == 0xfffffffc.toInt()) {
            return BadgeLimitDto(current, maxLimit)
        } else {
            // The constructor is looked up once and cached in constructorRef. It takes the two
            // values, the mask and a marker, and each set bit selects the declared default. For
            // example, when only maxLimit is present the mask is 0xfffffffd, so current falls back
            // to null.
            val localConstructor = constructorRef ?:
            BadgeLimitDto::class.java.getDeclaredConstructor(Integer::class.java, Integer::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(current, maxLimit, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BadgeLimitDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current")
        nullableIntAdapter.toJson(writer, value_.current)
        writer.name("maxLimit")
        nullableIntAdapter.toJson(writer, value_.maxLimit)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BadgeLimitDto)"
}
