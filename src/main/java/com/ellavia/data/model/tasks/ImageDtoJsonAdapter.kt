/*
 * Reads and writes ImageDto as JSON with Moshi, where the imagePath key maps to the path property.
 * fromJson reads the four known keys and tracks which ones appeared in a bit mask. It builds the
 * object with the plain constructor when all four keys appeared; otherwise it uses the
 * reflectively found defaults constructor cached in constructorRef. toJson writes all four
 * properties.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * {@link JsonAdapter} for {@link ImageDto ImageDto}
 */
class ImageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ImageDto>() {

  /**
   * Positions here are the indices matched in fromJson: 0 compressImagePath, 1 imageId, 2
   * imagePath, 3 activeStatus.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("compressImagePath", "imageId",
      "imagePath", "activeStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "compressImagePath")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "imageId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "activeStatus")

  @Volatile
  private var constructorRef: Constructor<ImageDto>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ImageDto").append(')')
    }

  override fun fromJson(reader: JsonReader): ImageDto {
    var compressImagePath: String? = null
    var imageId: Int? = 0
    var path: String? = null
    var activeStatus: Boolean? = false
    // Bits 0 to 3 follow the option order and are cleared as each key is read; all four properties
    // have defaults, so no key is required.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          compressImagePath = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("compressImagePath", "compressImagePath", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          imageId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId", "imageId",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null throws instead of falling back to the default; the error names both the
          // property path and the JSON key imagePath.
          path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "imagePath",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          activeStatus = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("activeStatus", "activeStatus", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four bits were cleared. Example: {"imageId":5} leaves 0xfffffffd, so
    // the reflective branch builds ImageDto with imageId 5, both paths "" and activeStatus true
    // from the declared defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ImageDto(
          compressImagePath!!,
          imageId!!,
          path!!,
          activeStatus!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ImageDto> =
          this.constructorRef ?:
          ImageDto::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Values passed for absent properties are ignored because their mask bits are set; the final
      // null fills the marker parameter.
      return localConstructor.newInstance(
          compressImagePath,
          imageId,
          path,
          activeStatus,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value unless wrapped with nullSafe(). Defaults are written out too, so
   * reading and then writing an object adds any keys that were absent.
   */
  override fun toJson(writer: JsonWriter, value_: ImageDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("compressImagePath")
    stringAdapter.toJson(writer, value_.compressImagePath)
    writer.name("imageId")
    intAdapter.toJson(writer, value_.imageId)
    writer.name("imagePath")
    stringAdapter.toJson(writer, value_.path)
    writer.name("activeStatus")
    booleanAdapter.toJson(writer, value_.activeStatus)
    writer.endObject()
  }
}
