/*
 * Reads and writes FaceErrorMessageModelDto as a JSON object with the keys name, path, status and
 * errorMessage. fromJson matches each key against a fixed options table, reads the value through a
 * shared nullable adapter and clears that key's bit in a mask, skipping unknown keys. When all
 * four keys were seen it calls the ordinary constructor. Otherwise it calls the Kotlin
 * default-argument constructor by reflection with the mask, so absent fields take their declared
 * defaults. toJson writes every field in the same key order.
 */
package com.ellavia.data.model.facerecognition

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FaceErrorMessageModelDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FaceErrorMessageModelDto>() {
    /**
     * Option indices 0 to 3 follow this key order and match the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "path", "status",
        "errorMessage")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")
    /**
     * The constructor is looked up on the first partial read and reused. It is volatile so other
     * threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<FaceErrorMessageModelDto>? = null
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("FaceErrorMessageModelDto").append(')')
        }
    override fun fromJson(reader: JsonReader): FaceErrorMessageModelDto {
        var name: String? = null
        var path: String? = null
        var status: Boolean? = null
        var errorMessage: String? = null
        // All bits start set, and bit i is cleared once key i appears, even when its value is JSON
        // null. A repeated key just overwrites the earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x00000001.inv())
                }
                1 -> {
                    path = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x00000002.inv())
                }
                2 -> {
                    status = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (0x00000004.inv())
                }
                3 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x00000008.inv())
                }
            }
        }
        reader.endObject()
        // The mask equals this value only when the low four bits are cleared, meaning every key
        // appeared. A body with just name and status leaves 0xfffffffa, so the reflective path
        // runs and path and errorMessage fall back to their defaults.
        if (mask == 0xfffffff0.toInt()) {
            return FaceErrorMessageModelDto(
                name = name,
                path = path,
                status = status,
                errorMessage = errorMessage
            )
        }
        val localConstructor: Constructor<FaceErrorMessageModelDto> = this.constructorRef ?:
                FaceErrorMessageModelDto::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Boolean::class.javaObjectType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
            this.constructorRef = it
        }

        return localConstructor.newInstance(
            name,
            path,
            status,
            errorMessage,
            mask,
            null
        )
    }
    /**
     * A null value throws here rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: FaceErrorMessageModelDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value_.status)
        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.endObject()
    }
}
