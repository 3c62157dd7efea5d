/*
 * Reads and writes TaskTypeDto as a JSON object keyed count, navigationCode, typeId and typeName.
 * fromJson records which keys appeared in a bit mask, then either builds the object directly or
 * goes through the cached default-argument constructor.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TaskTypeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaskTypeDto>() {

    /**
     * selectName returns an index into this list, so this key order must match the 0 to 3 branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "navigationCode",
        "typeId", "typeName")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "navigationCode")

    /**
     * Volatile so a constructor looked up on one thread is seen by others; racing first calls just
     * repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TaskTypeDto>? = null

    override fun fromJson(reader: JsonReader): TaskTypeDto {
        // All bits start set; each key read clears its own bit (count 1, navigationCode 2, typeId
        // 4, typeName 8), even when its value is JSON null.
        var mask = -1
        reader.beginObject()
        var count: Int? = null
        var navigationCode: String? = null
        var typeId: Int? = null
        var typeName: String? = null
        while (reader.hasNext()) {
            val selectName = reader.selectName(options)
            if (selectName != -1) {
                when (selectName) {
                    0 -> {
                        count = nullableIntAdapter.fromJson(reader)
                        mask = mask and 1.inv()
                    }
                    1 -> {
                        navigationCode = nullableStringAdapter.fromJson(reader)
                        mask = mask and 2.inv()
                    }
                    2 -> {
                        typeId = nullableIntAdapter.fromJson(reader)
                        mask = mask and 4.inv()
                    }
                    3 -> {
                        typeName = nullableStringAdapter.fromJson(reader)
                        mask = mask and 8.inv()
                    }
                }
            } else {
                // Unknown keys are skipped together with their values.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // -16 means the low four bits are all cleared, so every key was present; with only count
        // and typeId, mask is -1 & ~1 & ~4 = -6 and the constructor path runs.
        if (mask == -16) {
            return TaskTypeDto(
                count = count,
                navigationCode = navigationCode,
                typeId = typeId,
                typeName = typeName
            )
        }
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = TaskTypeDto::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
                java.lang.String::class.java, java.lang.Integer::class.java,
                java.lang.String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // Bits still set in the mask tell the default-argument constructor which parameters take
        // their declared defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(count,
            navigationCode, typeId, typeName, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: TaskTypeDto?) {
        // A null value is rejected; otherwise all four keys are written in fixed order.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("navigationCode")
        nullableStringAdapter.toJson(writer, value_.navigationCode)
        writer.name("typeId")
        nullableIntAdapter.toJson(writer, value_.typeId)
        writer.name("typeName")
        nullableStringAdapter.toJson(writer, value_.typeName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TaskTypeDto)"
}
