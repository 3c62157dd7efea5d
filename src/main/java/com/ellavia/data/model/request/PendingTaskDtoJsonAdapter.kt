/*
 * Converts PendingTaskDto to and from JSON objects with the keys "pendingTaskCount" and
 * "pendingTask", using Moshi adapters for a nullable Int and a nullable String. fromJson reads the
 * keys in any order and records in a bit mask which of the two keys appeared. When both keys
 * appear, it calls the primary constructor. Otherwise it calls the Kotlin default-argument
 * constructor through reflection. toJson always writes both keys, in a fixed order.
 */
package com.ellavia.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PendingTaskDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PendingTaskDto>() {
    /**
     * The position of each name here is the index that selectName returns: 0 for
     * "pendingTaskCount" and 1 for "pendingTask".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pendingTaskCount", "pendingTask")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "pendingTaskCount")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pendingTask")

    /**
     * Caches the reflective constructor lookup after first use, so each later decode with missing
     * keys skips getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<PendingTaskDto>? = null

    override fun fromJson(reader: JsonReader): PendingTaskDto {
        var pendingTaskCount: Int? = null
        var pendingTask: String? = null
        // All bits start set. Reading key 0 clears bit 0 and reading key 1 clears bit 1, even when
        // the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields never
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pendingTaskCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    pendingTask = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both low bits are cleared, so both keys were present. If only
        // pendingTaskCount was present, mask0 is 0xfffffffe, and control falls through to the
        // reflective path.
        if (mask0 == 0xfffffffc.toInt()) {
            return PendingTaskDto(pendingTaskCount, pendingTask)
        }
        val localConstructor = this.constructorRef ?:
            Int::class.javaObjectType.let { intType ->
                PendingTaskDto::class.java.getDeclaredConstructor(intType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            }
        // The trailing mask tells the synthetic constructor which parameters take their declared
        // defaults. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            pendingTaskCount,
            pendingTask,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PendingTaskDto?) {
        // A null DTO is rejected here; only a nullSafe wrapper writes JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pendingTaskCount")
        nullableIntAdapter.toJson(writer, value_.pendingTaskCount)
        writer.name("pendingTask")
        nullableStringAdapter.toJson(writer, value_.pendingTask)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PendingTaskDto").append(')')
    }
}
