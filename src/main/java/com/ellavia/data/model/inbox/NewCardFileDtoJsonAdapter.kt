/*
 * Reads and writes NewCardFileDto as a JSON object with four keys. fromJson matches each name
 * against options, decodes the value with the shared Int or String adapter, and clears that
 * field's bit in a mask. The mask then picks one of two paths: a direct constructor call, or
 * Kotlin's default-arguments constructor, found by reflection and cached in constructorRef. toJson
 * writes all four keys in a fixed order.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewCardFileDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NewCardFileDto>() {
    /**
     * The order of these keys sets the index that selectName returns, from 0 for requestDetailId
     * to 3 for virtualFilePath, and it must match the when branches and mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestDetailId",
        "uploadedFileName", "uploadedFilePath", "virtualFilePath")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "requestDetailId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uploadedFileName")

    /**
     * This is filled on first use. Threads that race here may each look up the constructor, but
     * they all find the same one.
     */
    @Volatile
    private var constructorRef: Constructor<NewCardFileDto>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("NewCardFileDto").append(')')
    }

    override fun fromJson(reader: JsonReader): NewCardFileDto {
        var requestDetailId: Int? = null
        var uploadedFileName: String? = null
        var uploadedFilePath: String? = null
        var virtualFilePath: String? = null
        // All bits start set. Bit n is cleared once key n has been read, even when its value is
        // JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    requestDetailId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    uploadedFileName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    uploadedFilePath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    virtualFilePath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped, name and value together, so extra fields do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all four low bits are cleared, every key was present and the primary constructor
        // takes the values that were read. For example, a body with only requestDetailId and
        // virtualFilePath leaves mask0 at 0xfffffff6, so the else branch runs.
        if (mask0 == 0xfffffff0.toInt()) {
            return NewCardFileDto(
                requestDetailId = requestDetailId,
                uploadedFileName = uploadedFileName,
                uploadedFilePath = uploadedFilePath,
                virtualFilePath = virtualFilePath
            )
        } else {
            // This constructor takes the four values, the mask and a marker slot passed as null.
            // Each bit that is still set makes its parameter use its declared default, here null.
            val localConstructor: Constructor<NewCardFileDto> = this.constructorRef ?:
            NewCardFileDto::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType
                    ?: Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
                it }
            return localConstructor.newInstance(
                requestDetailId,
                uploadedFileName,
                uploadedFilePath,
                virtualFilePath,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NewCardFileDto?) {
        if (value_ == null) {
            // A null DTO is rejected here rather than written. Callers that need nulls wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestDetailId")
        nullableIntAdapter.toJson(writer, value_.requestDetailId)
        writer.name("uploadedFileName")
        nullableStringAdapter.toJson(writer, value_.uploadedFileName)
        writer.name("uploadedFilePath")
        nullableStringAdapter.toJson(writer, value_.uploadedFilePath)
        writer.name("virtualFilePath")
        nullableStringAdapter.toJson(writer, value_.virtualFilePath)
        writer.endObject()
    }
}
