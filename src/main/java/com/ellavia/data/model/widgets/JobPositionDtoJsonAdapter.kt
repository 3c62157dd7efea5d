/*
 * Converts JobPositionDto to and from JSON while keeping its constructor defaults. fromJson
 * records in a bit mask which keys were present. It then calls the normal constructor when both
 * keys were seen. Otherwise it calls a default-arguments constructor found by reflection and
 * cached across calls.
 */
package com.ellavia.data.model.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JobPositionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JobPositionDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("closeCount", "openCount")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "closeCount")

    @Volatile
    private var constructorRef: Constructor<JobPositionDto>? = null

    override fun fromJson(reader: JsonReader): JobPositionDto {
        var closeCount: Int? = null
        var openCount: Int? = null
        // Bit 0 stands for closeCount and bit 1 for openCount, and a bit that stays set means that
        // key was never read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    closeCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    openCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Clearing both low bits of -1 gives binary ...11111100, which is -4, so both keys were
        // read and no defaults are needed.
        if (mask0 == -4) {
            return JobPositionDto(
                closeCount = closeCount,
                openCount = openCount,
            )
        } else {
            val localConstructorRef = this.constructorRef
            // The synthetic constructor takes both values, the mask and a marker. For example,
            // when only closeCount is present, mask0 is -2, and its set bit 1 tells the
            // constructor to use openCount's default.
            val constructorRef = localConstructorRef ?: JobPositionDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return constructorRef.newInstance(closeCount, openCount, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: JobPositionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("closeCount")
        nullableIntAdapter.toJson(writer, value_.closeCount)
        writer.name("openCount")
        nullableIntAdapter.toJson(writer, value_.openCount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(JobPositionDto)"
    }
}
