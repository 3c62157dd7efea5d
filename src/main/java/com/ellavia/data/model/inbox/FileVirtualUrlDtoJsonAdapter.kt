/*
 * Converts between JSON objects and FileVirtualUrlDto with Moshi, reading and writing six nullable
 * string fields through one shared string adapter. fromJson accepts keys in any order and records
 * in a bit mask which of the first four keys appeared. It then builds the object either through
 * the primary constructor or through a cached, reflected defaults constructor. toJson writes all
 * six names in a fixed order whether or not their values are null.
 */
package com.ellavia.data.model.inbox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FileVirtualUrlDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FileVirtualUrlDto>() {
  /**
   * selectName returns the position of a matched name in this list, so the order here must match
   * the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fileDbName", "fileName",
      "folderName", "fileVirtualPath", "virtualFilePath", "message")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "fileDbName")

  /**
   * Filled on the first fromJson call that needs reflection; Volatile makes the stored constructor
   * visible to other threads, and two threads racing only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FileVirtualUrlDto>? = null

  public override fun fromJson(reader: JsonReader): FileVirtualUrlDto {
    var fileDbName: String? = null
    var fileName: String? = null
    var folderName: String? = null
    var fileVirtualPath: String? = null
    var virtualFilePath: String? = null
    var message: String? = null
    // Every bit starts set, and a cleared bit marks a parameter whose JSON key was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fileDbName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fileName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          folderName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          fileVirtualPath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // These two keys clear no bit, so bits 4 and 5 stay set and the completeness check below
        // depends only on the first four keys.
        4 -> virtualFilePath = nullableStringAdapter.fromJson(reader)
        5 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with only fileName gives -1 and 0xfffffffd, which is 0xfffffffd, so this
    // test fails and reflection is used; with all of the first four keys present the mask is
    // 0xfffffff0.
    if (mask0 == 0xfffffff0.toInt()) {
      return FileVirtualUrlDto(
        fileDbName = fileDbName,
        fileName = fileName,
        folderName = folderName,
        fileVirtualPath = fileVirtualPath,
        virtualFilePath = virtualFilePath,
        message = message
      )
    }
    // Reflection will be triggered when we did not use the primary constructor
    // or if the primary constructor has default arguments not covered in a complete mask set
    val localConstructor: Constructor<FileVirtualUrlDto> = 
    this.constructorRef ?: FileVirtualUrlDto::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
    .also { this.constructorRef = it }
    // The mask is passed unchanged, so the Kotlin defaults constructor uses the declared default
    // for each parameter whose bit is still set; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
      /* fileDbName ->  */fileDbName,
      /* fileName ->  */fileName,
      /* folderName ->  */folderName,
      /* fileVirtualPath ->  */fileVirtualPath,
      /* virtualFilePath ->  */virtualFilePath,
      /* message ->  */message,
      /* mask0 ->  */ mask0,
      /* DefaultConstructorMarker ->  */ null)
  }

  /**
   * A null value is rejected rather than written as JSON null; callers needing that must wrap the
   * adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: FileVirtualUrlDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fileDbName")
    nullableStringAdapter.toJson(writer, value_.fileDbName)
    writer.name("fileName")
    nullableStringAdapter.toJson(writer, value_.fileName)
    writer.name("folderName")
    nullableStringAdapter.toJson(writer, value_.folderName)
    writer.name("fileVirtualPath")
    nullableStringAdapter.toJson(writer, value_.fileVirtualPath)
    writer.name("virtualFilePath")
    nullableStringAdapter.toJson(writer, value_.virtualFilePath)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("FileVirtualUrlDto").append(')')
  }
}
