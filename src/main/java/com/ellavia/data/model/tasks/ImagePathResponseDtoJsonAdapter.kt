/*
 * Reads and writes ImagePathResponseDto as a JSON object with the keys filePath, fileName and
 * virtualFilePath. fromJson records in a bit mask which keys appeared. If all three keys appeared,
 * it calls the plain constructor. Otherwise it calls the Kotlin default-argument constructor,
 * which it finds by reflection and caches in constructorRef. toJson writes the three keys in a
 * fixed order through one shared String? adapter.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImagePathResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImagePathResponseDto>() {

    /**
     * The order of these names sets the case numbers 0, 1 and 2 that selectName returns in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filePath",
        "fileName",
        "virtualFilePath")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "filePath")

    /**
     * Looked up the first time an object arrives with a key missing, then reused; volatile so a
     * value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<ImagePathResponseDto>? = null

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ImagePathResponseDto").append(')')
        }

    override fun fromJson(reader: JsonReader): ImagePathResponseDto {
        var filePath: String? = null
        var fileName: String? = null
        var virtualFilePath: String? = null
        // All bits start set and each key read clears its own bit, so a bit still set at the end
        // marks an absent property.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not in options gives -1, and its name and value are both consumed so
                    // the reader stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    filePath = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, because the key itself was
                    // present.
                    mask = mask and 0x1.inv()

                }
                1 -> {
                    fileName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()

                }
                2 -> {
                    virtualFilePath = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()

                }
            }
        }
        reader.endObject()
        // This value is -1 with only the three low bits cleared, which means every key appeared.
        if (mask == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ImagePathResponseDto(filePath = filePath, fileName = fileName,
                    virtualFilePath = virtualFilePath)
        }
        val localConstructor: Constructor<ImagePathResponseDto> = this.constructorRef ?: ImagePathResponseDto::class.java.getDeclaredConstructor(String::class.java,
                String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
                }
        // Set bits select defaults: with only filePath present the mask is 0xfffffffe, so fileName
        // and virtualFilePath get null; the trailing null fills the marker parameter.
        return localConstructor.newInstance(filePath, fileName, virtualFilePath, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ImagePathResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filePath")
        nullableStringAdapter.toJson(writer, value.filePath)
        writer.name("fileName")
        nullableStringAdapter.toJson(writer, value.fileName)
        writer.name("virtualFilePath")
        nullableStringAdapter.toJson(writer, value.virtualFilePath)
        writer.endObject()
    }
}
