/*
 * Reads and writes PolylineDto as JSON with Moshi through a single "points" key, ignoring any
 * other keys. When "points" is present the normal constructor is used. Otherwise a cached
 * reflective constructor applies the default null.
 */
package com.ellavia.data.model.expense.direction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PolylineDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PolylineDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("points")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "points")

    @Volatile
    private var constructorRef: Constructor<PolylineDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PolylineDto)"

    override fun fromJson(reader: JsonReader): PolylineDto {
        var points: String? = null
        // Bit 0 is cleared once "points" is read, even as JSON null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    points = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so the key was present and no default is needed.
        return if (mask0 == 0xfffffffe.toInt()) {
            PolylineDto(
                    points = points
            )
        } else {
            // Reached only when "points" was absent; the mask still has bit 0 set, telling this
            // constructor to use the declared default.
            val localConstructor: Constructor<PolylineDto> = this.constructorRef ?:
            PolylineDto::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(points, mask0, null)
        }
    }

    /**
     * A null value is rejected here rather than written; a null points field is passed to the
     * string adapter as null.
     */
    override fun toJson(writer: JsonWriter, value: PolylineDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("points")
        this.nullableStringAdapter.toJson(writer, value.points)
        writer.endObject()
    }
}
