/*
 * Converts ImageResponseDto to and from a JSON object with four string keys. fromJson reads keys
 * in any order, skips unknown ones and clears one mask bit per key it sees. It then builds the
 * object with the plain constructor when all four keys appeared. Otherwise it uses the reflective
 * default-argument constructor cached in constructorRef, which lets absent properties take their
 * defaults. toJson is the reverse and writes all four keys in a fixed order.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageResponseDto>() {

    /**
     * The position of each name here is the case number fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fileDbName",
        "fileName",
        "folderName",
        "resizedImageDbFileName")

    /**
     * A single adapter with no qualifier annotations serves all four properties because each is a
     * String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "fileDbName")

    /**
     * Stays null until the first object with a missing key, then holds the reflected constructor
     * for later calls.
     */
    @Volatile
    private var constructorRef: Constructor<ImageResponseDto>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ImageResponseDto").append(')')
        }

    override fun fromJson(reader: JsonReader): ImageResponseDto {
        var fileDbName: String? = null
        var fileName: String? = null
        var folderName: String? = null
        var resizedImageDbFileName: String? = null
        // Bits 0 to 3 stand for the four properties in option order; a bit still set means that
        // key never appeared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fileDbName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()

                }
                1 -> {
                    fileName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()

                }
                2 -> {
                    folderName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()

                }
                3 -> {
                    resizedImageDbFileName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()

                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means the four low bits were all cleared, so no default value is needed.
        if (mask == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ImageResponseDto(fileDbName = fileDbName, fileName = fileName,
                    folderName = folderName, resizedImageDbFileName = resizedImageDbFileName)
        }
        val localConstructor: Constructor<ImageResponseDto> = this.constructorRef ?: ImageResponseDto::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
                }
        // With only fileDbName and folderName present, the mask is 0xfffffffa. Bits 1 and 3 stay
        // set, so fileName and resizedImageDbFileName take their null defaults.
        return localConstructor.newInstance(fileDbName, fileName, folderName, resizedImageDbFileName,
                mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ImageResponseDto?) {
        // This adapter rejects a null object; a caller that must write null wraps it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fileDbName")
        // A null property is passed on as a JSON null, and the JsonWriter's serializeNulls setting
        // decides whether the name is kept.
        nullableStringAdapter.toJson(writer, value.fileDbName)
        writer.name("fileName")
        nullableStringAdapter.toJson(writer, value.fileName)
        writer.name("folderName")
        nullableStringAdapter.toJson(writer, value.folderName)
        writer.name("resizedImageDbFileName")
        nullableStringAdapter.toJson(writer, value.resizedImageDbFileName)
        writer.endObject()
    }
}
